/*
 * Client-side selection screen for the Naiad race, drawn over a RaceNaiadGUIMenu whose world,
 * position and player it copies at construction. Each frame, renderBg stacks textures back to
 * front, several of them gated by procedure checks, and renderLabels adds translated text columns
 * beside the panel. init builds four image buttons that each send a RaceNaiadGUIButtonMessage with
 * an index of 0 to 3 to the server and also run the same handler locally. The buttons are stored
 * in the menu's static guistate map under fixed keys.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceNaiadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectNaiadProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowNaiadProcedure;
import mc.sayda.creraces.world.inventory.RaceNaiadGUIMenu;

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

public class RaceNaiadGUIScreen extends AbstractContainerScreen<RaceNaiadGUIMenu> {
	/**
	 * Static and shared with the menu class, so every open instance of this screen writes into the
	 * same map; a later init overwrites the earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RaceNaiadGUIMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu and passed unchanged in every button message, so the server
	 * handler receives the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceNaiadGUIScreen(RaceNaiadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init runs, because AbstractContainerScreen centres the panel from these
		// sizes: leftPos is (screen width - 176) / 2 and topPos is (screen height - 166) / 2.
		// Every draw offset below is relative to that origin.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: the dimmed backdrop first, then super.render (which calls
		// renderBg, the widgets and renderLabels), then tooltips last so they sit above
		// everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so the PNGs' transparency shows
		// through. Blending is switched off again at the end of the method so it does not carry
		// into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the same width and height as both draw size and texture size, so the
		// whole image is drawn 1:1 with no scaling. This backdrop is 181x220 at (-4, -26), so it
		// overhangs the 176x166 panel on every side.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_water_bg.png"), this.leftPos - 4,
				this.topPos - 26, 0, 0, 181, 220, 181, 220);
		// Blits are painted in call order, so the splash goes under the border and title drawn
		// after it. ShowNaiadProcedure.execute() is called again each time it is needed, every
		// frame.
		if (ShowNaiadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/naiad_splash.png"), this.leftPos - 7,
					this.topPos + 7, 0, 0, 200, 179, 200, 179);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25,
				this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7,
				this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowNaiadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/naiad_text.png"), this.leftPos + 51,
					this.topPos - 38, 0, 0, 72, 24, 72, 24);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Three crystal icons at x = -142, 16 pixels wide, so they end at -126, just left of the
		// label column at -124. Their y values of -2, 70 and 124 match the first label row of each
		// of the three text groups.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 70, 0, 0, 16, 16, 16, 16);
		// Each wheel layer repeats the same ShowCloseProcedure test, so the procedure runs nine
		// times per frame. The first three layers are 150x150 at (183, -31); the rest are 100x100
		// at (209, -3), which puts their centre about one pixel right of and three below the
		// larger layers' centre.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_3.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn last, so this decoration at (10, -65) sits above the title texture at (-7, -54)
		// where the two overlap.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10,
					this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container directly and returns true, so the superclass never
		// sees that key. Every other key still gets the default handling, including the inventory
		// key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates here are relative to leftPos and topPos, because the container screen
		// translates to the panel origin before calling this method. The page counter at y = 205
		// therefore sits below the 166-pixel panel, between the two arrow buttons.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_page_counter"), 75, 205,
				-1, false);
		// Text rows step down by 9 pixels from y = -2 in this colour, and by the same step from y
		// = 70 in the second group. The row5 to row7 lines further down continue these first two
		// groups at 34 to 52 and at 106.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row1_1"), -124, -2,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row2_1"), -124, 7,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row3_1"), -124, 16,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row4_1"), -124, 25,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row1_2"), -124, 70,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row2_2"), -124, 79,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row3_2"), -124, 88,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row4_2"), -124, 97,
				-13369549, false);
		// Third group, starting at 124 beside the third crystal, drawn in a different colour from
		// the two groups above. It runs six rows, down to y = 169.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row1_3"), -124, 124,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row2_3"), -124, 133,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row3_3"), -124, 142,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row4_3"), -124, 151,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row5_3"), -124, 160,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row6_3"), -124, 169,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row5_1"), -124, 34,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row6_1"), -124, 43,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row7_1"), -124, 52,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_naiad_gui.label_row5_2"), -124, 106,
				-13369549, false);
	}

	@Override
	public void init() {
		// super.init() computes leftPos and topPos first; the buttons below depend on them. When
		// init runs again, the widgets are rebuilt at the new position and the guistate entries
		// are replaced.
		super.init();
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// The click is sent to the server and also handled on the client with the same index
			// and coordinates, so any client-side part of the action happens without waiting for a
			// reply.
			PacketDistributor.sendToServer(new RaceNaiadGUIButtonMessage(0, x, y, z));
			RaceNaiadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pt) {
				// renderWidget is overridden to blit the chosen sprite at the button's own size,
				// 86x48 here. sprites.get picks the hover image when the button is hovered or
				// focused and the plain one otherwise.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceNaiadGUIButtonMessage(1, x, y, z));
			RaceNaiadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pt) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// The traits button is drawn and handled only while ShowNaiadProcedure is true. When it is
		// false the button is invisible, and a click on its area does nothing because the press
		// handler repeats the same check.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			if (ShowNaiadProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceNaiadGUIButtonMessage(2, x, y, z));
				RaceNaiadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pt) {
				if (ShowNaiadProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			// Selection is sent as index 3 only if AllowSelectNaiadProcedure passes when the click
			// happens. The same test hides the sprite in renderWidget, so what is shown matches
			// what a click can do.
			if (AllowSelectNaiadProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceNaiadGUIButtonMessage(3, x, y, z));
				RaceNaiadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pt) {
				if (AllowSelectNaiadProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		// Registering the widget makes the screen both draw it and route mouse and key input to
		// it; without this call the button would exist in guistate but never show or respond.
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
