/*
 * Declares the mod's blocks through NeoForge deferred registration. A single block register is
 * created for the creraces namespace, and each static field pairs a registry path with a block
 * class's constructor reference and keeps the holder that the register returns. No block object is
 * built when this class loads. The register runs the stored constructors during the block registry
 * event, and only after REGISTRY has been attached to the mod event bus. Other code reaches a
 * block through its holder, whose get() only succeeds once that event has run.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.block.AndroidWorkstationBlock;
import mc.sayda.creraces.block.AngelicSculptureBlock;
import mc.sayda.creraces.block.AutumnFairyOrbBlock;
import mc.sayda.creraces.block.BearSculptureBlock;
import mc.sayda.creraces.block.BlessedWaterBlock;
import mc.sayda.creraces.block.BlueMushroomBlock;
import mc.sayda.creraces.block.CloudBlock;
import mc.sayda.creraces.block.DarkOrbBlock;
import mc.sayda.creraces.block.DayFairyOrbBlock;
import mc.sayda.creraces.block.DimensionTeleporterBlock;
import mc.sayda.creraces.block.DrugBrewerBlock;
import mc.sayda.creraces.block.DryadButtonBlock;
import mc.sayda.creraces.block.DryadDoorBlock;
import mc.sayda.creraces.block.DryadExpansionPanelBlock;
import mc.sayda.creraces.block.DryadFenceBlock;
import mc.sayda.creraces.block.DryadFenceGateBlock;
import mc.sayda.creraces.block.DryadLanternBlock;
import mc.sayda.creraces.block.DryadLeavesBlock;
import mc.sayda.creraces.block.DryadLeavesFloweringBlock;
import mc.sayda.creraces.block.DryadLeavesFruitBlock;
import mc.sayda.creraces.block.DryadLogBlock;
import mc.sayda.creraces.block.DryadLogCoreBlock;
import mc.sayda.creraces.block.DryadPetrifiedWoodBlock;
import mc.sayda.creraces.block.DryadPlanksBlock;
import mc.sayda.creraces.block.DryadPressurePlateBlock;
import mc.sayda.creraces.block.DryadRootBlock;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.block.DryadSlabBlock;
import mc.sayda.creraces.block.DryadStairsBlock;
import mc.sayda.creraces.block.DryadTotemBlock;
import mc.sayda.creraces.block.DryadTrapdoorBlock;
import mc.sayda.creraces.block.DryadWoodBlock;
import mc.sayda.creraces.block.DwarfCrystalBlockBlock;
import mc.sayda.creraces.block.DwarfCrystalBud0Block;
import mc.sayda.creraces.block.DwarfCrystalBud1Block;
import mc.sayda.creraces.block.DwarfCrystalBud2Block;
import mc.sayda.creraces.block.DwarfCrystalBud3Block;
import mc.sayda.creraces.block.DwarfCrystalBuddingBlock;
import mc.sayda.creraces.block.FairyOakStairsBlock;
import mc.sayda.creraces.block.FairySpruceStairsBlock;
import mc.sayda.creraces.block.GenerateKitsunePathBlock;
import mc.sayda.creraces.block.GriefNoteBlock;
import mc.sayda.creraces.block.ItemShopBlock;
import mc.sayda.creraces.block.JarBlock;
import mc.sayda.creraces.block.JarOpenBlock;
import mc.sayda.creraces.block.KitsuneShrineBlock;
import mc.sayda.creraces.block.KitsuneStatueBlock;
import mc.sayda.creraces.block.LandmineActiveBlock;
import mc.sayda.creraces.block.LandmineBlock;
import mc.sayda.creraces.block.LightOrbBlock;
import mc.sayda.creraces.block.LimestoneBlock;
import mc.sayda.creraces.block.LustSpikesBlock;
import mc.sayda.creraces.block.MechanicalSoulSandBlock;
import mc.sayda.creraces.block.MonolithAirBlock;
import mc.sayda.creraces.block.MonolithBlock;
import mc.sayda.creraces.block.MonolithClearBlock;
import mc.sayda.creraces.block.MonolithEarthBlock;
import mc.sayda.creraces.block.MonolithFireBlock;
import mc.sayda.creraces.block.MonolithWaterBlock;
import mc.sayda.creraces.block.MortarPestleBlock;
import mc.sayda.creraces.block.NightFairyOrbBlock;
import mc.sayda.creraces.block.OceanicStatueBlock;
import mc.sayda.creraces.block.PaperLanterRopeBlock;
import mc.sayda.creraces.block.PaperLanternBlock;
import mc.sayda.creraces.block.RatDenCenterBlock;
import mc.sayda.creraces.block.RatHoleBlock;
import mc.sayda.creraces.block.RatkinWorkstationBlock;
import mc.sayda.creraces.block.RedPandaPlushBlock;
import mc.sayda.creraces.block.RedStrippedOakLogBlock;
import mc.sayda.creraces.block.RunicAltarBlock;
import mc.sayda.creraces.block.RunicAltarDeactivatedBlock;
import mc.sayda.creraces.block.RunicControlPanelBlock;
import mc.sayda.creraces.block.RunicEnhancerBlock;
import mc.sayda.creraces.block.RunicEnhancerDeactivatedBlock;
import mc.sayda.creraces.block.RunicPillarBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;
import mc.sayda.creraces.block.RunicTopPillarBlock;
import mc.sayda.creraces.block.ScorchedOakLogBlock;
import mc.sayda.creraces.block.SpikesBlock;
import mc.sayda.creraces.block.SpringFairyOrbBlock;
import mc.sayda.creraces.block.SummerFairyOrbBlock;
import mc.sayda.creraces.block.SummonedDirtBlock;
import mc.sayda.creraces.block.TemperedGlassBlock;
import mc.sayda.creraces.block.TemperedGlassPaneBlock;
import mc.sayda.creraces.block.ToriBellBlock;
import mc.sayda.creraces.block.ToxicSurpriseBlock;
import mc.sayda.creraces.block.VillageHarasserBlock;
import mc.sayda.creraces.block.VolcanicIdolBlock;
import mc.sayda.creraces.block.VolcanicRockBlock;
import mc.sayda.creraces.block.VolcanicRockHardenedBlock;
import mc.sayda.creraces.block.WeatheredRedStrippedOakLogBlock;
import mc.sayda.creraces.block.WeatheredToriBellBlock;
import mc.sayda.creraces.block.WinterFairyOrbBlock;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Java runs these initializers in textual order the first time the class
 * is touched, so every holder below is queued onto REGISTRY at that moment, long before any block
 * instance exists.
 */
