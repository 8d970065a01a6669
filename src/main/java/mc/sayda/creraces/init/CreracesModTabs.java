/*
 * Defines five creative inventory tabs through one deferred register, and adds six spawn eggs to
 * the vanilla spawn-egg tab through an event handler. Nothing in REGISTRY exists in the game until
 * the register is attached to the mod event bus. Each tab's builder supplier runs at registration
 * time. Each display lambda runs later, when the tab contents are built. Item and block holders
 * are read with get() only inside those lambdas and the icon suppliers, so they resolve after
 * items and blocks are registered. Blocks are shown through asItem(), which means each listed
 * block relies on a registered block item.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModTabs {
	/**
	 * Every register call below produces an id in the creraces namespace, such as
	 * creraces:creraces_misc. Renaming a tab id changes its registry key, and anything that refers
	 * to the old key stops matching.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "creraces");
	/**
	 * The title is a translation key resolved from the language files. The icon is given as a
	 * supplier so RACE_SELECT is looked up only when the icon is rendered, not while the tab is
	 * built. The icon item does not have to be in the tab's list: RACE_SELECT is listed only in
	 * the legacy tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRERACES = REGISTRY.register("creraces", () -> CreativeModeTab.builder().title(Component.translatable("item_group.creraces.creraces")).icon(() -> new ItemStack(CreracesModItems.RACE_SELECT.get())).displayItems((parameters, tabData) -> {
		// Items appear in the tab in the same order as these accept calls, so reordering the lines
		// reorders the display. Vanilla's display builder refuses the same stack twice within one
		// tab. The same item in two different tabs is allowed, and RACE_CHANGE appears here and
		// again in the misc tab.
		tabData.accept(CreracesModItems.RACE_CHANGE.get());
		// asItem() turns the block into its block item. A block added to this list therefore needs
		// a block item registered alongside it.
		tabData.accept(CreracesModBlocks.MECHANICAL_SOUL_SAND.get().asItem());
		tabData.accept(CreracesModBlocks.LIMESTONE.get().asItem());
		tabData.accept(CreracesModItems.PUFFERFISH_JUICE.get());
		tabData.accept(CreracesModItems.PUFFERFISH_JUICE_MIX.get());
		tabData.accept(CreracesModItems.COOKED_MEAT_CLUB.get());
		tabData.accept(CreracesModItems.MEAT_CLUB.get());
		// The dryad wood set is kept together so the logs, leaves, sapling, planks and building
		// pieces sit next to each other in the tab.
		tabData.accept(CreracesModBlocks.DRYAD_WOOD.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_LOG.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_LANTERN.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_LEAVES.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_SAPLING.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_PLANKS.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_STAIRS.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_SLAB.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_FENCE.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_FENCE_GATE.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_BUTTON.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_PRESSURE_PLATE.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_DOOR.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_TRAPDOOR.get().asItem());
		tabData.accept(CreracesModItems.DRYAD_SAP.get());
		tabData.accept(CreracesModItems.BLESSED_WATER_BUCKET.get());
		// These four blocks are listed one after another, ahead of the volcanic rock blocks.
		tabData.accept(CreracesModBlocks.VOLCANIC_IDOL.get().asItem());
		tabData.accept(CreracesModBlocks.OCEANIC_STATUE.get().asItem());
		tabData.accept(CreracesModBlocks.DRYAD_TOTEM.get().asItem());
		tabData.accept(CreracesModBlocks.ANGELIC_SCULPTURE.get().asItem());
		tabData.accept(CreracesModBlocks.VOLCANIC_ROCK.get().asItem());
		tabData.accept(CreracesModBlocks.VOLCANIC_ROCK_HARDENED.get().asItem());
		tabData.accept(CreracesModItems.ENCHANTED_DRYAD_APPLE.get());
		tabData.accept(CreracesModItems.GOLDEN_DRYAD_APPLE.get());
		tabData.accept(CreracesModItems.DRYAD_APPLE.get());
		tabData.accept(CreracesModItems.FLOWER_STAFF.get());
		tabData.accept(CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get().asItem());
		tabData.accept(CreracesModBlocks.WEATHERED_TORI_BELL.get().asItem());
		tabData.accept(CreracesModBlocks.KITSUNE_SHRINE.get().asItem());
		tabData.accept(CreracesModItems.KITSUNE_MASK_HELMET.get());
		tabData.accept(CreracesModItems.SLIME_BUCKET.get());
		// Dwarf crystal entries run from the full block to the budding block, then the buds from 3
		// down to 0, then the loose crystal item.
		tabData.accept(CreracesModBlocks.DWARF_CRYSTAL_BLOCK.get().asItem());
		tabData.accept(CreracesModBlocks.BUDDING_DWARF_CRYSTAL.get().asItem());
		tabData.accept(CreracesModBlocks.DWARF_CRYSTAL_BUD_3.get().asItem());
		tabData.accept(CreracesModBlocks.DWARF_CRYSTAL_BUD_2.get().asItem());
		tabData.accept(CreracesModBlocks.DWARF_CRYSTAL_BUD_1.get().asItem());
		tabData.accept(CreracesModBlocks.DWARF_CRYSTAL_BUD_0.get().asItem());
		tabData.accept(CreracesModItems.DWARF_CRYSTAL.get());
		tabData.accept(CreracesModBlocks.MONOLITH.get().asItem());
		tabData.accept(CreracesModBlocks.LANDMINE.get().asItem());
		tabData.accept(CreracesModItems.THROWABLE_BARREL.get());
		tabData.accept(CreracesModItems.TOWEL.get());
		tabData.accept(CreracesModBlocks.TEMPERED_GLASS.get().asItem());
		tabData.accept(CreracesModBlocks.TEMPERED_GLASS_PANE.get().asItem());
		tabData.accept(CreracesModBlocks.JAR.get().asItem());
		tabData.accept(CreracesModItems.THERMOMETER.get());
		tabData.accept(CreracesModItems.GOBLIN_HAMMER.get());
		tabData.accept(CreracesModItems.GOBLIN_AIRSHIP_CRATE.get());
		tabData.accept(CreracesModItems.GOBLIN_TURRET_CRATE.get());
		// Only the first machine upgrade is listed here, so any other tiers would not show in this
		// tab unless added.
		tabData.accept(CreracesModItems.MACHINE_UPGRADE_1.get());
		tabData.accept(CreracesModItems.MANA_POTION.get());
		tabData.accept(CreracesModItems.HEALTH_POTION.get());
		tabData.accept(CreracesModItems.ENERGY_POTION.get());
		tabData.accept(CreracesModItems.CLOUD_STAFF.get());
		tabData.accept(CreracesModBlocks.CLOUD.get().asItem());
		tabData.accept(CreracesModItems.OLD_BELL.get());
		tabData.accept(CreracesModItems.UMBRELLA.get());
		tabData.accept(CreracesModItems.SUMMONING_STAFF.get());
		tabData.accept(CreracesModItems.COMMANDING_STAFF.get());
		tabData.accept(CreracesModItems.SLINGSHOT.get());
		tabData.accept(CreracesModItems.ESSENCE_SUMMON.get());
		tabData.accept(CreracesModItems.ESSENCE_LANTERN.get());
		tabData.accept(CreracesModItems.ESSENCE_DEATH.get());
		// The mortar and pestle block comes just before the four summoning powder variants.
		tabData.accept(CreracesModBlocks.MORTAR_PESTLE.get().asItem());
		tabData.accept(CreracesModItems.SUMMONING_POWDER.get());
		tabData.accept(CreracesModItems.SUMMONING_POWDER_GREEN.get());
		tabData.accept(CreracesModItems.SUMMONING_POWDER_PURPLE.get());
		tabData.accept(CreracesModItems.SUMMONING_POWDER_BROWN.get());
		tabData.accept(CreracesModItems.RAT_SCEPTRE.get());
		tabData.accept(CreracesModBlocks.VILLAGE_HARASSER.get().asItem());
		tabData.accept(CreracesModItems.RAT_TOOTH.get());
		tabData.accept(CreracesModItems.RATLING_GUN.get());
		tabData.accept(CreracesModItems.RATLING_GUN_MAGAZINE.get());
		tabData.accept(CreracesModItems.RATLING_GUN_AMMO.get());
		tabData.accept(CreracesModItems.FIRE_STAFF.get());
		tabData.accept(CreracesModItems.WATER_STAFF.get());
		tabData.accept(CreracesModItems.EARTH_STAFF.get());
		tabData.accept(CreracesModItems.AIR_STAFF.get());
		tabData.accept(CreracesModItems.SPECTRAL_SKYFALL.get());
		tabData.accept(CreracesModItems.GOLDEN_ARROW.get());
		tabData.accept(CreracesModItems.CRIMSON_SKYFALL.get());
		tabData.accept(CreracesModItems.SHADOW_ARROW.get());
		// Each mermaid colour is listed as helmet, chestplate, leggings, boots. Keeping that order
		// for a new colour keeps the sets aligned in the grid.
		tabData.accept(CreracesModItems.GREEN_MERMAID_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.GREEN_MERMAID_ARMOR_CHESTPLATE.get());
		tabData.accept(CreracesModItems.GREEN_MERMAID_ARMOR_LEGGINGS.get());
		tabData.accept(CreracesModItems.GREEN_MERMAID_ARMOR_BOOTS.get());
		tabData.accept(CreracesModItems.YELLOW_MERMAID_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.YELLOW_MERMAID_ARMOR_CHESTPLATE.get());
		tabData.accept(CreracesModItems.YELLOW_MERMAID_ARMOR_LEGGINGS.get());
		tabData.accept(CreracesModItems.YELLOW_MERMAID_ARMOR_BOOTS.get());
		tabData.accept(CreracesModItems.BLUE_MERMAID_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.BLUE_MERMAID_ARMOR_CHESTPLATE.get());
		tabData.accept(CreracesModItems.BLUE_MERMAID_ARMOR_LEGGINGS.get());
		tabData.accept(CreracesModItems.BLUE_MERMAID_ARMOR_BOOTS.get());
		tabData.accept(CreracesModBlocks.BLUE_MUSHROOM.get().asItem());
		tabData.accept(CreracesModItems.WATER_RESISTANCE_MIX.get());
	}).withSearchBar().build());
	/**
	 * This tab's icon, ITEM_STORAGE, is also its second entry. Removing that item's registration
	 * would break both the icon and the list.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRERACES_SCALING = REGISTRY.register("creraces_scaling", () -> CreativeModeTab.builder().title(Component.translatable("item_group.creraces.creraces_scaling")).icon(() -> new ItemStack(CreracesModItems.ITEM_STORAGE.get())).displayItems((parameters, tabData) -> {
		// The item shop is the only block in this tab. Every other entry is an item holder read
		// directly.
		tabData.accept(CreracesModBlocks.ITEM_SHOP.get().asItem());
		tabData.accept(CreracesModItems.ITEM_STORAGE.get());
		tabData.accept(CreracesModItems.ANCIENT_SHARD_ITEM.get());
		tabData.accept(CreracesModItems.ANCIENT_SHARD_ACTIVE_ITEM.get());
		tabData.accept(CreracesModItems.CRYSTAL_ROSE_ITEM.get());
		tabData.accept(CreracesModItems.ORB_HELLFIRE_ITEM.get());
		tabData.accept(CreracesModItems.CURSED_TOME_ITEM.get());
		tabData.accept(CreracesModItems.MYSTERIOUS_DEVICE_ITEM.get());
		tabData.accept(CreracesModItems.DEMON_TEAR_ITEM.get());
		tabData.accept(CreracesModItems.VOID_CRYSTAL_ITEM.get());
		tabData.accept(CreracesModItems.VOID_EYE_ITEM.get());
		tabData.accept(CreracesModItems.DEMON_EYE_ITEM.get());
		tabData.accept(CreracesModItems.VOID_TEAR_ITEM.get());
		tabData.accept(CreracesModItems.BROKEN_BLADE_ITEM.get());
		tabData.accept(CreracesModItems.SCORPION_CHAIN_ITEM.get());
		tabData.accept(CreracesModItems.ANCIENT_AXE_ITEM.get());
		tabData.accept(CreracesModItems.ANCIENT_KEY_ITEM.get());
		tabData.accept(CreracesModItems.ROHANS_CANDLE_ITEM.get());
		tabData.accept(CreracesModItems.MAGMA_ROD_ITEM.get());
		tabData.accept(CreracesModItems.PLASMA_WAND_ITEM.get());
	}).build());
	/**
	 * The misc tab's icon is ESSENCE, which is listed in the runes tab rather than here. The icon
	 * supplier still needs the item registered.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRERACES_MISC = REGISTRY.register("creraces_misc", () -> CreativeModeTab.builder().title(Component.translatable("item_group.creraces.creraces_misc")).icon(() -> new ItemStack(CreracesModItems.ESSENCE.get())).displayItems((parameters, tabData) -> {
		// RACE_CHANGE is also in the main tab. The duplicate check applies within one tab, so
		// listing it in two tabs is accepted.
		tabData.accept(CreracesModItems.RACE_CHANGE.get());
		tabData.accept(CreracesModItems.SHOW_STATS.get());
		tabData.accept(CreracesModItems.DEBUGSTICK.get());
		tabData.accept(CreracesModItems.NELY_WINGS_HELMET.get());
		tabData.accept(CreracesModItems.GOLDEN_LAUREL_HELMET.get());
		tabData.accept(CreracesModItems.BEANIE_HELMET.get());
		tabData.accept(CreracesModItems.AERY_SHARD.get());
		tabData.accept(CreracesModItems.COIN_BRONZE.get());
		tabData.accept(CreracesModItems.COIN_SILVER.get());
		tabData.accept(CreracesModItems.COIN_GOLD.get());
		tabData.accept(CreracesModItems.COIN_PLATINUM.get());
		tabData.accept(CreracesModItems.SUNSCREEN.get());
		tabData.accept(CreracesModItems.ROSE_STAFF.get());
		tabData.accept(CreracesModItems.FROST_FIRE_STAFF.get());
		tabData.accept(CreracesModItems.BEE_NEST.get());
		tabData.accept(CreracesModItems.BONE_BLADE.get());
		tabData.accept(CreracesModItems.RACE_MONOCLE.get());
		tabData.accept(CreracesModItems.MIRROR.get());
		// FSGD is used as it stands; its item is added like any other entry.
		tabData.accept(CreracesModItems.FSGD.get());
		tabData.accept(CreracesModItems.MUSIC_DISC_PLEASANT_BOPS.get());
		tabData.accept(CreracesModItems.CRYSTAL_RED.get());
		tabData.accept(CreracesModItems.CRYSTAL_ORANGE.get());
		tabData.accept(CreracesModItems.CRYSTAL_YELLOW.get());
		tabData.accept(CreracesModItems.CRYSTAL_GREEN.get());
		tabData.accept(CreracesModItems.CRYSTAL_BLUE.get());
		tabData.accept(CreracesModItems.CRYSTAL_CYAN.get());
		tabData.accept(CreracesModItems.WORLD_STATE_WAND.get());
		tabData.accept(CreracesModItems.PENNY.get());
		tabData.accept(CreracesModItems.DIME.get());
		// PAPER_LANTERN, KITSUNE_STATUE, BEAR_SCULPTURE and RED_PANDA_PLUSH are blocks, so they go
		// through asItem() like the block entries in the other tabs.
		tabData.accept(CreracesModBlocks.PAPER_LANTERN.get().asItem());
		tabData.accept(CreracesModItems.TEEMO_HAT_HELMET.get());
		tabData.accept(CreracesModBlocks.KITSUNE_STATUE.get().asItem());
		tabData.accept(CreracesModBlocks.BEAR_SCULPTURE.get().asItem());
		tabData.accept(CreracesModItems.MUSIC_DISC_UNDERGROUND_CLUB.get());
		tabData.accept(CreracesModItems.MUSIC_DISC_LOFIWARCRIMES.get());
		tabData.accept(CreracesModItems.EQUIPMENT_MANAGER.get());
		tabData.accept(CreracesModBlocks.RED_PANDA_PLUSH.get().asItem());
		tabData.accept(CreracesModItems.MUSIC_DISC_VERMINWAVE.get());
		tabData.accept(CreracesModItems.WATER_GUN.get());
		tabData.accept(CreracesModItems.BUBBLE.get());
	}).build());
	/**
	 * The runes tab uses FIRE_RUNE as its icon, and the same item is listed further down among the
	 * element runes.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRERACES_RUNES = REGISTRY.register("creraces_runes", () -> CreativeModeTab.builder().title(Component.translatable("item_group.creraces.creraces_runes")).icon(() -> new ItemStack(CreracesModItems.FIRE_RUNE.get())).displayItems((parameters, tabData) -> {
		tabData.accept(CreracesModItems.ESSENCE.get());
		// The runic blocks come before the rune items, so the placeable pieces are grouped ahead
		// of the consumables.
		tabData.accept(CreracesModBlocks.RUNIC_ENHANCER.get().asItem());
		tabData.accept(CreracesModBlocks.RUNIC_CONTROL_PANEL.get().asItem());
		tabData.accept(CreracesModBlocks.RUNIC_STEPPING_STONE.get().asItem());
		tabData.accept(CreracesModBlocks.RUNIC_ALTAR.get().asItem());
		tabData.accept(CreracesModBlocks.RUNIC_PILLAR.get().asItem());
		tabData.accept(CreracesModItems.CLEAR_RUNE.get());
		tabData.accept(CreracesModItems.FIRE_RUNE.get());
		tabData.accept(CreracesModItems.WATER_RUNE.get());
		tabData.accept(CreracesModItems.EARTH_RUNE.get());
		tabData.accept(CreracesModItems.AIR_RUNE.get());
		tabData.accept(CreracesModItems.GOLEM_TABLET.get());
		// The five cores are listed in numeric order from 1 to 5.
		tabData.accept(CreracesModItems.CORE_1.get());
		tabData.accept(CreracesModItems.CORE_2.get());
		tabData.accept(CreracesModItems.CORE_3.get());
		tabData.accept(CreracesModItems.CORE_4.get());
		tabData.accept(CreracesModItems.CORE_5.get());
		tabData.accept(CreracesModItems.BLUEPRINT_MONOLITH.get());
		tabData.accept(CreracesModItems.RECIPE_BOOK.get());
	}).build());
	/**
	 * The legacy tab's icon is MEAT_BONE, which is also listed in this tab. RACE_SELECT, the main
	 * tab's icon, lives only here.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRERACES_LEGACY = REGISTRY.register("creraces_legacy", () -> CreativeModeTab.builder().title(Component.translatable("item_group.creraces.creraces_legacy")).icon(() -> new ItemStack(CreracesModItems.MEAT_BONE.get())).displayItems((parameters, tabData) -> {
		tabData.accept(CreracesModItems.RACE_SELECT.get());
		tabData.accept(CreracesModItems.RACE_RESET.get());
		tabData.accept(CreracesModBlocks.ANDROID_WORKSTATION.get().asItem());
		tabData.accept(CreracesModBlocks.DRUG_BREWER.get().asItem());
		tabData.accept(CreracesModBlocks.DIMENSION_TELEPORTER.get().asItem());
		tabData.accept(CreracesModBlocks.SCORCHED_OAK_LOG.get().asItem());
		tabData.accept(CreracesModBlocks.FAIRY_OAK_STAIRS.get().asItem());
		tabData.accept(CreracesModBlocks.FAIRY_SPRUCE_STAIRS.get().asItem());
		tabData.accept(CreracesModBlocks.SPIKES.get().asItem());
		tabData.accept(CreracesModBlocks.LUST_SPIKES.get().asItem());
		tabData.accept(CreracesModBlocks.GRIEF_NOTE.get().asItem());
		tabData.accept(CreracesModItems.MEAT_BONE.get());
		tabData.accept(CreracesModItems.CAPTURE_NET.get());
		tabData.accept(CreracesModItems.DRYAD_TREE_REMOVER.get());
		tabData.accept(CreracesModItems.PREDATOR_DAGGER.get());
		tabData.accept(CreracesModItems.CLEAR_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.CLEAR_ARMOR_CHESTPLATE.get());
		tabData.accept(CreracesModItems.CLEAR_ARMOR_LEGGINGS.get());
		tabData.accept(CreracesModItems.CLEAR_ARMOR_BOOTS.get());
		// Only a helmet and boots are listed for this armor, unlike the four-piece sets around it.
		tabData.accept(CreracesModItems.SPECIAL_RACE_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.SPECIAL_RACE_ARMOR_BOOTS.get());
		tabData.accept(CreracesModItems.DIVING_SUIT_ARMOR_HELMET.get());
		tabData.accept(CreracesModItems.DIVING_SUIT_ARMOR_CHESTPLATE.get());
		tabData.accept(CreracesModItems.DIVING_SUIT_ARMOR_LEGGINGS.get());
		tabData.accept(CreracesModItems.DIVING_SUIT_ARMOR_BOOTS.get());
		// The chip tiers are not fully grouped. Tiers 1 to 3 of movement, jump and strength come
		// first, and the tier 4 chips follow later with the other chips. The display follows this
		// order, not the tier numbers.
		tabData.accept(CreracesModItems.MOVEMENT_CHIP_1.get());
		tabData.accept(CreracesModItems.MOVEMENT_CHIP_2.get());
		tabData.accept(CreracesModItems.MOVEMENT_CHIP_3.get());
		tabData.accept(CreracesModItems.JUMP_CHIP_1.get());
		tabData.accept(CreracesModItems.JUMP_CHIP_2.get());
		tabData.accept(CreracesModItems.JUMP_CHIP_3.get());
		tabData.accept(CreracesModItems.WATER_RESISTANCE_CHIP.get());
		tabData.accept(CreracesModItems.NIGHT_VISION_CHIP.get());
		tabData.accept(CreracesModItems.STRENGTH_CHIP_1.get());
		tabData.accept(CreracesModItems.STRENGTH_CHIP_2.get());
		tabData.accept(CreracesModItems.STRENGTH_CHIP_3.get());
		tabData.accept(CreracesModItems.HEALTH_REGEN_CHIP.get());
		tabData.accept(CreracesModItems.STRENGTH_CHIP_4.get());
		tabData.accept(CreracesModItems.MOVEMENT_CHIP_4.get());
		tabData.accept(CreracesModItems.JUMP_CHIP_4.get());
		tabData.accept(CreracesModItems.FIRE_RESISTANCE_CHIP.get());
		tabData.accept(CreracesModItems.CREATIVE_CHIP.get());
	}).build());

	/**
	 * NeoForge posts this event once for every creative tab being built, including the five tabs
	 * above. The handler itself chooses which tab to add to.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The == comparison works because resource keys are interned, so the same registry and id
		// always give the same instance. Every other tab falls through without changes.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// These eggs are appended after the entries vanilla already placed in the spawn-egg
			// tab, in the order written. The event's default visibility also makes them findable
			// in the search tab.
			tabData.accept(CreracesModItems.FIRE_ELEMENTAL_SPAWN_EGG.get());
			tabData.accept(CreracesModItems.WATER_ELEMENTAL_SPAWN_EGG.get());
			tabData.accept(CreracesModItems.EARTH_ELEMENTAL_SPAWN_EGG.get());
			tabData.accept(CreracesModItems.AIR_ELEMENTAL_SPAWN_EGG.get());
			tabData.accept(CreracesModItems.BABOMB_SPAWN_EGG.get());
			tabData.accept(CreracesModItems.RATKIN_SPAWN_EGG.get());
		}
	}
}
