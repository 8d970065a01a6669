// Stand-in for Minecraft's API: GameRenderer, plain, for the stand-in host.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance();

	/** The totem-style pop-up of an item; nothing is drawn. */
	public void displayItemActivation(ItemStack stack) {
	}

	public static ShaderInstance getPositionTexShader() {
		return POSITION_TEX;
	}
}
