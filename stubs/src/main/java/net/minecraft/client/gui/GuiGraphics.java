// Stand-in for Minecraft's API: GuiGraphics, plain, for the stand-in host.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing: each blit is printed as "blit TEXTURE X Y W H" and each string as "text TEXT X Y",
 * at screen coordinates (the pose's translation added). A translatable text shows its key.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	public int guiWidth() {
		return Minecraft.getInstance().getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return Minecraft.getInstance().getWindow().getGuiScaledHeight();
	}

	/**
	 * Only the pose's translation moves the point, unlike the game, which transforms by the whole
	 * pose matrix.
	 */
	private int ax(int x) {
		return x + (int) pose.translation()[0];
	}

	private int ay(int y) {
		return y + (int) pose.translation()[1];
	}

	private void printBlit(Object texture, int x, int y, int width, int height) {
		System.out.println("blit " + texture + " " + ax(x) + " " + ay(y) + " " + width + " " + height);
	}

	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		printBlit(texture, x, y, width, height);
	}

	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
		printBlit(texture, x, y, width, height);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		printBlit(sprite, x, y, width, height);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		System.out.println("text " + text + " " + ax(x) + " " + ay(y));
		return x + font.width(text);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text.getString(), x, y, color, true);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text.getString(), x - font.width(text) / 2, y, color, true);
	}

	/**
	 * Prints the text at the mouse point itself, while the game draws a tooltip box offset from
	 * the cursor.
	 */
	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		drawString(font, text, mouseX, mouseY, -1, true);
	}
}
