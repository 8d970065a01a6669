/*
 * Shows the rat den panel, with one text field above a grid of buttons drawn over a single
 * background texture sized to the panel. Buttons with indices 0 to 2 send a
 * RatDenMenuButtonMessage to the server carrying the index and the menu's x, y, z, and run the
 * same handler on the client. The text field is registered for input only, so render draws it
 * explicitly, keyPressed routes keys to it while it is focused, and resize carries its text across
 * the rebuild. Each widget is stored in the guistate map shared with RatDenMenuMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RatDenMenuButtonMessage;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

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

public class RatDenMenuScreen extends AbstractContainerScreen<RatDenMenuMenu> {
	private final static HashMap<String, Object> guistate = RatDenMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox label;
	Button button_remove_den;
	Button button_primary;
	Button button_secondary_hole;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatDenMenuScreen(RatDenMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// super.init uses this size to centre the panel, and renderBg uses it as the size of the
		// background blit.
		this.imageHeight = 154;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/rat_den_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The EditBox was added with addWidget, not addRenderableWidget, so super.render does not
		// draw it. This call draws it after the buttons.
		label.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size is passed as the panel size, so the file maps 1:1 onto the 176 by 154
		// panel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, every key other than Escape goes to it and its result is
		// returned, so keys typed into it never reach super.keyPressed. Escape is checked first
		// and still closes the screen.
		if (label.isFocused())
			return label.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds the screen through init, which replaces label with a fresh, empty
		// EditBox. The text is therefore saved first and written into the new box afterwards.
		String labelValue = label.getValue();
		super.resize(minecraft, width, height);
		label.setValue(labelValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(font, Component.translatable("gui.creraces.rat_den_menu.label_rat_den_center"), 5, 5,
				-12829636, false);
	}

	@Override
	public void init() {
		super.init();
		label = new EditBox(this.font, this.leftPos + 7, this.topPos + 20, 160, 18,
				Component.translatable("gui.creraces.rat_den_menu.label"));
		label.setMaxLength(32767);
		// Stored under a "text:" key, kept apart from the "button:" keys used for the buttons
		// below.
		guistate.put("text:label", label);
		this.addWidget(this.label);
		// Index 0. Buttons 1 and 2 follow the same pattern with their own index: send to the
		// server, then run the handler on the client.
		button_remove_den = Button
				.builder(Component.translatable("gui.creraces.rat_den_menu.button_remove_den"), e -> {
					PacketDistributor.sendToServer(new RatDenMenuButtonMessage(0, x, y, z));
					RatDenMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 6, this.topPos + 127, 81, 20).build();
		guistate.put("button:button_remove_den", button_remove_den);
		this.addRenderableWidget(button_remove_den);
		button_primary = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_primary"), e -> {
			PacketDistributor.sendToServer(new RatDenMenuButtonMessage(1, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 46, 99, 20).build();
		guistate.put("button:button_primary", button_primary);
		this.addRenderableWidget(button_primary);
		button_secondary_hole = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_secondary_hole"),
				e -> {
					PacketDistributor.sendToServer(new RatDenMenuButtonMessage(2, x, y, z));
					RatDenMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 6, this.topPos + 73, 99, 20).build();
		guistate.put("button:button_secondary_hole", button_secondary_hole);
		this.addRenderableWidget(button_secondary_hole);
		button_empty = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty"), e -> {
		}).bounds(this.leftPos + 114, this.topPos + 46, 54, 20).build();
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty1"), e -> {
		}).bounds(this.leftPos + 114, this.topPos + 73, 54, 20).build();
		guistate.put("button:button_empty1", button_empty1);
		this.addRenderableWidget(button_empty1);
		button_empty2 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty2"), e -> {
		}).bounds(this.leftPos + 6, this.topPos + 100, 99, 20).build();
		guistate.put("button:button_empty2", button_empty2);
		this.addRenderableWidget(button_empty2);
		button_empty3 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty3"), e -> {
		}).bounds(this.leftPos + 114, this.topPos + 100, 54, 20).build();
		guistate.put("button:button_empty3", button_empty3);
		this.addRenderableWidget(button_empty3);
		button_empty4 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty4"), e -> {
		}).bounds(this.leftPos + 96, this.topPos + 127, 72, 20).build();
		guistate.put("button:button_empty4", button_empty4);
		this.addRenderableWidget(button_empty4);
	}
}
