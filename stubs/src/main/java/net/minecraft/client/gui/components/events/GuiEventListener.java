// Stand-in for Minecraft's API: GuiEventListener, plain, for the stand-in host.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	default boolean charTyped(char codePoint, int modifiers) {
		return false;
	}

	void setFocused(boolean focused);

	boolean isFocused();
}
