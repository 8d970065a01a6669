/*
 * Declares items in the creraces namespace as static deferred handles, attaches item-handler
 * inventories to three of them, and, on the client only, gives five of them model-selection
 * properties. Loading the class runs the field initializers from top to bottom. Each initializer
 * queues a factory in REGISTRY, and NeoForge calls those factories later, when the item registry
 * is built. Block items take their id from the matching block handle in CreracesModBlocks, so each
 * one shares its block's path. Capability setup and client-property setup run later from mod-bus
 * events. Both resolve the handles with get(), which only works once registration has finished.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.item.AeryShardItem;
import mc.sayda.creraces.item.AirRuneItem;
import mc.sayda.creraces.item.AirStaffItem;
import mc.sayda.creraces.item.AncientAxeItem;
import mc.sayda.creraces.item.AncientKeyItem;
import mc.sayda.creraces.item.AncientShardActiveItem;
import mc.sayda.creraces.item.AncientShardItem;
import mc.sayda.creraces.item.BeanieItem;
import mc.sayda.creraces.item.BeeNestItem;
import mc.sayda.creraces.item.BlessedWaterItem;
import mc.sayda.creraces.item.BlindingDartItem;
import mc.sayda.creraces.item.BlueMermaidArmorItem;
import mc.sayda.creraces.item.BlueprintMonolithItem;
import mc.sayda.creraces.item.BoneBladeItem;
import mc.sayda.creraces.item.BrokenBladeItem;
import mc.sayda.creraces.item.BubbleItem;
import mc.sayda.creraces.item.CaptureNetItem;
import mc.sayda.creraces.item.ClearArmorItem;
import mc.sayda.creraces.item.ClearRuneItem;
import mc.sayda.creraces.item.CloudStaffItem;
import mc.sayda.creraces.item.CoinBronzeItem;
import mc.sayda.creraces.item.CoinGoldItem;
import mc.sayda.creraces.item.CoinPlatinumItem;
import mc.sayda.creraces.item.CoinSilverItem;
import mc.sayda.creraces.item.CommandingStaffItem;
import mc.sayda.creraces.item.CookedMeatClubItem;
import mc.sayda.creraces.item.Core1Item;
import mc.sayda.creraces.item.Core2Item;
import mc.sayda.creraces.item.Core3Item;
import mc.sayda.creraces.item.Core4Item;
import mc.sayda.creraces.item.Core5Item;
import mc.sayda.creraces.item.CreativeChipItem;
import mc.sayda.creraces.item.CrimsonSkyfallItem;
import mc.sayda.creraces.item.CrystalBlueItem;
import mc.sayda.creraces.item.CrystalCyanItem;
import mc.sayda.creraces.item.CrystalGreenItem;
import mc.sayda.creraces.item.CrystalOrangeItem;
import mc.sayda.creraces.item.CrystalRedItem;
import mc.sayda.creraces.item.CrystalRoseItem;
import mc.sayda.creraces.item.CrystalYellowItem;
import mc.sayda.creraces.item.CursedTomeItem;
import mc.sayda.creraces.item.DeathRayItem;
import mc.sayda.creraces.item.DebugstickItem;
import mc.sayda.creraces.item.DemonEyeItem;
import mc.sayda.creraces.item.DevilTearItem;
import mc.sayda.creraces.item.DimeItem;
import mc.sayda.creraces.item.DivingSuitArmorItem;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.DryadSapItem;
import mc.sayda.creraces.item.DryadTreeRemoverItem;
import mc.sayda.creraces.item.DwarfCrystalItem;
import mc.sayda.creraces.item.EarthRuneItem;
import mc.sayda.creraces.item.EarthStaffItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.EnergyPotionItem;
import mc.sayda.creraces.item.EquipmentManagerItem;
import mc.sayda.creraces.item.EssenceDeathItem;
import mc.sayda.creraces.item.EssenceItem;
import mc.sayda.creraces.item.EssenceLanternItem;
import mc.sayda.creraces.item.EssenceSummonItem;
import mc.sayda.creraces.item.FireResistanceChipItem;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.FireStaffItem;
import mc.sayda.creraces.item.FlowerStaffItem;
import mc.sayda.creraces.item.FrostFireStaffItem;
import mc.sayda.creraces.item.FsgdItem;
import mc.sayda.creraces.item.GoblinAirshipCrateItem;
import mc.sayda.creraces.item.GoblinHammerItem;
import mc.sayda.creraces.item.GoblinTurretCrateItem;
import mc.sayda.creraces.item.GoldenArrowItem;
import mc.sayda.creraces.item.GoldenDryadAppleItem;
import mc.sayda.creraces.item.GoldenLaurelItem;
import mc.sayda.creraces.item.GolemTabletItem;
import mc.sayda.creraces.item.GreenMermaidArmorItem;
import mc.sayda.creraces.item.HarpyFeatherItem;
import mc.sayda.creraces.item.HealthPotionItem;
import mc.sayda.creraces.item.HealthRegenChipItem;
import mc.sayda.creraces.item.ItemStorageItem;
import mc.sayda.creraces.item.JumpChip1Item;
import mc.sayda.creraces.item.JumpChip2Item;
import mc.sayda.creraces.item.JumpChip3Item;
import mc.sayda.creraces.item.JumpChip4Item;
import mc.sayda.creraces.item.KitsuneMaskItem;
import mc.sayda.creraces.item.MachineUpgrade1Item;
import mc.sayda.creraces.item.MagmaRodItem;
import mc.sayda.creraces.item.ManaPotionItem;
import mc.sayda.creraces.item.MareAttachItem;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.item.MeatClubItem;
import mc.sayda.creraces.item.MirrorItem;
import mc.sayda.creraces.item.MovementChip1Item;
import mc.sayda.creraces.item.MovementChip2Item;
import mc.sayda.creraces.item.MovementChip3Item;
import mc.sayda.creraces.item.MovementChip4Item;
import mc.sayda.creraces.item.MusicDiscLofiwarcrimesItem;
import mc.sayda.creraces.item.MusicDiscPleasantBopsItem;
import mc.sayda.creraces.item.MusicDiscUndergroundClubItem;
import mc.sayda.creraces.item.MusicDiscVerminwaveItem;
import mc.sayda.creraces.item.MysteriousDeviceItem;
import mc.sayda.creraces.item.NelyWingsItem;
import mc.sayda.creraces.item.NightVisionChipItem;
import mc.sayda.creraces.item.OldBellItem;
import mc.sayda.creraces.item.OrbHellfireItem;
import mc.sayda.creraces.item.PennyItem;
import mc.sayda.creraces.item.PlasmaWandItem;
import mc.sayda.creraces.item.PredatorDaggerItem;
import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.QuestionablePhoneItem;
import mc.sayda.creraces.item.RaceChangeItem;
import mc.sayda.creraces.item.RaceMonocleItem;
import mc.sayda.creraces.item.RaceResetItem;
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.item.RatSceptreItem;
import mc.sayda.creraces.item.RatToothItem;
import mc.sayda.creraces.item.RatkinBulletItem;
import mc.sayda.creraces.item.RatlingGunAmmoItem;
import mc.sayda.creraces.item.RatlingGunItem;
import mc.sayda.creraces.item.RatlingGunMagazineItem;
import mc.sayda.creraces.item.RecipeBookItem;
import mc.sayda.creraces.item.RohansCandleItem;
import mc.sayda.creraces.item.RoseStaffItem;
import mc.sayda.creraces.item.ScorpionChainItem;
import mc.sayda.creraces.item.ShadowArrowItem;
import mc.sayda.creraces.item.ShowStatsActiveItem;
import mc.sayda.creraces.item.ShowStatsItem;
import mc.sayda.creraces.item.SlimeBucketItem;
import mc.sayda.creraces.item.SlingshotItem;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;
import mc.sayda.creraces.item.SpectralSkyfallItem;
import mc.sayda.creraces.item.StrengthChip1Item;
import mc.sayda.creraces.item.StrengthChip2Item;
import mc.sayda.creraces.item.StrengthChip3Item;
import mc.sayda.creraces.item.StrengthChip4Item;
import mc.sayda.creraces.item.SummoningPowderBrownItem;
import mc.sayda.creraces.item.SummoningPowderGreenItem;
import mc.sayda.creraces.item.SummoningPowderItem;
import mc.sayda.creraces.item.SummoningPowderPurpleItem;
import mc.sayda.creraces.item.SummoningStaffItem;
import mc.sayda.creraces.item.SunscreenItem;
import mc.sayda.creraces.item.TechnoCrownItem;
import mc.sayda.creraces.item.TeemoHatItem;
import mc.sayda.creraces.item.ThermometerItem;
import mc.sayda.creraces.item.ThrowableBarrelItem;
import mc.sayda.creraces.item.TowelItem;
import mc.sayda.creraces.item.UmbrellaItem;
import mc.sayda.creraces.item.VoidCrystalItem;
import mc.sayda.creraces.item.VoidEyeItem;
import mc.sayda.creraces.item.VoidTearItem;
import mc.sayda.creraces.item.WaterGunItem;
import mc.sayda.creraces.item.WaterResistanceChipItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.item.WaterRuneItem;
import mc.sayda.creraces.item.WaterStaffItem;
import mc.sayda.creraces.item.WorldStateWandItem;
import mc.sayda.creraces.item.YellowMermaidArmorItem;
import mc.sayda.creraces.item.inventory.GolemTabletInventoryCapability;
import mc.sayda.creraces.item.inventory.ItemStorageInventoryCapability;
import mc.sayda.creraces.item.inventory.RecipeBookInventoryCapability;
import mc.sayda.creraces.procedures.AirStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EarthStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EssenceSummonReturnTypeProcedure;
import mc.sayda.creraces.procedures.FireStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.WaterStaffReturnModeProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModItems {
	/**
	 * REGISTRY must stay the first field. Every initializer below calls REGISTRY.register during
	 * static initialization; if this field were declared after them, it would still be null when
	 * they run, and class loading would fail with a NullPointerException. Its factories only
	 * become items if the register is attached to the mod event bus before registration. The
	 * namespace given here prefixes every id below, so "race_reset" becomes creraces:race_reset.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("creraces");
	/**
	 * Each register call stores a factory, not an item. RaceResetItem::new runs only when the item
	 * registry is built, and calling get() on the handle before then throws. Ids must be unique
	 * within the register and use lowercase resource-path characters; registering the same id
	 * twice is rejected at the second call.
	 */
	public static final DeferredHolder<Item, Item> RACE_RESET = REGISTRY.register("race_reset", RaceResetItem::new);
	/**
	 * A constructor reference like DebugstickItem::new only fits the register's supplier if the
	 * class has a no-argument constructor. Items that need arguments use a lambda instead, as the
	 * spawn eggs further down do.
	 */
	public static final DeferredHolder<Item, Item> DEBUGSTICK = REGISTRY.register("debugstick", DebugstickItem::new);
	/**
	 * Armor sets register each piece under its own id, built from a nested class of the set's item
	 * class. For this set only the helmet and boots are registered, so this register holds no
	 * chestplate or leggings id with this prefix.
	 */
	public static final DeferredHolder<Item, Item> SPECIAL_RACE_ARMOR_HELMET = REGISTRY.register("special_race_armor_helmet", SpecialRaceArmorArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> SPECIAL_RACE_ARMOR_BOOTS = REGISTRY.register("special_race_armor_boots", SpecialRaceArmorArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> MEAT_BONE = REGISTRY.register("meat_bone", MeatBoneItem::new);
	public static final DeferredHolder<Item, Item> WATER_RESISTANCE_MIX = REGISTRY.register("water_resistance_mix", WaterResistanceMixItem::new);
	/**
	 * block() is called here before its declaration appears in the source, which Java allows for a
	 * static method. At this point it reads only the block handle's id, so CreracesModBlocks gets
	 * class-loaded, but its blocks do not need to exist yet. The resulting item id equals the
	 * block's path, here whatever path DRUG_BREWER was registered under.
	 */
	public static final DeferredHolder<Item, Item> DRUG_BREWER = block(CreracesModBlocks.DRUG_BREWER);
	public static final DeferredHolder<Item, Item> BLUE_MUSHROOM = block(CreracesModBlocks.BLUE_MUSHROOM);
	/**
	 * The movement, jump and strength chips come in tiers 1 to 3 here, with tier 4 declared
	 * further down. Where a field sits only changes declaration order; each tier's id comes solely
	 * from its string.
	 */
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_1 = REGISTRY.register("movement_chip_1", MovementChip1Item::new);
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_2 = REGISTRY.register("movement_chip_2", MovementChip2Item::new);
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_3 = REGISTRY.register("movement_chip_3", MovementChip3Item::new);
	public static final DeferredHolder<Item, Item> JUMP_CHIP_1 = REGISTRY.register("jump_chip_1", JumpChip1Item::new);
	public static final DeferredHolder<Item, Item> JUMP_CHIP_2 = REGISTRY.register("jump_chip_2", JumpChip2Item::new);
	public static final DeferredHolder<Item, Item> JUMP_CHIP_3 = REGISTRY.register("jump_chip_3", JumpChip3Item::new);
	public static final DeferredHolder<Item, Item> WATER_RESISTANCE_CHIP = REGISTRY.register("water_resistance_chip", WaterResistanceChipItem::new);
	public static final DeferredHolder<Item, Item> NIGHT_VISION_CHIP = REGISTRY.register("night_vision_chip", NightVisionChipItem::new);
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_1 = REGISTRY.register("strength_chip_1", StrengthChip1Item::new);
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_2 = REGISTRY.register("strength_chip_2", StrengthChip2Item::new);
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_3 = REGISTRY.register("strength_chip_3", StrengthChip3Item::new);
	/**
	 * RACE_SELECT, RACE_RESET and RACE_CHANGE are three unrelated registry entries as far as this
	 * registration goes; nothing here links one to another.
	 */
	public static final DeferredHolder<Item, Item> RACE_SELECT = REGISTRY.register("race_select", RaceSelectItem::new);
	public static final DeferredHolder<Item, Item> PREDATOR_DAGGER = REGISTRY.register("predator_dagger", PredatorDaggerItem::new);
	public static final DeferredHolder<Item, Item> HEALTH_REGEN_CHIP = REGISTRY.register("health_regen_chip", HealthRegenChipItem::new);
	public static final DeferredHolder<Item, Item> SUMMONED_DIRT = block(CreracesModBlocks.SUMMONED_DIRT);
	/**
	 * The fire, water, earth and air runes, with CLEAR_RUNE just below, share only a naming
	 * pattern. Each is an independent plain item with its own class, as are the elemental staffs
	 * and monoliths declared later.
	 */
	public static final DeferredHolder<Item, Item> EARTH_RUNE = REGISTRY.register("earth_rune", EarthRuneItem::new);
	public static final DeferredHolder<Item, Item> WATER_RUNE = REGISTRY.register("water_rune", WaterRuneItem::new);
	public static final DeferredHolder<Item, Item> FIRE_RUNE = REGISTRY.register("fire_rune", FireRuneItem::new);
	public static final DeferredHolder<Item, Item> AIR_RUNE = REGISTRY.register("air_rune", AirRuneItem::new);
	public static final DeferredHolder<Item, Item> LIMESTONE = block(CreracesModBlocks.LIMESTONE);
	public static final DeferredHolder<Item, Item> CLEAR_RUNE = REGISTRY.register("clear_rune", ClearRuneItem::new);
	/**
	 * Active and inactive forms of blocks such as the runic altar and runic enhancer each get
	 * their own block item, so both forms exist as separate item ids.
	 */
	public static final DeferredHolder<Item, Item> RUNIC_ALTAR_ACTIVE = block(CreracesModBlocks.RUNIC_ALTAR_ACTIVE);
	public static final DeferredHolder<Item, Item> RUNIC_PILLAR = block(CreracesModBlocks.RUNIC_PILLAR);
	public static final DeferredHolder<Item, Item> RUNIC_PILLAR_COMPONENT = block(CreracesModBlocks.RUNIC_PILLAR_COMPONENT);
	public static final DeferredHolder<Item, Item> RUNIC_ALTAR = block(CreracesModBlocks.RUNIC_ALTAR);
	/**
	 * RECIPE_BOOK, ITEM_STORAGE and GOLEM_TABLET are the three handles that registerCapabilities
	 * later resolves with get() to attach an item-handler inventory.
	 */
	public static final DeferredHolder<Item, Item> RECIPE_BOOK = REGISTRY.register("recipe_book", RecipeBookItem::new);
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_4 = REGISTRY.register("strength_chip_4", StrengthChip4Item::new);
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_4 = REGISTRY.register("movement_chip_4", MovementChip4Item::new);
	public static final DeferredHolder<Item, Item> JUMP_CHIP_4 = REGISTRY.register("jump_chip_4", JumpChip4Item::new);
	public static final DeferredHolder<Item, Item> FIRE_RESISTANCE_CHIP = REGISTRY.register("fire_resistance_chip", FireResistanceChipItem::new);
	public static final DeferredHolder<Item, Item> CREATIVE_CHIP = REGISTRY.register("creative_chip", CreativeChipItem::new);
	public static final DeferredHolder<Item, Item> BLESSED_WATER_BUCKET = REGISTRY.register("blessed_water_bucket", BlessedWaterItem::new);
	/**
	 * The plain and active ancient shards, like the show-stats pair below, are two distinct ids
	 * with different item classes; this registration does not connect them.
	 */
	public static final DeferredHolder<Item, Item> ANCIENT_SHARD_ITEM = REGISTRY.register("ancient_shard_item", AncientShardItem::new);
	public static final DeferredHolder<Item, Item> ANCIENT_SHARD_ACTIVE_ITEM = REGISTRY.register("ancient_shard_active_item", AncientShardActiveItem::new);
	public static final DeferredHolder<Item, Item> ITEM_STORAGE = REGISTRY.register("item_storage", ItemStorageItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_ROSE_ITEM = REGISTRY.register("crystal_rose_item", CrystalRoseItem::new);
	public static final DeferredHolder<Item, Item> ORB_HELLFIRE_ITEM = REGISTRY.register("orb_hellfire_item", OrbHellfireItem::new);
	public static final DeferredHolder<Item, Item> CURSED_TOME_ITEM = REGISTRY.register("cursed_tome_item", CursedTomeItem::new);
	public static final DeferredHolder<Item, Item> MYSTERIOUS_DEVICE_ITEM = REGISTRY.register("mysterious_device_item", MysteriousDeviceItem::new);
	/**
	 * The registry name comes only from the string argument. Here the field and id read demon tear
	 * while the factory is DevilTearItem::new, so models, recipes and loot data must refer to
	 * creraces:demon_tear_item.
	 */
	public static final DeferredHolder<Item, Item> DEMON_TEAR_ITEM = REGISTRY.register("demon_tear_item", DevilTearItem::new);
	public static final DeferredHolder<Item, Item> VOID_CRYSTAL_ITEM = REGISTRY.register("void_crystal_item", VoidCrystalItem::new);
	public static final DeferredHolder<Item, Item> VOID_EYE_ITEM = REGISTRY.register("void_eye_item", VoidEyeItem::new);
	public static final DeferredHolder<Item, Item> DEMON_EYE_ITEM = REGISTRY.register("demon_eye_item", DemonEyeItem::new);
	public static final DeferredHolder<Item, Item> VOID_TEAR_ITEM = REGISTRY.register("void_tear_item", VoidTearItem::new);
	public static final DeferredHolder<Item, Item> BROKEN_BLADE_ITEM = REGISTRY.register("broken_blade_item", BrokenBladeItem::new);
	public static final DeferredHolder<Item, Item> SCORPION_CHAIN_ITEM = REGISTRY.register("scorpion_chain_item", ScorpionChainItem::new);
	public static final DeferredHolder<Item, Item> ANCIENT_AXE_ITEM = REGISTRY.register("ancient_axe_item", AncientAxeItem::new);
	public static final DeferredHolder<Item, Item> ANCIENT_KEY_ITEM = REGISTRY.register("ancient_key_item", AncientKeyItem::new);
	public static final DeferredHolder<Item, Item> ROHANS_CANDLE_ITEM = REGISTRY.register("rohans_candle_item", RohansCandleItem::new);
	public static final DeferredHolder<Item, Item> MAGMA_ROD_ITEM = REGISTRY.register("magma_rod_item", MagmaRodItem::new);
	public static final DeferredHolder<Item, Item> PLASMA_WAND_ITEM = REGISTRY.register("plasma_wand_item", PlasmaWandItem::new);
	public static final DeferredHolder<Item, Item> ITEM_SHOP = block(CreracesModBlocks.ITEM_SHOP);
	public static final DeferredHolder<Item, Item> SHOW_STATS = REGISTRY.register("show_stats", ShowStatsItem::new);
	public static final DeferredHolder<Item, Item> SHOW_STATS_ACTIVE = REGISTRY.register("show_stats_active", ShowStatsActiveItem::new);
	/**
	 * The day, night and four seasonal fairy orbs are six separate blocks, each given a plain
	 * BlockItem by block(), so each item id follows its block's path.
	 */
	public static final DeferredHolder<Item, Item> DAY_FAIRY_ORB = block(CreracesModBlocks.DAY_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> NIGHT_FAIRY_ORB = block(CreracesModBlocks.NIGHT_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> SPRING_FAIRY_ORB = block(CreracesModBlocks.SPRING_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> SUMMER_FAIRY_ORB = block(CreracesModBlocks.SUMMER_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> AUTUMN_FAIRY_ORB = block(CreracesModBlocks.AUTUMN_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> WINTER_FAIRY_ORB = block(CreracesModBlocks.WINTER_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> THERMOMETER = REGISTRY.register("thermometer", ThermometerItem::new);
	public static final DeferredHolder<Item, Item> LIGHT_ORB = block(CreracesModBlocks.LIGHT_ORB);
	public static final DeferredHolder<Item, Item> DARK_ORB = block(CreracesModBlocks.DARK_ORB);
	public static final DeferredHolder<Item, Item> ANDROID_WORKSTATION = block(CreracesModBlocks.ANDROID_WORKSTATION);
	public static final DeferredHolder<Item, Item> GOLEM_TABLET = REGISTRY.register("golem_tablet", GolemTabletItem::new);
	public static final DeferredHolder<Item, Item> QUESTIONABLE_PHONE = REGISTRY.register("questionable_phone", QuestionablePhoneItem::new);
	public static final DeferredHolder<Item, Item> RUNIC_ENHANCER_ACTIVE = block(CreracesModBlocks.RUNIC_ENHANCER_ACTIVE);
	public static final DeferredHolder<Item, Item> RUNIC_STEPPING_STONE = block(CreracesModBlocks.RUNIC_STEPPING_STONE);
	public static final DeferredHolder<Item, Item> RUNIC_CONTROL_PANEL = block(CreracesModBlocks.RUNIC_CONTROL_PANEL);
	public static final DeferredHolder<Item, Item> RUNIC_ENHANCER = block(CreracesModBlocks.RUNIC_ENHANCER);
	/**
	 * ESSENCE is a different id from ESSENCE_DEATH, ESSENCE_LANTERN and ESSENCE_SUMMON further
	 * down. Of these, only ESSENCE_SUMMON gets a client model property.
	 */
	public static final DeferredHolder<Item, Item> ESSENCE = REGISTRY.register("essence", EssenceItem::new);
	public static final DeferredHolder<Item, Item> MECHANICAL_SOUL_SAND = block(CreracesModBlocks.MECHANICAL_SOUL_SAND);
	/**
	 * DeferredSpawnEggItem receives the entity handle rather than a resolved EntityType, so the
	 * egg can be built during item registration without looking up the entity type at that moment.
	 * The two ints are the egg's base and spot colours as packed 0xAARRGGBB values with a
	 * full-opacity alpha byte. The four elemental eggs share the first value and differ only in
	 * the second.
	 */
	public static final DeferredHolder<Item, Item> FIRE_ELEMENTAL_SPAWN_EGG = REGISTRY.register("fire_elemental_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.FIRE_ELEMENTAL, 0xFF663300, 0xFF990000, new Item.Properties()));
	public static final DeferredHolder<Item, Item> WATER_ELEMENTAL_SPAWN_EGG = REGISTRY.register("water_elemental_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.WATER_ELEMENTAL, 0xFF663300, 0xFF0066CC, new Item.Properties()));
	public static final DeferredHolder<Item, Item> EARTH_ELEMENTAL_SPAWN_EGG = REGISTRY.register("earth_elemental_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.EARTH_ELEMENTAL, 0xFF663300, 0xFF00CC00, new Item.Properties()));
	public static final DeferredHolder<Item, Item> AIR_ELEMENTAL_SPAWN_EGG = REGISTRY.register("air_elemental_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.AIR_ELEMENTAL, 0xFF663300, 0xFFFFFFFF, new Item.Properties()));
	public static final DeferredHolder<Item, Item> RACE_CHANGE = REGISTRY.register("race_change", RaceChangeItem::new);
	public static final DeferredHolder<Item, Item> CLOUD_STAFF = REGISTRY.register("cloud_staff", CloudStaffItem::new);
	/**
	 * The green, yellow and blue mermaid sets and the diving suit register four pieces each,
	 * helmet through boots, for sixteen ids, each from its own nested class. The clear armor set
	 * further down adds four more in the same way.
	 */
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_HELMET = REGISTRY.register("green_mermaid_armor_helmet", GreenMermaidArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("green_mermaid_armor_chestplate", GreenMermaidArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("green_mermaid_armor_leggings", GreenMermaidArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_BOOTS = REGISTRY.register("green_mermaid_armor_boots", GreenMermaidArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_HELMET = REGISTRY.register("yellow_mermaid_armor_helmet", YellowMermaidArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("yellow_mermaid_armor_chestplate", YellowMermaidArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("yellow_mermaid_armor_leggings", YellowMermaidArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_BOOTS = REGISTRY.register("yellow_mermaid_armor_boots", YellowMermaidArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_HELMET = REGISTRY.register("blue_mermaid_armor_helmet", BlueMermaidArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("blue_mermaid_armor_chestplate", BlueMermaidArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("blue_mermaid_armor_leggings", BlueMermaidArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_BOOTS = REGISTRY.register("blue_mermaid_armor_boots", BlueMermaidArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_HELMET = REGISTRY.register("diving_suit_armor_helmet", DivingSuitArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_CHESTPLATE = REGISTRY.register("diving_suit_armor_chestplate", DivingSuitArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_LEGGINGS = REGISTRY.register("diving_suit_armor_leggings", DivingSuitArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_BOOTS = REGISTRY.register("diving_suit_armor_boots", DivingSuitArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> PUFFERFISH_JUICE_MIX = REGISTRY.register("pufferfish_juice_mix", PufferfishJuiceMixItem::new);
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_HELMET = REGISTRY.register("clear_armor_helmet", ClearArmorItem.Helmet::new);
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_CHESTPLATE = REGISTRY.register("clear_armor_chestplate", ClearArmorItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_LEGGINGS = REGISTRY.register("clear_armor_leggings", ClearArmorItem.Leggings::new);
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_BOOTS = REGISTRY.register("clear_armor_boots", ClearArmorItem.Boots::new);
	public static final DeferredHolder<Item, Item> TOXIC_SURPRISE = block(CreracesModBlocks.TOXIC_SURPRISE);
	/**
	 * Uses the same spawn-egg pattern as the elemental eggs, with its own colour pair and its own
	 * entity handle from CreracesModEntities.
	 */
	public static final DeferredHolder<Item, Item> AMOGUS_SPAWN_EGG = REGISTRY.register("amogus_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.AMOGUS, 0xFFCC0000, 0xFF3399FF, new Item.Properties()));
	/**
	 * These head items register only a helmet piece from their armor classes, so each one is a
	 * single id ending in _helmet.
	 */
	public static final DeferredHolder<Item, Item> NELY_WINGS_HELMET = REGISTRY.register("nely_wings_helmet", NelyWingsItem.Helmet::new);
	public static final DeferredHolder<Item, Item> GOLDEN_LAUREL_HELMET = REGISTRY.register("golden_laurel_helmet", GoldenLaurelItem.Helmet::new);
	public static final DeferredHolder<Item, Item> BEANIE_HELMET = REGISTRY.register("beanie_helmet", BeanieItem.Helmet::new);
	public static final DeferredHolder<Item, Item> SPIKES = block(CreracesModBlocks.SPIKES);
	public static final DeferredHolder<Item, Item> LUST_SPIKES = block(CreracesModBlocks.LUST_SPIKES);
	public static final DeferredHolder<Item, Item> DIMENSION_TELEPORTER = block(CreracesModBlocks.DIMENSION_TELEPORTER);
	public static final DeferredHolder<Item, Item> AERY_SHARD = REGISTRY.register("aery_shard", AeryShardItem::new);
	/**
	 * JAR and JAR_OPEN are separate blocks, and each gets its own block item, so both can be held
	 * as distinct items.
	 */
	public static final DeferredHolder<Item, Item> JAR = block(CreracesModBlocks.JAR);
	public static final DeferredHolder<Item, Item> JAR_OPEN = block(CreracesModBlocks.JAR_OPEN);
	/**
	 * The four coin tiers are plain items. This registration gives them no value or ordering
	 * beyond their declaration order.
	 */
	public static final DeferredHolder<Item, Item> COIN_BRONZE = REGISTRY.register("coin_bronze", CoinBronzeItem::new);
	public static final DeferredHolder<Item, Item> COIN_SILVER = REGISTRY.register("coin_silver", CoinSilverItem::new);
	public static final DeferredHolder<Item, Item> COIN_GOLD = REGISTRY.register("coin_gold", CoinGoldItem::new);
	public static final DeferredHolder<Item, Item> COIN_PLATINUM = REGISTRY.register("coin_platinum", CoinPlatinumItem::new);
	public static final DeferredHolder<Item, Item> TEMPERED_GLASS = block(CreracesModBlocks.TEMPERED_GLASS);
	public static final DeferredHolder<Item, Item> TEMPERED_GLASS_PANE = block(CreracesModBlocks.TEMPERED_GLASS_PANE);
	public static final DeferredHolder<Item, Item> ENCHANTED_DRYAD_APPLE = REGISTRY.register("enchanted_dryad_apple", EnchantedDryadAppleItem::new);
	public static final DeferredHolder<Item, Item> DRYAD_APPLE = REGISTRY.register("dryad_apple", DryadAppleItem::new);
	public static final DeferredHolder<Item, Item> PUFFERFISH_JUICE = REGISTRY.register("pufferfish_juice", PufferfishJuiceItem::new);
	public static final DeferredHolder<Item, Item> SUNSCREEN = REGISTRY.register("sunscreen", SunscreenItem::new);
	/**
	 * Cores 1 to 5 are five independent ids from five classes; the numeric suffix is part of each
	 * id string and nothing more.
	 */
	public static final DeferredHolder<Item, Item> CORE_1 = REGISTRY.register("core_1", Core1Item::new);
	public static final DeferredHolder<Item, Item> CORE_2 = REGISTRY.register("core_2", Core2Item::new);
	public static final DeferredHolder<Item, Item> CORE_3 = REGISTRY.register("core_3", Core3Item::new);
	public static final DeferredHolder<Item, Item> CORE_4 = REGISTRY.register("core_4", Core4Item::new);
	public static final DeferredHolder<Item, Item> CORE_5 = REGISTRY.register("core_5", Core5Item::new);
	public static final DeferredHolder<Item, Item> SLIME_BUCKET = REGISTRY.register("slime_bucket", SlimeBucketItem::new);
	/**
	 * The dryad wood family uses block() for every shape except the door, which uses
	 * doubleBlock(). Logs, leaves, planks, stairs, slabs, fences, gates, buttons, trapdoors and
	 * pressure plates all get a plain BlockItem with default properties.
	 */
	public static final DeferredHolder<Item, Item> DRYAD_LOG = block(CreracesModBlocks.DRYAD_LOG);
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES = block(CreracesModBlocks.DRYAD_LEAVES);
	public static final DeferredHolder<Item, Item> DRYAD_LOG_CORE = block(CreracesModBlocks.DRYAD_LOG_CORE);
	public static final DeferredHolder<Item, Item> DRYAD_SAPLING = block(CreracesModBlocks.DRYAD_SAPLING);
	public static final DeferredHolder<Item, Item> DRYAD_PLANKS = block(CreracesModBlocks.DRYAD_PLANKS);
	public static final DeferredHolder<Item, Item> DRYAD_STAIRS = block(CreracesModBlocks.DRYAD_STAIRS);
	public static final DeferredHolder<Item, Item> DRYAD_SLAB = block(CreracesModBlocks.DRYAD_SLAB);
	public static final DeferredHolder<Item, Item> DRYAD_FENCE = block(CreracesModBlocks.DRYAD_FENCE);
	public static final DeferredHolder<Item, Item> DRYAD_FENCE_GATE = block(CreracesModBlocks.DRYAD_FENCE_GATE);
	public static final DeferredHolder<Item, Item> DRYAD_BUTTON = block(CreracesModBlocks.DRYAD_BUTTON);
	public static final DeferredHolder<Item, Item> DRYAD_TRAPDOOR = block(CreracesModBlocks.DRYAD_TRAPDOOR);
	/**
	 * DRYAD_DOOR is the only entry built with doubleBlock(), which wraps the block in
	 * DoubleHighBlockItem, the vanilla item class used for doors and other blocks that span two
	 * stacked positions.
	 */
	public static final DeferredHolder<Item, Item> DRYAD_DOOR = doubleBlock(CreracesModBlocks.DRYAD_DOOR);
	public static final DeferredHolder<Item, Item> DRYAD_SAP = REGISTRY.register("dryad_sap", DryadSapItem::new);
	public static final DeferredHolder<Item, Item> DRYAD_WOOD = block(CreracesModBlocks.DRYAD_WOOD);
	public static final DeferredHolder<Item, Item> DRYAD_PRESSURE_PLATE = block(CreracesModBlocks.DRYAD_PRESSURE_PLATE);
	public static final DeferredHolder<Item, Item> SCORCHED_OAK_LOG = block(CreracesModBlocks.SCORCHED_OAK_LOG);
	public static final DeferredHolder<Item, Item> GOLDEN_ARROW = REGISTRY.register("golden_arrow", GoldenArrowItem::new);
	/**
	 * Each dwarf crystal bud stage, 0 through 3, plus the budding block and the full crystal
	 * block, gets its own block item. DWARF_CRYSTAL below is a separate plain item, not a block
	 * item.
	 */
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_0 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_0);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_1 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_1);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_2 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_2);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_3 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_3);
	public static final DeferredHolder<Item, Item> BUDDING_DWARF_CRYSTAL = block(CreracesModBlocks.BUDDING_DWARF_CRYSTAL);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BLOCK = block(CreracesModBlocks.DWARF_CRYSTAL_BLOCK);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL = REGISTRY.register("dwarf_crystal", DwarfCrystalItem::new);
	public static final DeferredHolder<Item, Item> DRYAD_TREE_REMOVER = REGISTRY.register("dryad_tree_remover", DryadTreeRemoverItem::new);
	public static final DeferredHolder<Item, Item> DRYAD_ROOT = block(CreracesModBlocks.DRYAD_ROOT);
	public static final DeferredHolder<Item, Item> DRYAD_PETRIFIED_WOOD = block(CreracesModBlocks.DRYAD_PETRIFIED_WOOD);
	public static final DeferredHolder<Item, Item> DRYAD_LANTERN = block(CreracesModBlocks.DRYAD_LANTERN);
	public static final DeferredHolder<Item, Item> DRYAD_EXPANSION_PANEL = block(CreracesModBlocks.DRYAD_EXPANSION_PANEL);
	public static final DeferredHolder<Item, Item> GOLDEN_DRYAD_APPLE = REGISTRY.register("golden_dryad_apple", GoldenDryadAppleItem::new);
	public static final DeferredHolder<Item, Item> FLOWER_STAFF = REGISTRY.register("flower_staff", FlowerStaffItem::new);
	public static final DeferredHolder<Item, Item> ROSE_STAFF = REGISTRY.register("rose_staff", RoseStaffItem::new);
	public static final DeferredHolder<Item, Item> FROST_FIRE_STAFF = REGISTRY.register("frost_fire_staff", FrostFireStaffItem::new);
	public static final DeferredHolder<Item, Item> BEE_NEST = REGISTRY.register("bee_nest", BeeNestItem::new);
	public static final DeferredHolder<Item, Item> BONE_BLADE = REGISTRY.register("bone_blade", BoneBladeItem::new);
	public static final DeferredHolder<Item, Item> TOWEL = REGISTRY.register("towel", TowelItem::new);
	public static final DeferredHolder<Item, Item> RACE_MONOCLE = REGISTRY.register("race_monocle", RaceMonocleItem::new);
	public static final DeferredHolder<Item, Item> FAIRY_OAK_STAIRS = block(CreracesModBlocks.FAIRY_OAK_STAIRS);
	public static final DeferredHolder<Item, Item> FAIRY_SPRUCE_STAIRS = block(CreracesModBlocks.FAIRY_SPRUCE_STAIRS);
	public static final DeferredHolder<Item, Item> TECHNO_CROWN = REGISTRY.register("techno_crown", TechnoCrownItem::new);
	/**
	 * The base monolith and its five element variants each have a block and a block item.
	 * BLUEPRINT_MONOLITH below is a plain item with no block of its own in this registration.
	 */
	public static final DeferredHolder<Item, Item> MONOLITH = block(CreracesModBlocks.MONOLITH);
	public static final DeferredHolder<Item, Item> MONOLITH_CLEAR = block(CreracesModBlocks.MONOLITH_CLEAR);
	public static final DeferredHolder<Item, Item> MONOLITH_FIRE = block(CreracesModBlocks.MONOLITH_FIRE);
	public static final DeferredHolder<Item, Item> MONOLITH_WATER = block(CreracesModBlocks.MONOLITH_WATER);
	public static final DeferredHolder<Item, Item> MONOLITH_EARTH = block(CreracesModBlocks.MONOLITH_EARTH);
	public static final DeferredHolder<Item, Item> MONOLITH_AIR = block(CreracesModBlocks.MONOLITH_AIR);
	public static final DeferredHolder<Item, Item> DRYAD_TOTEM = block(CreracesModBlocks.DRYAD_TOTEM);
	public static final DeferredHolder<Item, Item> BLUEPRINT_MONOLITH = REGISTRY.register("blueprint_monolith", BlueprintMonolithItem::new);
	public static final DeferredHolder<Item, Item> THROWABLE_BARREL = REGISTRY.register("throwable_barrel", ThrowableBarrelItem::new);
	public static final DeferredHolder<Item, Item> MIRROR = REGISTRY.register("mirror", MirrorItem::new);
	public static final DeferredHolder<Item, Item> KITSUNE_SHRINE = block(CreracesModBlocks.KITSUNE_SHRINE);
	public static final DeferredHolder<Item, Item> RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.RED_STRIPPED_OAK_LOG);
	public static final DeferredHolder<Item, Item> GENERATE_KITSUNE_PATH = block(CreracesModBlocks.GENERATE_KITSUNE_PATH);
	public static final DeferredHolder<Item, Item> WEATHERED_RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG);
	public static final DeferredHolder<Item, Item> TORI_BELL = block(CreracesModBlocks.TORI_BELL);
	public static final DeferredHolder<Item, Item> WEATHERED_TORI_BELL = block(CreracesModBlocks.WEATHERED_TORI_BELL);
	public static final DeferredHolder<Item, Item> FSGD = REGISTRY.register("fsgd", FsgdItem::new);
	public static final DeferredHolder<Item, Item> GRIEF_NOTE = block(CreracesModBlocks.GRIEF_NOTE);
	public static final DeferredHolder<Item, Item> OCEANIC_STATUE = block(CreracesModBlocks.OCEANIC_STATUE);
	/**
	 * The goblin hammer and the airship and turret crates are plain items, not block items, so
	 * block() gives them no block-derived id.
	 */
	public static final DeferredHolder<Item, Item> GOBLIN_HAMMER = REGISTRY.register("goblin_hammer", GoblinHammerItem::new);
	public static final DeferredHolder<Item, Item> GOBLIN_AIRSHIP_CRATE = REGISTRY.register("goblin_airship_crate", GoblinAirshipCrateItem::new);
	public static final DeferredHolder<Item, Item> MANA_POTION = REGISTRY.register("mana_potion", ManaPotionItem::new);
	public static final DeferredHolder<Item, Item> HEALTH_POTION = REGISTRY.register("health_potion", HealthPotionItem::new);
	/**
	 * LANDMINE and LANDMINE_ACTIVE are two separate blocks, and each gets its own block item under
	 * its own path.
	 */
	public static final DeferredHolder<Item, Item> LANDMINE = block(CreracesModBlocks.LANDMINE);
	public static final DeferredHolder<Item, Item> LANDMINE_ACTIVE = block(CreracesModBlocks.LANDMINE_ACTIVE);
	public static final DeferredHolder<Item, Item> ENERGY_POTION = REGISTRY.register("energy_potion", EnergyPotionItem::new);
	public static final DeferredHolder<Item, Item> BABOMB_SPAWN_EGG = REGISTRY.register("babomb_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.BABOMB, 0xFF336600, 0xFFBA6506, new Item.Properties()));
	public static final DeferredHolder<Item, Item> GOBLIN_TURRET_CRATE = REGISTRY.register("goblin_turret_crate", GoblinTurretCrateItem::new);
	/**
	 * Four music discs are declared at separate points in the list. Each is a plain item factory,
	 * and where it appears in the list has no effect on its id.
	 */
	public static final DeferredHolder<Item, Item> MUSIC_DISC_PLEASANT_BOPS = REGISTRY.register("music_disc_pleasant_bops", MusicDiscPleasantBopsItem::new);
	/**
	 * The six crystal colours are separate ids with their own classes. CRYSTAL_ROSE_ITEM, declared
	 * earlier, uses a different id pattern ending in _item.
	 */
	public static final DeferredHolder<Item, Item> CRYSTAL_RED = REGISTRY.register("crystal_red", CrystalRedItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_ORANGE = REGISTRY.register("crystal_orange", CrystalOrangeItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_YELLOW = REGISTRY.register("crystal_yellow", CrystalYellowItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_GREEN = REGISTRY.register("crystal_green", CrystalGreenItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_BLUE = REGISTRY.register("crystal_blue", CrystalBlueItem::new);
	public static final DeferredHolder<Item, Item> CRYSTAL_CYAN = REGISTRY.register("crystal_cyan", CrystalCyanItem::new);
	public static final DeferredHolder<Item, Item> ANGELIC_SCULPTURE = block(CreracesModBlocks.ANGELIC_SCULPTURE);
	public static final DeferredHolder<Item, Item> VOLCANIC_IDOL = block(CreracesModBlocks.VOLCANIC_IDOL);
	public static final DeferredHolder<Item, Item> VOLCANIC_ROCK = block(CreracesModBlocks.VOLCANIC_ROCK);
	public static final DeferredHolder<Item, Item> VOLCANIC_ROCK_HARDENED = block(CreracesModBlocks.VOLCANIC_ROCK_HARDENED);
	public static final DeferredHolder<Item, Item> WORLD_STATE_WAND = REGISTRY.register("world_state_wand", WorldStateWandItem::new);
	public static final DeferredHolder<Item, Item> UMBRELLA = REGISTRY.register("umbrella", UmbrellaItem::new);
	public static final DeferredHolder<Item, Item> RATKIN_SPAWN_EGG = REGISTRY.register("ratkin_spawn_egg", () -> new DeferredSpawnEggItem(CreracesModEntities.RATKIN, 0xFF753A1D, 0xFF7F2222, new Item.Properties()));
	public static final DeferredHolder<Item, Item> RAT_SCEPTRE = REGISTRY.register("rat_sceptre", RatSceptreItem::new);
	public static final DeferredHolder<Item, Item> RAT_DEN_CENTER = block(CreracesModBlocks.RAT_DEN_CENTER);
	public static final DeferredHolder<Item, Item> RAT_HOLE = block(CreracesModBlocks.RAT_HOLE);
	/**
	 * PENNY and DIME are plain items registered alongside the rat-themed entries, independent of
	 * the four coin tiers declared earlier.
	 */
	public static final DeferredHolder<Item, Item> PENNY = REGISTRY.register("penny", PennyItem::new);
	public static final DeferredHolder<Item, Item> DIME = REGISTRY.register("dime", DimeItem::new);
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES_FLOWERING = block(CreracesModBlocks.DRYAD_LEAVES_FLOWERING);
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES_FRUIT = block(CreracesModBlocks.DRYAD_LEAVES_FRUIT);
	public static final DeferredHolder<Item, Item> PAPER_LANTERN = block(CreracesModBlocks.PAPER_LANTERN);
	/**
	 * The id comes from the block handle's path, so this item is named exactly as
	 * PAPER_LANTER_ROPE's block was registered; the field name matters only to Java code.
	 */
	public static final DeferredHolder<Item, Item> PAPER_LANTER_ROPE = block(CreracesModBlocks.PAPER_LANTER_ROPE);
	public static final DeferredHolder<Item, Item> TEEMO_HAT_HELMET = REGISTRY.register("teemo_hat_helmet", TeemoHatItem.Helmet::new);
	public static final DeferredHolder<Item, Item> KITSUNE_STATUE = block(CreracesModBlocks.KITSUNE_STATUE);
	public static final DeferredHolder<Item, Item> COOKED_MEAT_CLUB = REGISTRY.register("cooked_meat_club", CookedMeatClubItem::new);
	public static final DeferredHolder<Item, Item> MEAT_CLUB = REGISTRY.register("meat_club", MeatClubItem::new);
	public static final DeferredHolder<Item, Item> RAT_TOOTH = REGISTRY.register("rat_tooth", RatToothItem::new);
	public static final DeferredHolder<Item, Item> CLOUD = block(CreracesModBlocks.CLOUD);
	public static final DeferredHolder<Item, Item> MACHINE_UPGRADE_1 = REGISTRY.register("machine_upgrade_1", MachineUpgrade1Item::new);
	public static final DeferredHolder<Item, Item> BEAR_SCULPTURE = block(CreracesModBlocks.BEAR_SCULPTURE);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_UNDERGROUND_CLUB = REGISTRY.register("music_disc_underground_club", MusicDiscUndergroundClubItem::new);
	public static final DeferredHolder<Item, Item> VILLAGE_HARASSER = block(CreracesModBlocks.VILLAGE_HARASSER);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_LOFIWARCRIMES = REGISTRY.register("music_disc_lofiwarcrimes", MusicDiscLofiwarcrimesItem::new);
	public static final DeferredHolder<Item, Item> OLD_BELL = REGISTRY.register("old_bell", OldBellItem::new);
	public static final DeferredHolder<Item, Item> SUMMONING_STAFF = REGISTRY.register("summoning_staff", SummoningStaffItem::new);
	/**
	 * The base summoning powder and its green, purple and brown variants are four separate ids.
	 * MORTAR_PESTLE between them is a block item created by block().
	 */
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER = REGISTRY.register("summoning_powder", SummoningPowderItem::new);
	public static final DeferredHolder<Item, Item> MORTAR_PESTLE = block(CreracesModBlocks.MORTAR_PESTLE);
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_GREEN = REGISTRY.register("summoning_powder_green", SummoningPowderGreenItem::new);
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_PURPLE = REGISTRY.register("summoning_powder_purple", SummoningPowderPurpleItem::new);
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_BROWN = REGISTRY.register("summoning_powder_brown", SummoningPowderBrownItem::new);
	public static final DeferredHolder<Item, Item> COMMANDING_STAFF = REGISTRY.register("commanding_staff", CommandingStaffItem::new);
	public static final DeferredHolder<Item, Item> EQUIPMENT_MANAGER = REGISTRY.register("equipment_manager", EquipmentManagerItem::new);
	public static final DeferredHolder<Item, Item> ESSENCE_DEATH = REGISTRY.register("essence_death", EssenceDeathItem::new);
	public static final DeferredHolder<Item, Item> ESSENCE_LANTERN = REGISTRY.register("essence_lantern", EssenceLanternItem::new);
	/**
	 * ESSENCE_SUMMON is one of the five items given a model property on the client, and the only
	 * one whose property is computed from the stack alone.
	 */
	public static final DeferredHolder<Item, Item> ESSENCE_SUMMON = REGISTRY.register("essence_summon", EssenceSummonItem::new);
	public static final DeferredHolder<Item, Item> RED_PANDA_PLUSH = block(CreracesModBlocks.RED_PANDA_PLUSH);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_VERMINWAVE = REGISTRY.register("music_disc_verminwave", MusicDiscVerminwaveItem::new);
	public static final DeferredHolder<Item, Item> RATKIN_WORKSTATION = block(CreracesModBlocks.RATKIN_WORKSTATION);
	/**
	 * The ratling gun, its magazine and its ammo are three independent plain items; this
	 * registration attaches no relationship or capability to them.
	 */
	public static final DeferredHolder<Item, Item> RATLING_GUN = REGISTRY.register("ratling_gun", RatlingGunItem::new);
	public static final DeferredHolder<Item, Item> RATLING_GUN_MAGAZINE = REGISTRY.register("ratling_gun_magazine", RatlingGunMagazineItem::new);
	public static final DeferredHolder<Item, Item> RATLING_GUN_AMMO = REGISTRY.register("ratling_gun_ammo", RatlingGunAmmoItem::new);
	/**
	 * The four elemental staffs each get a client model property in ItemsClientSideHandler,
	 * computed from the entity holding the stack rather than from the stack.
	 */
	public static final DeferredHolder<Item, Item> FIRE_STAFF = REGISTRY.register("fire_staff", FireStaffItem::new);
	public static final DeferredHolder<Item, Item> WATER_STAFF = REGISTRY.register("water_staff", WaterStaffItem::new);
	public static final DeferredHolder<Item, Item> EARTH_STAFF = REGISTRY.register("earth_staff", EarthStaffItem::new);
	public static final DeferredHolder<Item, Item> AIR_STAFF = REGISTRY.register("air_staff", AirStaffItem::new);
	public static final DeferredHolder<Item, Item> KITSUNE_MASK_HELMET = REGISTRY.register("kitsune_mask_helmet", KitsuneMaskItem.Helmet::new);
	public static final DeferredHolder<Item, Item> MARE_ATTACH = REGISTRY.register("mare_attach", MareAttachItem::new);
	public static final DeferredHolder<Item, Item> DEATH_RAY = REGISTRY.register("death_ray", DeathRayItem::new);
	public static final DeferredHolder<Item, Item> CAPTURE_NET = REGISTRY.register("capture_net", CaptureNetItem::new);
	public static final DeferredHolder<Item, Item> BLINDING_DART = REGISTRY.register("blinding_dart", BlindingDartItem::new);
	public static final DeferredHolder<Item, Item> SPECTRAL_SKYFALL = REGISTRY.register("spectral_skyfall", SpectralSkyfallItem::new);
	public static final DeferredHolder<Item, Item> HARPY_FEATHER = REGISTRY.register("harpy_feather", HarpyFeatherItem::new);
	public static final DeferredHolder<Item, Item> SLINGSHOT = REGISTRY.register("slingshot", SlingshotItem::new);
	public static final DeferredHolder<Item, Item> RATKIN_BULLET = REGISTRY.register("ratkin_bullet", RatkinBulletItem::new);
	public static final DeferredHolder<Item, Item> CRIMSON_SKYFALL = REGISTRY.register("crimson_skyfall", CrimsonSkyfallItem::new);
	public static final DeferredHolder<Item, Item> SHADOW_ARROW = REGISTRY.register("shadow_arrow", ShadowArrowItem::new);
	public static final DeferredHolder<Item, Item> WATER_GUN = REGISTRY.register("water_gun", WaterGunItem::new);
	/**
	 * New items belong here as further static fields. A DeferredRegister refuses new entries once
	 * the item registry event has fired, so registering from a later game event would fail.
	 */
	public static final DeferredHolder<Item, Item> BUBBLE = REGISTRY.register("bubble", BubbleItem::new);

	/**
	 * Runs once on the mod bus when NeoForge collects capability providers. By then the item
	 * registry is filled, so the get() calls below resolve instead of throwing. Each line attaches
	 * the ItemHandler.ITEM capability to one item, so a query for that capability on a stack of
	 * the item reaches the matching factory.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The factory wraps the queried stack in a new inventory object every time the capability
		// is requested, and nothing here caches it. The context argument is ignored because the
		// item-handler capability for items takes no context.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new RecipeBookInventoryCapability(stack), RECIPE_BOOK.get());
		// Because a fresh wrapper is built per query, state kept only in the wrapper object would
		// be lost between queries; contents that must persist have to be held on the stack the
		// wrapper receives.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new ItemStorageInventoryCapability(stack), ITEM_STORAGE.get());
		// GOLEM_TABLET is the third item given a handler here. Removing any of these three lines
		// leaves that item with no item handler from this method.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new GolemTabletInventoryCapability(stack), GOLEM_TABLET.get());
	}

	/**
	 * Registers a BlockItem under the block's own path, so a block registered with path foo gets
	 * the item creraces:foo. Only getId() runs now, which a DeferredHolder knows before
	 * registration. block.get() sits inside the factory and runs when items are built, after
	 * blocks have been registered, so moving it out of the lambda would throw during class
	 * loading. The block's namespace is dropped; the item always lands in this register's
	 * namespace.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// Each call creates a new Item.Properties with default settings, so no two block items
		// share a properties object and each keeps the default maximum stack size of 64.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Works like block() but builds a DoubleHighBlockItem. In this list only the dryad door goes
	 * through it.
	 */
	private static DeferredHolder<Item, Item> doubleBlock(DeferredHolder<Block, Block> block) {
		// block.get() is deferred into the factory here for the same ordering reason as in
		// block().
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Limited to the client dist so this class, and the client-only ItemProperties it references,
	 * are never loaded on a dedicated server.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class ItemsClientSideHandler {
		// Runs during client setup. The property functions registered here are evaluated when
		// these items are rendered, to choose among the model overrides their item models declare.
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Setup events may run in parallel across mods on worker threads, while
			// ItemProperties.register writes to a shared map. enqueueWork defers these writes to
			// the main thread after the event.
			event.enqueueWork(() -> {
				// The float result is compared against the thresholds that the item's model
				// overrides declare under creraces:essence_summon_type, so this id must match that
				// predicate key exactly. The string splits at the colon into namespace creraces
				// and path essence_summon_type. Because this function reads only the stack, it
				// yields a value even when no entity holds the item.
				ItemProperties.register(ESSENCE_SUMMON.get(), new ResourceLocation("creraces:essence_summon_type"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) EssenceSummonReturnTypeProcedure.execute(itemStackToRender));
				// The staff properties read the entity instead of the stack, so every fire staff
				// rendered for the same entity takes the same value. The entity argument is null
				// when a stack is rendered with no holder, for example in an item frame or on the
				// ground, and the procedure receives it unchanged. The result is cast to float
				// because property functions return float.
				ItemProperties.register(FIRE_STAFF.get(), new ResourceLocation("creraces:fire_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) FireStaffReturnModeProcedure.execute(entity));
				// Same pattern as the fire staff under its own property id. Each staff model has
				// to use its own staff's key, since the four ids differ.
				ItemProperties.register(WATER_STAFF.get(), new ResourceLocation("creraces:water_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WaterStaffReturnModeProcedure.execute(entity));
				// The earth staff's property follows the same entity-based pattern and has its own
				// mode procedure and id.
				ItemProperties.register(EARTH_STAFF.get(), new ResourceLocation("creraces:earth_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) EarthStaffReturnModeProcedure.execute(entity));
				// Last of the five properties. Giving another item a model property means adding a
				// further register call inside this queued block, so that it also runs on the main
				// thread.
				ItemProperties.register(AIR_STAFF.get(), new ResourceLocation("creraces:air_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) AirStaffReturnModeProcedure.execute(entity));
			});
		}
	}
}
