package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The debug menu's Coins line, the same text as the shops' CoinsValueProcedure.
 */
public class CoinValueProcedure {
	public static String execute(Entity entity) {
		// This delegates so that both screens always show the same text.
		return CoinsValueProcedure.execute(entity);
	}
}
