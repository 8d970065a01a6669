/*
 * Declares an enchantment holding only definition data, with no custom behaviour.
 */
package mc.sayda.creraces.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class TheDryadsBlessingEnchantment extends Enchantment {
	public TheDryadsBlessingEnchantment() {
		// Fits durability-tag items in every slot; weight 10, one level, costs 1 and 6, anvil cost
		// 1.
		super(Enchantment.definition(ItemTags.DURABILITY_ENCHANTABLE, 10, 1, Enchantment.constantCost(1), Enchantment.constantCost(6), 1, EquipmentSlot.values()));
	}
}
