/*
 * Draws the client-side golem race selection screen for a RaceGolemGUIMenu and turns clicks on
 * four image buttons into numbered actions. The constructor copies the block position and the
 * player from the menu. init builds the buttons once leftPos and topPos are known, and each frame
 * render runs renderBg, then the widgets, then renderLabels. Several textures and two of the
 * buttons appear only while a procedure check returns true, and those checks run again on every
 * frame. Each button press sends a RaceGolemGUIButtonMessage to the server and also runs the same
 * handler locally, and every button is stored in the shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceGolemGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect8Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowGolemProcedure;
import mc.sayda.creraces.world.inventory.RaceGolemGUIMenu;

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

public class RaceGolemGUIScreen extends AbstractContainerScreen<RaceGolemGUIMenu> {
	/**
	 * Points at the menu's static map, so every instance of this screen and the menu share one map
	 * and write into the same keys.
	 */
	private final static HashMap<String, Object> guistate = RaceGolemGUIMenu.guistate;
	private final Level world;
	/**
	 * The block position taken from the menu; it is forwarded unchanged with every button message
	 * so the handler knows which position the action refers to.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceGolemGUIScreen(RaceGolemGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before super.init runs, because that is where leftPos and topPos are
		// centred from them: on a 427-pixel-wide window, leftPos = (427 - 176) / 2 = 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first so that the dimming layer sits under the panel.
		// super.render then draws renderBg, the widgets and the labels, and the tooltip comes last
		// so nothing covers it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any leftover tint and turns on alpha blending so the transparent parts of the
		// textures show what lies beneath; the blend is turned off again at the end of this
		// method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture at its own size, and later blits cover earlier ones, so
		// the order of these calls sets the layering. The background and border spill past the 176
		// by 166 panel on every side.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The splash and the title text below depend on the same check, and it is evaluated
		// separately for each of the two.
		if (mc.sayda.creraces.procedures.ShowGolemProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/golem_splash.png"), this.leftPos - 8, this.topPos - 22, 0, 0, 200, 200, 200, 200);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (mc.sayda.creraces.procedures.ShowGolemProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/golem_text.png"), this.leftPos + 46, this.topPos - 34, 0, 0, 77, 20, 77, 20);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_1.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three icons sit at leftPos - 142 and are 16 pixels wide, so they end at -126; the
		// label rows in renderLabels start at x = -124, two pixels to their right, at the same
		// tops of -2, 70 and 124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		// Every wheel layer repeats the same ShowCloseProcedure check, so all the wheel layers
		// appear or hide together each frame.
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			// The 100-pixel wheel layers are placed 26 pixels right of and 28 pixels below the
			// corner of the 150-pixel wheel backing, and all of them stack in the same square.
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_3_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn last, so when the check holds this decoration lies above the title at topPos - 54.
		if (mc.sayda.creraces.procedures.ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// GLFW key code 256 is Escape; it closes the container directly and reports the key as
		// handled, so the parent class never sees it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos, so negative x values place text to
		// the left of the panel.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_page_counter"), 73, 205, -1, false);
		// The first two groups of rows use one packed ARGB colour and the third group uses
		// another; the rows of a group are 9 pixels apart.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row1_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row2_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row3_2"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row4_2"), -124, 97, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row5_2"), -124, 106, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row1_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row2_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row3_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row4_3"), -124, 151, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row5_3"), -124, 160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row6_3"), -124, 169, -52429, false);
		// Rows 5 to 7 of the first group continue that group's 9-pixel spacing after row 4 at y =
		// 25, ending at y = 52 just before the second group starts at 70.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row5_1"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row6_1"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_golem_gui.label_row7_1"), -124, 52, -13369549, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, which every button position below depends on, so
		// it has to come first.
		super.init();
		imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// Button id 0 goes to the server with the block position, and the same handler
					// then runs on the client with the same arguments.
					PacketDistributor.sendToServer(new RaceGolemGUIButtonMessage(0, x, y, z));
					mc.sayda.creraces.network.RaceGolemGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Replaces the default sprite drawing: the chosen texture is drawn whole and stretched
			// to the button's size. The x and y parameters here are the mouse position and hide
			// the block coordinates.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The sprite pair returns the hover texture while the button is hovered or
				// focused, and the plain texture otherwise.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// put replaces any earlier entry under this key, so re-running init (for example after a
		// resize) leaves one current button per key.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceGolemGUIButtonMessage(1, x, y, z));
					mc.sayda.creraces.network.RaceGolemGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The click is gated by the same check that decides whether the button is
					// drawn. When the check fails, the button stays in the widget list and still
					// receives the click, but nothing is sent.
					if (mc.sayda.creraces.procedures.ShowGolemProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceGolemGUIButtonMessage(2, x, y, z));
						mc.sayda.creraces.network.RaceGolemGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// When this check fails the button draws nothing, yet its 48 by 20 area still
				// takes mouse input.
				if (mc.sayda.creraces.procedures.ShowGolemProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// Gated by AllowSelect8Procedure for the player rather than by
					// ShowGolemProcedure, so this button can be hidden while the traits button
					// shows, or the reverse.
					if (mc.sayda.creraces.procedures.AllowSelect8Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceGolemGUIButtonMessage(3, x, y, z));
						mc.sayda.creraces.network.RaceGolemGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (mc.sayda.creraces.procedures.AllowSelect8Procedure.execute(entity)) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		// With this entry, all four buttons are available in guistate under their "button:" keys.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
