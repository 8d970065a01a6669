// Stand-in for Minecraft's API: EditBox, plain, for the stand-in host.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * A text box: typing inserts at the end, up to the maximum length; an empty box shows its
 * suggestion.
 */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorTo(value.length(), false);
	}

	public void setMaxLength(int length) {
		maxLength = length;
		if (value.length() > length)
			value = value.substring(0, length);
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public void insertText(String text) {
		int room = maxLength - value.length();
		value = value + (text.length() > room ? text.substring(0, Math.max(room, 0)) : text);
		moveCursorTo(value.length(), false);
	}

	/**
	 * Empty body: no cursor or selection is kept, unlike the game's box, which moves its cursor
	 * here.
	 */
	public void moveCursorTo(int pos, boolean shift) {
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		// Any character is inserted, whereas the game's box drops characters not allowed in chat,
		// such as control characters.
		if (!isActive() || !isFocused())
			return false;
		insertText(Character.toString(codePoint));
		return true;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.blitSprite(new ResourceLocation("widget/text_field"), getX(), getY(), width, height);
		String shown = value.isEmpty() && suggestion != null ? suggestion : value;
		if (!shown.isEmpty())
			guiGraphics.drawString(Minecraft.getInstance().font, shown, getX() + 4, getY() + (height - 8) / 2, 14737632, true);
	}
}
