// Stand-in for Minecraft's API: AbstractButton, plain, for the stand-in host.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * A widget that is pressed: a click on an active, visible button calls onPress.
 */
public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void onPress();

	/** A left click on the button, as the mouse gives it. */
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.blitSprite(new ResourceLocation(!active ? "widget/button_disabled" : isHoveredOrFocused() ? "widget/button_highlighted" : "widget/button"), getX(), getY(), width, height);
		guiGraphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + width / 2, getY() + (height - 8) / 2, active ? 16777215 : 10526880);
	}
}
