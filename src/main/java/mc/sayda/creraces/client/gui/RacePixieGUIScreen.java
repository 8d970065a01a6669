/*
 * Draws the pixie race selection screen and relays its four image buttons to the server. The
 * constructor copies the block position and player from the menu. renderBg then layers textures,
 * some shown only when ShowPixieProcedure, ShowCloseProcedure or ShowChristmasProcedure agree, and
 * renderLabels writes translated text rows beside crystal icons to the left of the panel. init
 * builds the buttons after the base class has placed the panel. Each click sends a
 * RacePixieGUIButtonMessage with a fixed id and runs the same handler on the client. The buttons
 * are also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RacePixieGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect14Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowPixieProcedure;
import mc.sayda.creraces.world.inventory.RacePixieGUIMenu;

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

public class RacePixieGUIScreen extends AbstractContainerScreen<RacePixieGUIMenu> {
	/**
	 * Shares the menu's static map, so each button stored by init can be reached through the menu
	 * class under its "button:" key.
	 */
	private static final HashMap<String, Object> guistate = RacePixieGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RacePixieGUIScreen(RacePixieGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The block position and player are copied once here, so every button message built later
		// carries the position the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres a box of this size to get leftPos and topPos. Most art
		// is drawn at negative or large offsets from that corner and spills well outside the box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop comes first, super.render then calls renderBg, the widgets
		// and renderLabels, and the tooltip is drawn last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour and turning on blending lets the PNG alpha show. Blending is
		// turned off again at the end of the method so later rendering is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the drawn size equal to the full texture size, so the whole image is
		// drawn once at native scale. For example, a 181 by 220 image is drawn from leftPos minus
		// 4 and topPos minus 26. Later blits paint over earlier ones, so moving a line changes
		// what is on top.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The splash goes after the background and border but before the title, so the title stays
		// visible over it.
		if (ShowPixieProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/pixie_splash.png"), this.leftPos + -13, this.topPos + -15, 0, 0, 200, 200, 200, 200);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowPixieProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/pixie_text.png"), this.leftPos + 56, this.topPos + -39, 0, 0, 62, 26, 62, 26);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called again for each of the eight wheel layers, every frame. If
		// its answer could change between calls, only part of the wheel might be drawn in a frame.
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
			// The inner wheel pieces are 100 pixels square, placed 26 pixels right and 28 down
			// from the 150 pixel wheel frame, which centres them inside it.
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		// This fourth crystal sits at y 160, beside the row1_4 and row2_4 labels. It is drawn
		// after the Christmas decoration, but their areas do not overlap.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 160, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code. closeContainer closes the menu on both sides, and
		// returning true stops the base class from handling Escape a second time.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * These are set again on every init call, which the screen runs again on resize. Each call
	 * replaces the guistate entries with the new buttons.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels draws relative to leftPos and topPos, so -124 lies left of the panel. The
		// final false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_page_counter"), 75, 205, -1, false);
		// Colours are packed ARGB ints. -1 is 0xFFFFFFFF and -13369549 is 0xFF33FF33. Rows are 9
		// pixels apart, and each group starts at the y of a crystal icon: -2, 43, 106 and 160. The
		// text starts 18 pixels right of the 16 pixel icons at -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row5_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row6_2"), -124, 88, -13369549, false);
		// -52429 is 0xFFFF3333. The first two label groups use one colour and the last two use
		// this one.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row1_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row2_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row3_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row4_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row5_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row1_4"), -124, 160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_pixie_gui.label_row2_4"), -124, 169, -52429, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The message goes to the server and the same handler also runs here with id
					// 0. Ids 0 to 3 tell the four buttons apart, so the ids must stay unique.
					PacketDistributor.sendToServer(new RacePixieGUIButtonMessage(0, x, y, z));
					RacePixieGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// In this method x and y are the mouse position and are not used. The sprite is
				// picked from the active and hovered state and stretched to the button's 86 by 48
				// size.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RacePixieGUIButtonMessage(1, x, y, z));
					RacePixieGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// This check runs when the button is clicked, not when it was built. While
					// ShowPixieProcedure is false, a click does nothing and renderWidget draws
					// nothing. The button is still registered, so it stays in the screen's widget
					// list.
					if (ShowPixieProcedure.execute()) {
						PacketDistributor.sendToServer(new RacePixieGUIButtonMessage(2, x, y, z));
						RacePixieGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Uses the same check as the click handler, so the button is visible exactly when
				// pressing it does something, judged frame by frame.
				if (ShowPixieProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// The select button works only when AllowSelect14Procedure accepts this
					// player. Otherwise id 3 is never sent and nothing runs on the client either.
					if (AllowSelect14Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RacePixieGUIButtonMessage(3, x, y, z));
						RacePixieGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Drawing is gated by the same player check as the click handler, so the button is
				// hidden whenever its click would be ignored.
				if (AllowSelect14Procedure.execute(entity)) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
