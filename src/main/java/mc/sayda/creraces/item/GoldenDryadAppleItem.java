package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Rare-rarity food with no overrides; stacks to the default 64.
 */
public class GoldenDryadAppleItem extends Item {
	public GoldenDryadAppleItem() {
		// Eaten like a golden apple, even when full, but without its effects.
		super(new Item.Properties().rarity(Rarity.RARE).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
