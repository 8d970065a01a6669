/*
 * Client-side container screen for the elementalist race page: it layers textures around the menu
 * box, draws three groups of label rows to its left, and adds four image buttons. Each button
 * click sends a RaceElementalistGUIButtonMessage to the server with an index from 0 to 3 and the
 * menu's x, y, z. It also calls handleButtonAction locally with the same arguments. Several
 * textures and two of the buttons depend on procedure checks that run again every frame, so what
 * is shown follows current state rather than state when the screen opened. In init, buttons are
 * stored in the menu's shared static guistate map under "button:" keys.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceElementalistGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect7Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowElementalistProcedure;
import mc.sayda.creraces.world.inventory.RaceElementalistGUIMenu;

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

public class RaceElementalistGUIScreen extends AbstractContainerScreen<RaceElementalistGUIMenu> {
	/**
	 * Static map taken from RaceElementalistGUIMenu and shared by every screen instance; init
	 * replaces the button entries each time it runs, so the map holds the most recently built
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceElementalistGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only forwarded unchanged in every button
	 * message and local action call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * imageWidth and imageHeight set the 176x166 box that super.init centres, for example leftPos
	 * = (480 - 176) / 2 = 152 on a 480-wide screen; everything drawn at negative or larger offsets
	 * lies outside that box.
	 */
	public RaceElementalistGUIScreen(RaceElementalistGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Order matters: the dimmed background first, then super.render (container background,
	 * widgets, labels), then tooltips last so they sit above everything.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Each blit passes the full texture size as both the drawn region and the texture size, so
	 * every image is drawn once at native scale; later blits paint over earlier ones, and blending
	 * is enabled so transparent pixels show the layers beneath.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The procedure is called separately for the splash and for the text below, so each image
		// is checked on its own every frame.
		if (ShowElementalistProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/elementalist_splash.png"), this.leftPos + 2, this.topPos + -32, 0, 0, 175, 225, 175, 225);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowElementalistProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/elementalist_text.png"), this.leftPos + 17, this.topPos + -39, 0, 0, 137, 24, 137, 24);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_1.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The crystals sit at x -142, 18 px left of the label column at x -124 in renderLabels,
		// and their y values -2, 43 and 106 match the first row of each label group.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// The cyan top sprites reuse the positions of the green bottom sprites and are drawn after
		// them, so they overlay them.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// The whole wheel group (background, border, panel and five category layers) only appears
		// while ShowCloseProcedure accepts the player; the check runs once per texture.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			// The 100x100 wheel layers start 26 px right and 28 px down from the 150x150 wheel
			// background, placing them inside it.
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		// The seasonal decoration is drawn last, above the title texture it overlaps.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is switched off again so later rendering does not inherit the state set at the
		// start.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is the GLFW escape key; closing through the player's closeContainer ends the
	 * menu rather than only hiding the screen, and returning true stops super from handling the
	 * key again.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to leftPos/topPos; colours are ARGB ints, where -1 is opaque
	 * white and the third group uses a different colour from the first two.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_page_counter"), 73, 205, -1, false);
		// Rows step 9 px apart (-2, 7, 16, 25); the groups hold 4, 6 and 6 rows starting at y -2,
		// 43 and 106.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row5_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row6_2"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row1_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row2_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row3_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row4_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row5_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_elementalist_gui.label_row6_3"), -124, 151, -52429, false);
	}

	/**
	 * super.init must run first because it computes leftPos and topPos, which every button
	 * position below depends on.
	 */
	@Override
	public void init() {
		super.init();
		// Left arrow, index 0. The anonymous subclass overrides renderWidget to stretch the chosen
		// sprite over the widget size; sprites.get picks the hover texture while the button is
		// hovered or focused.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// The server is notified first, then the same action runs on the client with the same
			// index and coordinates.
			PacketDistributor.sendToServer(new RaceElementalistGUIButtonMessage(0, x, y, z));
			RaceElementalistGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The button is registered in guistate before being added as a widget; both happen on
		// every init.
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		// Right arrow, index 1, placed 137 px right of the left arrow on the same row.
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceElementalistGUIButtonMessage(1, x, y, z));
			RaceElementalistGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// The traits button checks ShowElementalistProcedure both when drawn and when clicked;
		// when the check fails the widget still exists but is invisible, and a click sends
		// nothing.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			if (ShowElementalistProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceElementalistGUIButtonMessage(2, x, y, z));
				RaceElementalistGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowElementalistProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		// Despite the info name, this button uses the select textures and is gated by
		// AllowSelect7Procedure on the player; it sends index 3 only when that check passes.
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			if (AllowSelect7Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceElementalistGUIButtonMessage(3, x, y, z));
				RaceElementalistGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The same check runs here every frame, so the button appears or disappears as the
				// player's state changes while the screen is open.
				if (AllowSelect7Procedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
