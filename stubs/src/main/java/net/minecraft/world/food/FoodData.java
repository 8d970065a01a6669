// Stand-in for Minecraft's API: FoodData, plain, for the stand-in host.
package net.minecraft.world.food;

/**
 * With no tick here, food never drains and never heals the player.
 */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float level) {
		saturationLevel = level;
	}

	public void eat(int food, float saturation) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food * saturation * 2.0f, foodLevel);
	}
}
