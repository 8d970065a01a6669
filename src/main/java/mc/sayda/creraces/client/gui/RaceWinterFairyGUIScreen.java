/*
 * Draws a client-side race selection screen: layered background textures, fixed translated text
 * lines to the left of the panel, an optional wheel panel to the right, a seasonal decoration and
 * two image buttons. The world, position and player are copied from the menu at construction. Each
 * frame, renderBg shows the wheel layers only when ShowCloseProcedure.execute(entity) is true and
 * the decoration only when ShowChristmasProcedure.execute() is true. A button click sends a
 * RaceWinterFairyGUIButtonMessage with an index and the menu position to the server, then runs
 * handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceWinterFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectWinterFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceWinterFairyGUIMenu;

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

public class RaceWinterFairyGUIScreen extends AbstractContainerScreen<RaceWinterFairyGUIMenu> {

	/**
	 * Holds the same static map object as RaceWinterFairyGUIMenu.guistate, so every screen
	 * instance writes into one shared map, and each init overwrites the same button keys.
	 */
	private final static HashMap<String, Object> guistate = RaceWinterFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both fields are reassigned on every init, for example after a resize.
	 */
	ImageButton imagebutton_info_button, imagebutton_traits_button;

	public RaceWinterFairyGUIScreen(RaceWinterFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres leftPos and topPos using this 176x166 size. Most
		// textures reach past it through negative offsets; the border, for example, starts 25 px
		// left of leftPos and is 225 px wide.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background first, then super.render (which calls renderBg, renderLabels
		// and the widgets), then the tooltip on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so texture alpha shows. It
		// is turned off again at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the full texture size as both region and texture size, so the whole
		// image is drawn at 1:1. Call order is layer order: background, border, title, splash,
		// then the smaller pieces.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_winter_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/winter_fairy_splash.png"), this.leftPos + -23, this.topPos + -20, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/fairy_text.png"), this.leftPos + 45, this.topPos + -39, 0, 0, 84, 26, 84, 26);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Crystals sit at x -142, 18 px left of the label column at -124. Those at -2, 43, 88 and
		// 124 line up with label rows drawn at the same heights in renderLabels.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 178, 0, 0, 16, 16, 16, 16);
		// Each of the eight wheel layers calls the procedure again. The three 150 px layers share
		// the origin (183, -31); the five 100 px layers start 26 px right of it and 28 px below
		// it, at (209, -3).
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		// Takes no argument, so whether the decoration shows does not depend on the player.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player, and returning true stops
		// super.keyPressed from handling it. Every other key falls through to the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos, so a negative x puts text left of
		// the panel. The text comes from translation keys, not literal strings.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_page_counter"), 75, 205, -1, false);
		// Rows within a group are 9 px apart, and groups start at -2, 43, 88 and 142. The first
		// two groups use one colour value and the last two another.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row1_3"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row2_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row3_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row4_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row5_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row1_4"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_winter_fairy_gui.label_row2_4"), -124, 151, -52429, false);
	}

	@Override
	public void init() {
		super.init();
		// The 49x20 select button sits at (leftPos-41, topPos-35). The click re-checks
		// AllowSelectWinterFairyProcedure and, only when it is true, sends index 0 to the server
		// before handling it locally. The lambda captures the x, y and z fields, not
		// renderWidget's parameters.
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			if (AllowSelectWinterFairyProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceWinterFairyGUIButtonMessage(0, x, y, z));
				RaceWinterFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// When selection is not allowed nothing is drawn, but the widget stays added; a
				// click on that area does nothing because the lambda checks the same condition.
				if (AllowSelectWinterFairyProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Stored under a "button:" key in the shared map before being added as a renderable
		// widget.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
		// The 48x20 traits button sends index 1 with no condition, so it works whenever the screen
		// is open.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceWinterFairyGUIButtonMessage(1, x, y, z));
			RaceWinterFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The x and y parameters shadow the position fields and are ignored; getX and getY
				// give the button's placement. The sprite lookup returns the hover texture when
				// the button is hovered or focused.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
	}
}
