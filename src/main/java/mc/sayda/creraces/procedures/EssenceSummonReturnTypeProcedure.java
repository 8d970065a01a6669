package mc.sayda.creraces.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EssenceSummonReturnTypeProcedure {
	/**
	 * The summon type stored on the essence (1 Ghoul, 2 Ranger, 3 Rogue, 4 Titan, 0.5 Crawler); a
	 * stack without it reads 0.
	 */
	public static double execute(ItemStack itemstack) {
		// A stack without custom data reads through CustomData.EMPTY, so a missing "type" key
		// gives 0, not an error.
		return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type");
	}
}