public class CreracesModBlocks {
	/**
	 * Must stay the first field. Each holder initializer calls REGISTRY.register, and if a holder
	 * were declared above this line it would see REGISTRY still null and fail with a
	 * NullPointerException during class initialization. The namespace string becomes the first
	 * half of every block id created here.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("creraces");
	/**
	 * Shows the pattern every field repeats. The path "drug_brewer" becomes the id
	 * creraces:drug_brewer, and DrugBrewerBlock::new is stored as the factory the register calls
	 * later. Because the holder's second type argument is Block, get() returns a plain Block, so
	 * callers must cast to reach DrugBrewerBlock's own methods. A path registered twice on the
	 * same register is rejected with an exception at this call.
	 */
	public static final DeferredHolder<Block, Block> DRUG_BREWER = REGISTRY.register("drug_brewer", DrugBrewerBlock::new);
	public static final DeferredHolder<Block, Block> BLUE_MUSHROOM = REGISTRY.register("blue_mushroom", BlueMushroomBlock::new);
	public static final DeferredHolder<Block, Block> SUMMONED_DIRT = REGISTRY.register("summoned_dirt", SummonedDirtBlock::new);
	public static final DeferredHolder<Block, Block> LIMESTONE = REGISTRY.register("limestone", LimestoneBlock::new);
	/**
	 * The registry path carries the "_active" suffix while the class is RunicAltarBlock. Its
	 * counterpart at runic_altar uses RunicAltarDeactivatedBlock, so each path is tied to a
	 * different class and each gets its own id.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_ALTAR_ACTIVE = REGISTRY.register("runic_altar_active", RunicAltarBlock::new);
	public static final DeferredHolder<Block, Block> RUNIC_PILLAR = REGISTRY.register("runic_pillar", RunicPillarBlock::new);
	/**
	 * The path is runic_pillar_component but the factory is RunicTopPillarBlock. Lookups by id and
	 * lookups by class name therefore use different words for the same block.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_PILLAR_COMPONENT = REGISTRY.register("runic_pillar_component", RunicTopPillarBlock::new);
	/**
	 * The plain runic_altar path maps to the deactivated class. Changing which path a class sits
	 * under changes the id stored in saved worlds, and blocks saved under an id that no longer
	 * exists cannot be loaded back as this block.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_ALTAR = REGISTRY.register("runic_altar", RunicAltarDeactivatedBlock::new);
	public static final DeferredHolder<Block, Block> BLESSED_WATER = REGISTRY.register("blessed_water", BlessedWaterBlock::new);
	public static final DeferredHolder<Block, Block> ITEM_SHOP = REGISTRY.register("item_shop", ItemShopBlock::new);
	/**
	 * Six fairy orb paths follow, and each has its own class. They are separate registry entries,
	 * not states of one block, so each has an id and holder of its own.
	 */
	public static final DeferredHolder<Block, Block> DAY_FAIRY_ORB = REGISTRY.register("day_fairy_orb", DayFairyOrbBlock::new);
	public static final DeferredHolder<Block, Block> NIGHT_FAIRY_ORB = REGISTRY.register("night_fairy_orb", NightFairyOrbBlock::new);
	public static final DeferredHolder<Block, Block> SPRING_FAIRY_ORB = REGISTRY.register("spring_fairy_orb", SpringFairyOrbBlock::new);
	public static final DeferredHolder<Block, Block> SUMMER_FAIRY_ORB = REGISTRY.register("summer_fairy_orb", SummerFairyOrbBlock::new);
	public static final DeferredHolder<Block, Block> AUTUMN_FAIRY_ORB = REGISTRY.register("autumn_fairy_orb", AutumnFairyOrbBlock::new);
	public static final DeferredHolder<Block, Block> WINTER_FAIRY_ORB = REGISTRY.register("winter_fairy_orb", WinterFairyOrbBlock::new);
	/**
	 * Light and dark orbs are registered as two independent entries, each with its own class.
	 */
	public static final DeferredHolder<Block, Block> LIGHT_ORB = REGISTRY.register("light_orb", LightOrbBlock::new);
	public static final DeferredHolder<Block, Block> DARK_ORB = REGISTRY.register("dark_orb", DarkOrbBlock::new);
	public static final DeferredHolder<Block, Block> ANDROID_WORKSTATION = REGISTRY.register("android_workstation", AndroidWorkstationBlock::new);
	/**
	 * Follows the same active/deactivated naming as the altar. runic_enhancer_active maps to
	 * RunicEnhancerBlock, and runic_enhancer further down maps to RunicEnhancerDeactivatedBlock.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_ENHANCER_ACTIVE = REGISTRY.register("runic_enhancer_active", RunicEnhancerBlock::new);
	public static final DeferredHolder<Block, Block> RUNIC_STEPPING_STONE = REGISTRY.register("runic_stepping_stone", RunicSteppingStoneBlock::new);
	public static final DeferredHolder<Block, Block> RUNIC_CONTROL_PANEL = REGISTRY.register("runic_control_panel", RunicControlPanelBlock::new);
	public static final DeferredHolder<Block, Block> RUNIC_ENHANCER = REGISTRY.register("runic_enhancer", RunicEnhancerDeactivatedBlock::new);
	public static final DeferredHolder<Block, Block> MECHANICAL_SOUL_SAND = REGISTRY.register("mechanical_soul_sand", MechanicalSoulSandBlock::new);
	public static final DeferredHolder<Block, Block> TOXIC_SURPRISE = REGISTRY.register("toxic_surprise", ToxicSurpriseBlock::new);
	public static final DeferredHolder<Block, Block> SPIKES = REGISTRY.register("spikes", SpikesBlock::new);
	public static final DeferredHolder<Block, Block> LUST_SPIKES = REGISTRY.register("lust_spikes", LustSpikesBlock::new);
	public static final DeferredHolder<Block, Block> DIMENSION_TELEPORTER = REGISTRY.register("dimension_teleporter", DimensionTeleporterBlock::new);
	/**
	 * jar and jar_open are two distinct entries, each backed by its own class. Code that refers to
	 * one of them needs the matching holder.
	 */
	public static final DeferredHolder<Block, Block> JAR = REGISTRY.register("jar", JarBlock::new);
	public static final DeferredHolder<Block, Block> JAR_OPEN = REGISTRY.register("jar_open", JarOpenBlock::new);
	/**
	 * The glass block and the glass pane are registered separately, each with its own class.
	 */
	public static final DeferredHolder<Block, Block> TEMPERED_GLASS = REGISTRY.register("tempered_glass", TemperedGlassBlock::new);
	public static final DeferredHolder<Block, Block> TEMPERED_GLASS_PANE = REGISTRY.register("tempered_glass_pane", TemperedGlassPaneBlock::new);
	/**
	 * Begins the dryad wood family: log, leaves, core, sapling, planks and shaped variants. Each
	 * has its own class and path, and the two extra leaves kinds appear much further down. A
	 * block's position in this list only sets when its holder is queued, not which family it
	 * belongs to.
	 */
	public static final DeferredHolder<Block, Block> DRYAD_LOG = REGISTRY.register("dryad_log", DryadLogBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES = REGISTRY.register("dryad_leaves", DryadLeavesBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_LOG_CORE = REGISTRY.register("dryad_log_core", DryadLogCoreBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_SAPLING = REGISTRY.register("dryad_sapling", DryadSaplingBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_PLANKS = REGISTRY.register("dryad_planks", DryadPlanksBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_STAIRS = REGISTRY.register("dryad_stairs", DryadStairsBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_SLAB = REGISTRY.register("dryad_slab", DryadSlabBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_FENCE = REGISTRY.register("dryad_fence", DryadFenceBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_FENCE_GATE = REGISTRY.register("dryad_fence_gate", DryadFenceGateBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_BUTTON = REGISTRY.register("dryad_button", DryadButtonBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_TRAPDOOR = REGISTRY.register("dryad_trapdoor", DryadTrapdoorBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_DOOR = REGISTRY.register("dryad_door", DryadDoorBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_WOOD = REGISTRY.register("dryad_wood", DryadWoodBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_PRESSURE_PLATE = REGISTRY.register("dryad_pressure_plate", DryadPressurePlateBlock::new);
	public static final DeferredHolder<Block, Block> SCORCHED_OAK_LOG = REGISTRY.register("scorched_oak_log", ScorchedOakLogBlock::new);
	/**
	 * The four crystal bud paths differ only in the trailing digit 0 to 3, and each digit maps to
	 * the class carrying the same number. Keep path and class digits matched when editing.
	 */
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_0 = REGISTRY.register("dwarf_crystal_bud_0", DwarfCrystalBud0Block::new);
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_1 = REGISTRY.register("dwarf_crystal_bud_1", DwarfCrystalBud1Block::new);
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_2 = REGISTRY.register("dwarf_crystal_bud_2", DwarfCrystalBud2Block::new);
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_3 = REGISTRY.register("dwarf_crystal_bud_3", DwarfCrystalBud3Block::new);
	/**
	 * The path reads budding_dwarf_crystal while the class name puts Budding last. Search by id or
	 * by class accordingly.
	 */
	public static final DeferredHolder<Block, Block> BUDDING_DWARF_CRYSTAL = REGISTRY.register("budding_dwarf_crystal", DwarfCrystalBuddingBlock::new);
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BLOCK = REGISTRY.register("dwarf_crystal_block", DwarfCrystalBlockBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_ROOT = REGISTRY.register("dryad_root", DryadRootBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_PETRIFIED_WOOD = REGISTRY.register("dryad_petrified_wood", DryadPetrifiedWoodBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_LANTERN = REGISTRY.register("dryad_lantern", DryadLanternBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_EXPANSION_PANEL = REGISTRY.register("dryad_expansion_panel", DryadExpansionPanelBlock::new);
	/**
	 * Both stairs blocks here use the fairy_ prefix and are separate from dryad_stairs above.
	 */
	public static final DeferredHolder<Block, Block> FAIRY_OAK_STAIRS = REGISTRY.register("fairy_oak_stairs", FairyOakStairsBlock::new);
	public static final DeferredHolder<Block, Block> FAIRY_SPRUCE_STAIRS = REGISTRY.register("fairy_spruce_stairs", FairySpruceStairsBlock::new);
	/**
	 * monolith is the base entry. The five paths after it add a suffix (clear, fire, water, earth,
	 * air), and each suffix is bound to its own class.
	 */
	public static final DeferredHolder<Block, Block> MONOLITH = REGISTRY.register("monolith", MonolithBlock::new);
	public static final DeferredHolder<Block, Block> MONOLITH_CLEAR = REGISTRY.register("monolith_clear", MonolithClearBlock::new);
	public static final DeferredHolder<Block, Block> MONOLITH_FIRE = REGISTRY.register("monolith_fire", MonolithFireBlock::new);
	public static final DeferredHolder<Block, Block> MONOLITH_WATER = REGISTRY.register("monolith_water", MonolithWaterBlock::new);
	public static final DeferredHolder<Block, Block> MONOLITH_EARTH = REGISTRY.register("monolith_earth", MonolithEarthBlock::new);
	public static final DeferredHolder<Block, Block> MONOLITH_AIR = REGISTRY.register("monolith_air", MonolithAirBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_TOTEM = REGISTRY.register("dryad_totem", DryadTotemBlock::new);
	public static final DeferredHolder<Block, Block> KITSUNE_SHRINE = REGISTRY.register("kitsune_shrine", KitsuneShrineBlock::new);
	public static final DeferredHolder<Block, Block> RED_STRIPPED_OAK_LOG = REGISTRY.register("red_stripped_oak_log", RedStrippedOakLogBlock::new);
	/**
	 * This path starts with a verb, but it is registered exactly like the other blocks, with a
	 * path and a constructor reference.
	 */
	public static final DeferredHolder<Block, Block> GENERATE_KITSUNE_PATH = REGISTRY.register("generate_kitsune_path", GenerateKitsunePathBlock::new);
	/**
	 * The weathered log and the weathered bell further down are separate entries from their
	 * non-weathered counterparts, each with its own class.
	 */
	public static final DeferredHolder<Block, Block> WEATHERED_RED_STRIPPED_OAK_LOG = REGISTRY.register("weathered_red_stripped_oak_log", WeatheredRedStrippedOakLogBlock::new);
	public static final DeferredHolder<Block, Block> TORI_BELL = REGISTRY.register("tori_bell", ToriBellBlock::new);
	public static final DeferredHolder<Block, Block> WEATHERED_TORI_BELL = REGISTRY.register("weathered_tori_bell", WeatheredToriBellBlock::new);
	public static final DeferredHolder<Block, Block> GRIEF_NOTE = REGISTRY.register("grief_note", GriefNoteBlock::new);
	public static final DeferredHolder<Block, Block> OCEANIC_STATUE = REGISTRY.register("oceanic_statue", OceanicStatueBlock::new);
	/**
	 * landmine and landmine_active are two separate registry entries with separate classes. Code
	 * that needs both must hold both holders.
	 */
	public static final DeferredHolder<Block, Block> LANDMINE = REGISTRY.register("landmine", LandmineBlock::new);
	public static final DeferredHolder<Block, Block> LANDMINE_ACTIVE = REGISTRY.register("landmine_active", LandmineActiveBlock::new);
	public static final DeferredHolder<Block, Block> ANGELIC_SCULPTURE = REGISTRY.register("angelic_sculpture", AngelicSculptureBlock::new);
	public static final DeferredHolder<Block, Block> VOLCANIC_IDOL = REGISTRY.register("volcanic_idol", VolcanicIdolBlock::new);
	public static final DeferredHolder<Block, Block> VOLCANIC_ROCK = REGISTRY.register("volcanic_rock", VolcanicRockBlock::new);
	public static final DeferredHolder<Block, Block> VOLCANIC_ROCK_HARDENED = REGISTRY.register("volcanic_rock_hardened", VolcanicRockHardenedBlock::new);
	public static final DeferredHolder<Block, Block> RAT_DEN_CENTER = REGISTRY.register("rat_den_center", RatDenCenterBlock::new);
	public static final DeferredHolder<Block, Block> RAT_HOLE = REGISTRY.register("rat_hole", RatHoleBlock::new);
	/**
	 * These two leaves variants belong with dryad_leaves but are queued here, after the rat
	 * blocks. Only this textual order decides when they are handed to the register.
	 */
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES_FLOWERING = REGISTRY.register("dryad_leaves_flowering", DryadLeavesFloweringBlock::new);
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES_FRUIT = REGISTRY.register("dryad_leaves_fruit", DryadLeavesFruitBlock::new);
	public static final DeferredHolder<Block, Block> PAPER_LANTERN = REGISTRY.register("paper_lantern", PaperLanternBlock::new);
	/**
	 * The path is spelled paper_lanter_rope, matching the class PaperLanterRopeBlock. Any
	 * reference to this block by id must use that exact spelling, or it will not resolve.
	 */
	public static final DeferredHolder<Block, Block> PAPER_LANTER_ROPE = REGISTRY.register("paper_lanter_rope", PaperLanterRopeBlock::new);
	public static final DeferredHolder<Block, Block> KITSUNE_STATUE = REGISTRY.register("kitsune_statue", KitsuneStatueBlock::new);
	public static final DeferredHolder<Block, Block> CLOUD = REGISTRY.register("cloud", CloudBlock::new);
	public static final DeferredHolder<Block, Block> BEAR_SCULPTURE = REGISTRY.register("bear_sculpture", BearSculptureBlock::new);
	public static final DeferredHolder<Block, Block> VILLAGE_HARASSER = REGISTRY.register("village_harasser", VillageHarasserBlock::new);
	public static final DeferredHolder<Block, Block> MORTAR_PESTLE = REGISTRY.register("mortar_pestle", MortarPestleBlock::new);
	public static final DeferredHolder<Block, Block> RED_PANDA_PLUSH = REGISTRY.register("red_panda_plush", RedPandaPlushBlock::new);
	/**
	 * The last entry. A new block is added as another field of the same shape, with a path that is
	 * unique, lowercase and made only of characters valid in a resource location, plus a factory
	 * that builds a fresh Block each time it is called.
	 */
	public static final DeferredHolder<Block, Block> RATKIN_WORKSTATION = REGISTRY.register("ratkin_workstation", RatkinWorkstationBlock::new);
}
