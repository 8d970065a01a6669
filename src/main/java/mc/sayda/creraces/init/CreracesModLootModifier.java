/*
 * Defines a global loot modifier that rolls one extra loot table, named in its data, into the loot
 * being generated, and registers its codec during mod construction. The codec reads the modifier's
 * conditions plus a lootTable id; when the conditions pass, doApply looks that table up and
 * appends its items to the existing drops.
 */
package mc.sayda.creraces.init;

import com.google.common.base.Suppliers;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(modid = "creraces", bus = EventBusSubscriber.Bus.MOD)
public class CreracesModLootModifier {
	public static class CreracesModLootTableModifier extends LootModifier {
		/**
		 * Memoized so the codec is built once on first use and the same instance is returned by
		 * codec() and registered below; data supplies the conditions plus a lootTable field such
		 * as "namespace:path".
		 */
		public static final Supplier<MapCodec<CreracesModLootTableModifier>> CODEC = Suppliers
				.memoize(() -> RecordCodecBuilder
						.mapCodec(inst -> LootModifier.codecStart(inst).and(ResourceLocation.CODEC
								.fieldOf("lootTable").forGetter(e -> ((CreracesModLootTableModifier) e).lootTable))
								.apply(inst, CreracesModLootTableModifier::new)));
		private final ResourceLocation lootTable;

		public CreracesModLootTableModifier(LootItemCondition[] conditionsIn, ResourceLocation lootTable) {
			super(conditionsIn);
			this.lootTable = lootTable;
		}

		@Override
		protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
			// The table is resolved by id through the context's resolver and rolled with the same
			// context; the Optional's get() throws if no table has that id, and generatedLoot::add
			// appends each rolled stack to the existing list rather than replacing it.
			context.getResolver().get(Registries.LOOT_TABLE, ResourceKey.create(Registries.LOOT_TABLE, lootTable))
					.get().value().getRandomItemsRaw(context, generatedLoot::add);
			return generatedLoot;
		}

		@Override
		public MapCodec<? extends IGlobalLootModifier> codec() {
			return CODEC.get();
		}
	}

	public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER = DeferredRegister
			.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "creraces");

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The codec entry is added before the register is attached to the mod bus, so it is
		// included when the loot modifier serializer registry is filled.
		event.enqueueWork(() -> {
			LOOT_MODIFIER.register("creraces_loot_modifier", CreracesModLootTableModifier.CODEC);
			LOOT_MODIFIER.register(bus);
		});
	}
}
