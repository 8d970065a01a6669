package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Epic-rarity food with no stack size set, so it stacks to 64.
 */
public class EnchantedDryadAppleItem extends Item {
	public EnchantedDryadAppleItem() {
		// Eaten like an enchanted golden apple, even when full, but without its effects.
		super(new Item.Properties().rarity(Rarity.EPIC).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	}

	/**
	 * Always draws the enchantment glint, whatever the stack holds. Client-side rendering only.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}
}
