/*
 * Draws a fixed-size selection screen over a RaceOrcGUIMenu: layered textures and text labels,
 * plus four image buttons. Some layers appear only when ShowOrcProcedure, ShowCloseProcedure or
 * ShowChristmasProcedure return true. Each button click sends a RaceOrcGUIButtonMessage with the
 * button's id and the position copied from the menu to the server, and runs the same handler
 * locally for the client player. init stores the buttons in the menu's static guistate map under
 * "button:" keys, and positions them from leftPos and topPos, which super.init computes.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceOrcGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect16Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowOrcProcedure;
import mc.sayda.creraces.world.inventory.RaceOrcGUIMenu;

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

public class RaceOrcGUIScreen extends AbstractContainerScreen<RaceOrcGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries written here are visible through
	 * RaceOrcGUIMenu and outlive this screen instance; each init overwrites the button entries
	 * with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = RaceOrcGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu; these are not used for drawing, only forwarded with every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Button fields are assigned in init, so they stay null until the screen is first initialised.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceOrcGUIScreen(RaceOrcGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Setting the panel size here, before init, lets super.init centre the 176 by 166 area;
		// leftPos becomes (screen width - 176) / 2, for example 72 on a 320-wide screen.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop first, then super.render, which draws renderBg, the widgets
		// and renderLabels, and tooltips last so they sit on top of everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// pixels in the PNGs let the layers beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole image at the size given, since the last four numbers repeat the
		// region size as the texture size, offset from the panel's top-left corner; later blits
		// cover earlier ones, so background, border and title stack in that order.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4,
				this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25,
				this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7,
				this.topPos - 54, 0, 0, 188, 60, 188, 60);
		// The splash and its text are drawn only when ShowOrcProcedure.execute() returns true; the
		// call is evaluated once per blit on every frame.
		if (ShowOrcProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/orc_splash.png"), this.leftPos + 10,
					this.topPos - 27, 0, 0, 158, 206, 158, 206);
		}
		if (ShowOrcProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/orc_text.png"), this.leftPos + 63,
					this.topPos - 35, 0, 0, 44, 21, 44, 21);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Negative x offsets such as -142 place these icons left of the 176-wide panel, beside the
		// label rows drawn from x -124 in renderLabels; the y values -2, 43 and 97 match the first
		// row of each label group.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 142,
				this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer is gated by its own ShowCloseProcedure.execute(entity) call on the
		// player; the three 150-pixel backdrops share one origin, and the 100-pixel wheel images
		// sit 26 pixels right and 28 down from it.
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
		// These overlays share the wheel's position and size and are drawn in order on top of
		// wheel_gui.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3_2.png"),
					this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"),
					this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"),
					this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"),
					this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1_2.png"),
					this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"),
					this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is switched off again so later rendering does not inherit the state enabled
		// above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			// Key code 256 is GLFW's Escape; returning true consumes the press so super.keyPressed
			// never sees it, while any other key falls through to the default handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left, so x -124 lands left of the
		// panel and y 205 below it; the text comes from language keys, false turns off the drop
		// shadow, and -1 has all bits set, which is opaque white in packed ARGB.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_page_counter"), 70,
				205, -1, false);
		// Rows inside a group step 9 pixels apart (-2, 7, 16, 25), groups start at -2, 43 and 97,
		// and each group uses one packed ARGB colour.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row1_1"), -124, -2,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row2_1"), -124, 7,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row3_1"), -124, 16,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row4_1"), -124, 25,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row1_2"), -124, 43,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row2_2"), -124, 52,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row3_2"), -124, 61,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row4_2"), -124, 70,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row5_2"), -124, 79,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row1_3"), -124, 97,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row2_3"), -124, 106,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row3_3"), -124, 115,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row4_3"), -124, 124,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row5_3"), -124, 133,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_orc_gui.label_row6_3"), -124, 142,
				-52429, false);
	}

	@Override
	public void init() {
		super.init();
		// All four buttons follow one pattern: build, store in guistate, then addRenderableWidget
		// so the screen draws them and routes clicks to them.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// The server gets id 0 with the menu position, and the same action runs at
					// once on the client for the local player.
					PacketDistributor.sendToServer(new RaceOrcGUIButtonMessage(0, x, y, z));
					RaceOrcGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Picks the hover sprite when the button is hovered or focused and the normal one
			// otherwise, and draws it scaled to the button's 86 by 48 size.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0,
						0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					// Id 1 tells this arrow apart from the left one in the message handler.
					PacketDistributor.sendToServer(new RaceOrcGUIButtonMessage(1, x, y, z));
					RaceOrcGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0,
						0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
				e -> {
					// The click acts only while ShowOrcProcedure.execute() is true, the same test
					// that decides whether the button is drawn, so clicking where it is not drawn
					// does nothing.
					if (ShowOrcProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceOrcGUIButtonMessage(2, x, y, z));
						RaceOrcGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowOrcProcedure.execute())
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
							0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
				e -> {
					// Id 3 is sent only when AllowSelect16Procedure.execute(entity) returns true
					// for the player; otherwise the click is ignored and, by renderWidget below,
					// nothing is drawn either.
					if (AllowSelect16Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceOrcGUIButtonMessage(3, x, y, z));
						RaceOrcGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect16Procedure.execute(entity))
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
							0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under its field name like the other three, so lookups in guistate use the same
		// "button:" prefix.
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
