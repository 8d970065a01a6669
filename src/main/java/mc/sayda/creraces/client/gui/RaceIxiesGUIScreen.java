/*
 * Draws a selection page with two race portraits and builds four buttons that send numbered
 * actions. Ids 0 and 1 are the page arrows, and ids 2 and 3 are the select buttons laid over the
 * two portraits. The menu supplies the world, position and player in the constructor. On click, a
 * button sends a `RaceIxiesGUIButtonMessage` to the server with its id and x, y, z, and also runs
 * `handleButtonAction` locally with the same values. `ShowPixieProcedure` gates both portraits and
 * both select buttons. `ShowIxiesProcedure` gates only the title text.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceIxiesGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowPixieProcedure;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RaceIxiesGUIScreen extends AbstractContainerScreen<RaceIxiesGUIMenu> {
	/**
	 * Same static map read from the menu class; each init overwrites the four "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = RaceIxiesGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceIxiesGUIScreen(RaceIxiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set in the constructor so the centring in init sees them, e.g. a 427-wide window gives
		// leftPos = (427 - 176) / 2 = 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltip drawn last so it covers everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint and blending are set before the textures and blending is turned off at
		// the end, as in the other selection screens.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// Both portraits use one 43x43 texture at two places, at (23, -6) and at (105, 102), each
		// checked on its own.
		if (ShowPixieProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race14.png"), this.leftPos + 23, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		if (ShowPixieProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race14.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		// Race name shown over the shared title texture, only while ShowIxiesProcedure returns
		// true.
		if (ShowIxiesProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/ixies_text.png"), this.leftPos + 56, this.topPos + -38, 0, 0, 60, 26, 60, 26);
		// Drawn last among the images so it overlaps the top of the title.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and is consumed here instead of
		// reaching super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Relative to leftPos/topPos, x 70, y 205 falls between the arrow buttons (left ends at
		// 62, right starts at 113).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ixies_gui.label_page_counter"), 70, 205, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Left arrow, id 0, always drawn and always sends.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceIxiesGUIButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Hover image when hovered or focused; the whole texture is scaled to the button
				// size.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// Right arrow, id 1, at x 113 to 199.
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceIxiesGUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Select button id 2: its 50x64 area (x 20 to 70, y -2 to 62) covers most of the first
		// portrait (x 23 to 66, y -6 to 37).
		imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos + -2, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					// The click uses the same check as the drawing, so a hidden select button
					// sends nothing.
					if (ShowPixieProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceIxiesGUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
						RaceIxiesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowPixieProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}

			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.addRenderableWidget(imagebutton_selection_icon);
		// Select button id 3 at (101, 106), four pixels left of and below the second portrait at
		// (105, 102), matching the offset of the first pair.
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowPixieProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceIxiesGUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
						RaceIxiesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Nothing is drawn while the check fails, but the widget stays registered.
				if (ShowPixieProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}

			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
