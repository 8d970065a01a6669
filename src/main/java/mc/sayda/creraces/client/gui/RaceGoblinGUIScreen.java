/*
 * Client-side container screen that draws a stack of textures around the menu area, three groups
 * of translated text rows on the left, and four image buttons. Several images and two of the
 * buttons appear only when ShowGoblinProcedure, ShowCloseProcedure, ShowChristmasProcedure or
 * AllowSelect20Procedure returns true, and those checks are re-run on every frame rather than
 * cached. Each button click sends a RaceGoblinGUIButtonMessage carrying a button index and the
 * menu's x, y, z to the server, and also runs the same handler on the client with the local
 * player. The buttons are also published into the static guistate map that is shared with
 * RaceGoblinGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceGoblinGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect20Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowGoblinProcedure;
import mc.sayda.creraces.world.inventory.RaceGoblinGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RaceGoblinGUIScreen extends AbstractContainerScreen<RaceGoblinGUIMenu> {
	/**
	 * This is the same map object as RaceGoblinGUIMenu.guistate, not a copy, so entries put here
	 * are visible through the menu class; being static, it is shared by every open instance, and
	 * each init overwrites the four button keys.
	 */
	private final static HashMap<String, Object> guistate = RaceGoblinGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and passed unchanged in every button message, so the server
	 * and the local handler receive the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are reassigned on every init call; the previous widgets are dropped along with
	 * the screen's old widget list.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceGoblinGUIScreen(RaceGoblinGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must be set before init runs, because the base screen centres the panel from these
		// sizes, e.g. a 480-pixel-wide window gives leftPos = (480 - 176) / 2 = 152.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, super.render then draws renderBg, widgets and
		// labels, and the tooltip comes last so nothing covers it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Coordinates are offsets from leftPos/topPos and many fall outside the 176x166 panel;
		// this background spans topPos-26 to topPos+194. Passing the region size as the texture
		// size draws each image whole at 1:1.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		// The procedure is called once per image, so the splash and the name text are decided by
		// two separate calls within the same frame.
		if (ShowGoblinProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/goblin_splash.png"), this.leftPos + -15, this.topPos + -13, 0, 0, 200, 200, 200, 200);
		if (ShowGoblinProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/goblin_text.png"), this.leftPos + 46, this.topPos + -39, 0, 0, 80, 25, 80, 25);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three icons sit at x -142 and line up with the first row of each label group drawn
		// in renderLabels (y -2, 43, 106); the labels start at x -124, which is 16 pixels of icon
		// plus a 2-pixel gap.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Nine separate ShowCloseProcedure calls per frame gate the wheel layers, which are drawn
		// in order so each one paints over the previous. The 100x100 pieces at (209, -3) sit
		// inside the 150x150 backdrop at (183, -31), 26 pixels in from its left edge and 28 pixels
		// down from its top.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		// Pairs with enableBlend above so that drawing after the background does not inherit
		// blending.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; closing the container here and returning true stops the
		// base class from handling the key again, while any other key falls through to normal
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, because the base screen
		// shifts the drawing origin to leftPos/topPos before calling renderLabels; colours are
		// packed ARGB ints.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_page_counter"), 70, 205, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row5_2"), -124, 79, -13369549, false);
		// This third group, at y 106 to 124, uses a different colour from the two groups above it.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row1_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row2_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row3_3"), -124, 124, -52429, false);
		// Although drawn last, this row continues the second group at 9-pixel spacing: 79 + 9 =
		// 88.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_goblin_gui.label_row6_2"), -124, 88, -13369549, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos/topPos, so it has to run before the buttons are placed. init
		// runs again on resize, which rebuilds all four buttons.
		super.init();
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The message is sent to the server and the handler is also called directly
					// with the client's player, so the action runs on both sides.
					PacketDistributor.sendToServer(new RaceGoblinGUIButtonMessage(0, x, y, z));
					RaceGoblinGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Replaces the default sprite drawing: the texture is stretched to the full widget
				// size, and sprites.get picks the hover image while the button is hovered or
				// focused.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceGoblinGUIButtonMessage(1, x, y, z));
					RaceGoblinGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The button stays in the widget list even while its sprite is hidden, so this
					// check, not the hidden image, is what stops the click from acting.
					if (ShowGoblinProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceGoblinGUIButtonMessage(2, x, y, z));
						RaceGoblinGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Evaluated every frame, so the button appears or disappears as soon as the
				// procedure's result changes.
				if (ShowGoblinProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// Index 3 is sent only when AllowSelect20Procedure passes for this player;
					// otherwise the click does nothing.
					if (AllowSelect20Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceGoblinGUIButtonMessage(3, x, y, z));
						RaceGoblinGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Hidden under the same check as the click handler, so the drawn state and the
				// clickable state come from the same condition.
				if (AllowSelect20Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
