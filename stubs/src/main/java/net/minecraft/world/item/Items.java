// Stand-in for Minecraft's API: Items, plain, for the stand-in host.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air");
	public static final Item BUCKET = register("bucket");
	public static final Item FIRE_CHARGE = register("fire_charge");
	public static final Item FLINT_AND_STEEL = register("flint_and_steel");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	/**
	 * Registered as plain items with default properties here, whereas Minecraft's water and lava
	 * buckets are bucket items that stack to one.
	 */
	public static final Item LAVA_BUCKET = register("lava_bucket");
	public static final Item REDSTONE = register("redstone");
	public static final Item STRING = register("string");
	public static final Item WATER_BUCKET = register("water_bucket");
	public static final Item DIAMOND = register("diamond");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item EMERALD = register("emerald");
	public static final Item STICK = register("stick");
	public static final Item BONE = register("bone");
	public static final Item ROTTEN_FLESH = register("rotten_flesh");
	public static final Item BEEF = register("beef");
	public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));

	private static Item register(String id) {
		return register(id, new Item(new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(id), item);
	}
}
