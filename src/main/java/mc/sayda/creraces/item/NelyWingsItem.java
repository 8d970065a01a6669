package mc.sayda.creraces.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Base for the wings, which have only a helmet piece.
 */
public abstract class NelyWingsItem extends ArmorItem {
	/**
	 * Nothing gives this armour any protection values, so every piece has zero defense, toughness
	 * and knockback resistance and cannot be enchanted or repaired. The layer id names the worn
	 * texture, which is art and not part of the code.
	 */
	public static final Holder<ArmorMaterial> ARMOR_MATERIAL = Holder.direct(new ArmorMaterial(new EnumMap<>(ArmorItem.Type.class), 0, SoundEvents.ARMOR_EQUIP_GENERIC, () -> Ingredient.EMPTY,
			List.of(new ArmorMaterial.Layer(new ResourceLocation("creraces:nely_wings"))), 0f, 0f));

	/**
	 * All pieces share ARMOR_MATERIAL and its single texture layer.
	 */
	public NelyWingsItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	/**
	 * No durability is set, so the wings take no wear. They stack to one.
	 */
	public static class Helmet extends NelyWingsItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1));
		}
	}
}
