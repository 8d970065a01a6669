package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Ordinary food with no overrides; stacks to the default 64.
 */
public class DryadAppleItem extends Item {
	public DryadAppleItem() {
		// Eaten like a plain apple: 4 food and 0.3 saturation, no effects.
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).build()));
	}
}
