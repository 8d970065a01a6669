/*
 * Builds the client screen for the runic control panel: a text field, a 3x3 grid of numbered
 * buttons, and initiate and clear buttons. None of the screen's logic runs locally apart from
 * sending messages. Each button sends its index (0 to 10) with the block position to the server
 * and also calls the same handler on the client. Widgets are rebuilt on every init, and resize
 * keeps the typed text across that rebuild. The text field and buttons are also stored in a static
 * map shared with the menu class, under keys such as "text:textbox" and "button:button_1".
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RunicControlPanelGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicControlPanelGUIScreen extends AbstractContainerScreen<RunicControlPanelGUIMenu> {
	/**
	 * Static map shared with the menu class; each init replaces the stored widgets, so the map
	 * always holds the latest screen's instances.
	 */
	private final static HashMap<String, Object> guistate = RunicControlPanelGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox textbox;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;
	Button button_9;
	Button button_initiate;
	Button button_clear;

	public RunicControlPanelGUIScreen(RunicControlPanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 161;
	}

	/**
	 * Panel background, loaded once for all instances and drawn at the full panel size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/runic_control_panel_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The text field is added with addWidget, which handles input but not drawing, so it must
		// be drawn here after the other widgets.
		this.textbox.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Hint area spans x 5..105 and y 8..30 relative to the panel, which encloses the text
		// field at 8..103 by 10..28; with mouseX = leftPos + 50 and mouseY = topPos + 20 the hint
		// shows.
		if (mouseX > leftPos + 4 && mouseX < leftPos + 106 && mouseY > topPos + 7 && mouseY < topPos + 31)
			guiGraphics.renderTooltip(font, Component.translatable("gui.creraces.runic_control_panel_gui.tooltip_hint"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Right extension, 64 pixels wide from x 172, overlapping the 176-wide panel by 4 pixels;
		// the clear button sits on it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/gui_ex_r_large.png"), this.leftPos + 172, this.topPos + 24, 0, 0, 64, 32, 64, 32);

		// Left extension, 32 pixels wide from x -29, ending at x 3, so it overlaps the panel's
		// left edge by 3 pixels.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/gui_ex_l.png"), this.leftPos + -29, this.topPos + 24, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; it closes the container even while the text field has focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field is focused, keys go only to it, so screen shortcuts such as the
		// inventory key do not close the container while the player types.
		if (textbox.isFocused())
			return textbox.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again, which replaces the text field with an empty one; the text
		// is saved first and written back afterwards.
		String textboxValue = textbox.getValue();
		super.resize(minecraft, width, height);
		textbox.setValue(textboxValue);
	}

	/**
	 * Left empty so no title or inventory label is drawn over the panel.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		this.textbox = new EditBox(this.font, this.leftPos + 8, this.topPos + 10, 95, 18, Component.translatable("gui.creraces.runic_control_panel_gui.textbox")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean shift) {
				super.moveCursorTo(pos, shift);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					setSuggestion(null);
			}
		};
		// Raises the length limit to 32767 characters.
		textbox.setMaxLength(32767);
		// The new field starts empty, so the placeholder is set here before any edit triggers the
		// overrides.
		textbox.setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
		guistate.put("text:textbox", textbox);
		this.addWidget(this.textbox);
		// The number buttons form a 3x3 grid: columns at x 109, 128 and 147 (18 wide, 1 pixel
		// apart), rows at y 9, 30 and 51 (20 high, 1 pixel apart); indexes 0 to 8 run left to
		// right, top to bottom.
		button_1 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_1"), e -> {
			if (true) {
				// The server gets the index and position, and the handler runs locally as well, so
				// both sides act on the same press.
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(0, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 109, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_1", button_1);
		this.addRenderableWidget(button_1);

		button_2 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_2"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(1, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 128, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_2", button_2);
		this.addRenderableWidget(button_2);

		button_3 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_3"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(2, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 147, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_3", button_3);
		this.addRenderableWidget(button_3);

		button_4 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_4"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(3, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 109, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_4", button_4);
		this.addRenderableWidget(button_4);

		button_5 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_5"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(4, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 128, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_5", button_5);
		this.addRenderableWidget(button_5);

		button_6 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_6"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(5, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 147, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_6", button_6);
		this.addRenderableWidget(button_6);

		button_7 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_7"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(6, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 109, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_7", button_7);
		this.addRenderableWidget(button_7);

		button_8 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_8"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(7, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 128, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_8", button_8);
		this.addRenderableWidget(button_8);

		button_9 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_9"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(8, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos + 147, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_9", button_9);
		this.addRenderableWidget(button_9);

		// Index 9, a wide button under the text field, at x 11 to 100.
		button_initiate = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_initiate"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(9, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 11, this.topPos + 54, 89, 20).build();
		guistate.put("button:button_initiate", button_initiate);
		this.addRenderableWidget(button_initiate);

		// Index 10, placed at x 179 to 230, over the right extension texture, which spans 172 to
		// 236.
		button_clear = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_clear"), e -> {
			if (true) {
				PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(10, x, y, z));
				RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).bounds(this.leftPos + 179, this.topPos + 30, 51, 20).build();
		guistate.put("button:button_clear", button_clear);
		this.addRenderableWidget(button_clear);

	}
}
