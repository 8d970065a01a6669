// Stand-in for Minecraft's API: Enchantment, plain, for the stand-in host.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class Enchantment {
	private final EnchantmentDefinition definition;

	public Enchantment(EnchantmentDefinition definition) {
		this.definition = definition;
	}

	public static EnchantmentDefinition definition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot... slots) {
		return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
	}

	public static Cost constantCost(int cost) {
		return new Cost(cost, 0);
	}

	public int getMaxLevel() {
		return definition.maxLevel();
	}

	public record Cost(int base, int perLevelAboveFirst) {
	}

	public record EnchantmentDefinition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot[] slots) {
	}
}
