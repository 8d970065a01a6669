// Stand-in for Minecraft's API: BuiltInRegistries, plain, for the stand-in host.
package net.minecraft.core.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Every registry by its key; a key nothing declared yet gets an empty registry on first use.
 */
public class BuiltInRegistries {
	public static final Map<ResourceLocation, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	/**
	 * These are plain registries here, but the game's item and block registries are defaulted, so
	 * an unknown id gives air there and null here.
	 */
	public static final Registry<Item> ITEM = registryFor(Registries.ITEM);
	public static final Registry<Block> BLOCK = registryFor(Registries.BLOCK);
	public static final Registry<Attribute> ATTRIBUTE = registryFor(Registries.ATTRIBUTE);
	public static final Registry<MobEffect> MOB_EFFECT = registryFor(Registries.MOB_EFFECT);
	public static final Registry<EntityType<?>> ENTITY_TYPE = registryFor(Registries.ENTITY_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = registryFor(Registries.SOUND_EVENT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registryFor(Registries.PARTICLE_TYPE);
	public static final Registry<MenuType<?>> MENU = registryFor(Registries.MENU);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registryFor(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<Potion> POTION = registryFor(Registries.POTION);
	public static final Registry<Enchantment> ENCHANTMENT = registryFor(Registries.ENCHANTMENT);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registryFor(Registries.CREATIVE_MODE_TAB);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = registryFor(Registries.RECIPE_TYPE);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = registryFor(Registries.RECIPE_SERIALIZER);

	/** As the game's bootstrap does: the vanilla items, sound events and recipe serializers register themselves when their classes load. */
	public static void bootStrap() {
		// Nothing is frozen or validated after this, unlike the game's bootstrap, so later
		// registration still succeeds.
		Items.AIR.asItem();
		SoundEvents.ANVIL_HIT.getLocation();
		RecipeSerializer.SMELTING_RECIPE.codec();
	}

	public static synchronized <T> Registry<T> registryFor(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), k -> new Registry<>(key));
	}
}
