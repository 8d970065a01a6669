/*
 * Declares the mod's block entity types and exposes each one's item storage to the capability
 * system. Each static field calls register, which queues a type with the deferred register under
 * the "creraces" namespace; the type pairs a registry name with a block holder from
 * CreracesModBlocks and a constructor reference. Nothing is built until the block entity registry
 * event runs. Later, registerCapabilities resolves every holder and maps each type to the item
 * handler its block entity returns. The field holders are the state shared between the two steps,
 * so each type needs both a field and a matching capability line.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.block.entity.AndroidWorkstationBlockEntity;
import mc.sayda.creraces.block.entity.DryadLogCoreBlockEntity;
import mc.sayda.creraces.block.entity.DryadRootBlockEntity;
import mc.sayda.creraces.block.entity.GriefNoteBlockEntity;
import mc.sayda.creraces.block.entity.ItemShopBlockEntity;
import mc.sayda.creraces.block.entity.KitsuneShrineBlockEntity;
import mc.sayda.creraces.block.entity.MonolithAirBlockEntity;
import mc.sayda.creraces.block.entity.MonolithEarthBlockEntity;
import mc.sayda.creraces.block.entity.MonolithFireBlockEntity;
import mc.sayda.creraces.block.entity.MonolithWaterBlockEntity;
import mc.sayda.creraces.block.entity.MortarPestleBlockEntity;
import mc.sayda.creraces.block.entity.RatDenCenterBlockEntity;
import mc.sayda.creraces.block.entity.RatHoleBlockEntity;
import mc.sayda.creraces.block.entity.RunicAltarBlockEntity;
import mc.sayda.creraces.block.entity.RunicControlPanelBlockEntity;
import mc.sayda.creraces.block.entity.RunicPillarBlockEntity;
import mc.sayda.creraces.block.entity.RunicSteppingStoneBlockEntity;
import mc.sayda.creraces.block.entity.ToriBellBlockEntity;
import mc.sayda.creraces.block.entity.ToxicSurpriseBlockEntity;
import mc.sayda.creraces.block.entity.VillageHarasserBlockEntity;
import mc.sayda.creraces.block.entity.VolcanicRockBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModBlockEntities {

	/**
	 * Queues entries rather than registering them at once. The holders it returns are bound only
	 * after this register has been added to the mod event bus and the block entity registry event
	 * has fired.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "creraces");
	/**
	 * Calling get() on one of these holders before the registry event throws instead of returning
	 * null. Each registry name becomes an id such as creraces:runic_altar_active. The constructor
	 * must build the class that registerCapabilities casts the same type to, because the compiler
	 * does not check that pairing.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RUNIC_ALTAR_ACTIVE = register("runic_altar_active", CreracesModBlocks.RUNIC_ALTAR_ACTIVE, RunicAltarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RUNIC_PILLAR = register("runic_pillar", CreracesModBlocks.RUNIC_PILLAR, RunicPillarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ITEM_SHOP = register("item_shop", CreracesModBlocks.ITEM_SHOP, ItemShopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> ANDROID_WORKSTATION = register("android_workstation", CreracesModBlocks.ANDROID_WORKSTATION, AndroidWorkstationBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RUNIC_STEPPING_STONE = register("runic_stepping_stone", CreracesModBlocks.RUNIC_STEPPING_STONE, RunicSteppingStoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RUNIC_CONTROL_PANEL = register("runic_control_panel", CreracesModBlocks.RUNIC_CONTROL_PANEL, RunicControlPanelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TOXIC_SURPRISE = register("toxic_surprise", CreracesModBlocks.TOXIC_SURPRISE, ToxicSurpriseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DRYAD_LOG_CORE = register("dryad_log_core", CreracesModBlocks.DRYAD_LOG_CORE, DryadLogCoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DRYAD_ROOT = register("dryad_root", CreracesModBlocks.DRYAD_ROOT, DryadRootBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MONOLITH_FIRE = register("monolith_fire", CreracesModBlocks.MONOLITH_FIRE, MonolithFireBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MONOLITH_WATER = register("monolith_water", CreracesModBlocks.MONOLITH_WATER, MonolithWaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MONOLITH_EARTH = register("monolith_earth", CreracesModBlocks.MONOLITH_EARTH, MonolithEarthBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MONOLITH_AIR = register("monolith_air", CreracesModBlocks.MONOLITH_AIR, MonolithAirBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> KITSUNE_SHRINE = register("kitsune_shrine", CreracesModBlocks.KITSUNE_SHRINE, KitsuneShrineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> TORI_BELL = register("tori_bell", CreracesModBlocks.TORI_BELL, ToriBellBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> GRIEF_NOTE = register("grief_note", CreracesModBlocks.GRIEF_NOTE, GriefNoteBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> VOLCANIC_ROCK = register("volcanic_rock", CreracesModBlocks.VOLCANIC_ROCK, VolcanicRockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RAT_DEN_CENTER = register("rat_den_center", CreracesModBlocks.RAT_DEN_CENTER, RatDenCenterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> RAT_HOLE = register("rat_hole", CreracesModBlocks.RAT_HOLE, RatHoleBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> VILLAGE_HARASSER = register("village_harasser", CreracesModBlocks.VILLAGE_HARASSER, VillageHarasserBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> MORTAR_PESTLE = register("mortar_pestle", CreracesModBlocks.MORTAR_PESTLE, MortarPestleBlockEntity::new);

	/**
	 * Hands REGISTRY a supplier instead of a finished type, so block.get() runs only when block
	 * entity types are registered, which NeoForge does after blocks. Moving block.get() out of the
	 * lambda into field initialisation would read an unbound holder and throw. The resulting type
	 * accepts only the one block passed here, so the same constructor placed on another block is
	 * not covered by this type.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// build(null) passes no data-fixer type, so saved data of these block entities gets no
		// vanilla data-fixer upgrades between game versions.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Fires after the registries are filled, so every get() in this method resolves. Each lambda
	 * ignores its side argument, so every face, and a null side, reach the same handler object. A
	 * type declared above but left out here offers no item handler capability. Naming a field here
	 * that was never declared fails at compile time, not at runtime.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The cast holds only while the RUNIC_ALTAR_ACTIVE type builds RunicAltarBlockEntity.
		// Pairing a type with another class in a line like this compiles, but it throws
		// ClassCastException the first time the capability is queried, not during registration.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_ALTAR_ACTIVE.get(), (blockEntity, side) -> ((RunicAltarBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_PILLAR.get(), (blockEntity, side) -> ((RunicPillarBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ITEM_SHOP.get(), (blockEntity, side) -> ((ItemShopBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ANDROID_WORKSTATION.get(), (blockEntity, side) -> ((AndroidWorkstationBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_STEPPING_STONE.get(), (blockEntity, side) -> ((RunicSteppingStoneBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_CONTROL_PANEL.get(), (blockEntity, side) -> ((RunicControlPanelBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TOXIC_SURPRISE.get(), (blockEntity, side) -> ((ToxicSurpriseBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRYAD_LOG_CORE.get(), (blockEntity, side) -> ((DryadLogCoreBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRYAD_ROOT.get(), (blockEntity, side) -> ((DryadRootBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_FIRE.get(), (blockEntity, side) -> ((MonolithFireBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_WATER.get(), (blockEntity, side) -> ((MonolithWaterBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_EARTH.get(), (blockEntity, side) -> ((MonolithEarthBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_AIR.get(), (blockEntity, side) -> ((MonolithAirBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, KITSUNE_SHRINE.get(), (blockEntity, side) -> ((KitsuneShrineBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TORI_BELL.get(), (blockEntity, side) -> ((ToriBellBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, GRIEF_NOTE.get(), (blockEntity, side) -> ((GriefNoteBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VOLCANIC_ROCK.get(), (blockEntity, side) -> ((VolcanicRockBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RAT_DEN_CENTER.get(), (blockEntity, side) -> ((RatDenCenterBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RAT_HOLE.get(), (blockEntity, side) -> ((RatHoleBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VILLAGE_HARASSER.get(), (blockEntity, side) -> ((VillageHarasserBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MORTAR_PESTLE.get(), (blockEntity, side) -> ((MortarPestleBlockEntity) blockEntity).getItemHandler());
	}
}
