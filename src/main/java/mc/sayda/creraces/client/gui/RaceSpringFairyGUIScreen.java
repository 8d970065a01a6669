/*
 * Builds the client-side selection screen for the Spring Fairy race on top of a container menu,
 * reading the player and block position from that menu. Each frame, render draws the dimmed
 * backdrop, then the base class calls renderBg for the layered textures, draws the widgets, and
 * calls renderLabels for the text rows before tooltips are drawn. Parts of the picture and one
 * button appear only when procedure checks about the player return true. Both buttons are stored
 * in a static map that is shared with the menu class, and each click sends a numbered message to
 * the server and also runs the same action locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceSpringFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectSpringFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceSpringFairyGUIMenu;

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

public class RaceSpringFairyGUIScreen extends AbstractContainerScreen<RaceSpringFairyGUIMenu> {
	/**
	 * The same map instance as the menu's static guistate, so anything put here can be read
	 * through the menu class and stays there after this screen closes.
	 */
	private final static HashMap<String, Object> guistate = RaceSpringFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they only travel inside button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceSpringFairyGUIScreen(RaceSpringFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size of the nominal container box; super.init centres it, so leftPos = (screenWidth -
		// 176) / 2, e.g. 112 on a 400-wide screen.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop must be drawn first; super.render then calls renderBg, draws the widgets
		// and calls renderLabels, so tooltips end up on top of everything.
		this.renderBackground(guiGraphics,mouseX, mouseY, partialTicks);
		super.render(guiGraphics,mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics,mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and turns on standard alpha blending so the transparent parts of the
		// PNGs blend over what lies beneath; blending is switched off again at the end of
		// renderBg.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the texture's full size as both the drawn size and the texture size, so
		// the whole image is drawn unscaled. Offsets are relative to the centred box and reach
		// well past its 176x166 bounds; e.g. leftPos 112 puts this 181-wide background at x 108.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_spring_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/spring_fairy_splash.png"), this.leftPos + -22, this.topPos + -12, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/fairy_text.png"), this.leftPos + 45, this.topPos + -39, 0, 0, 84, 26, 84, 26);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Five 16-pixel crystal icons in a column at leftPos - 142, ending at -126, just left of
		// the text column at -124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 178, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called again for every wheel layer, eight times per frame; the
		// layers are drawn in order, so each one paints over the previous one at the same spot.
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
		// Takes no player argument, so the decoration depends only on whatever the procedure
		// checks globally.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code; closing the container and returning true keeps the base
		// class from also handling the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos because the base class shifts drawing
		// to the box corner before renderLabels; -1 is opaque white and false turns off the text
		// shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_page_counter"), 75, 205, -1, false);
		// -13369549 is the ARGB value 0xFF33FF33; rows in the first two groups use it, 9 pixels
		// apart.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row4_2"), -124, 70, -13369549, false);
		// -52429 is ARGB 0xFFFF3333, used by every row of the last two groups.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_3"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row3_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row4_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row5_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_4"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_4"), -124, 151, -52429, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the buttons must be built after it or they would
		// be placed from stale values.
		super.init();
		// With these two WidgetSprites textures, the hover texture is used while the button is
		// hovered or focused, and the first one otherwise.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// Button id 0 goes to the server and is also handled at once on the client
					// with the same arguments, so both sides run the action.
					PacketDistributor.sendToServer(new RaceSpringFairyGUIButtonMessage(0, x, y, z));
					RaceSpringFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
					// The x and y parameters hide the coordinate fields but are unused; the button
					// draws at its own getX/getY, stretched to its 48x20 size.
					public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
						guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
					}
				};
		// Stored under a fixed key, so each init replaces the previous screen's button in the
		// shared map.
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// The click does nothing unless the procedure allows it; the check runs again
					// at click time, not just when drawn.
					if (AllowSelectSpringFairyProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceSpringFairyGUIButtonMessage(1, x, y, z));
						RaceSpringFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
					public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
						// Uses the same check as the click handler, so the button is hidden
						// exactly when clicking it would do nothing, though it stays in the widget
						// list.
						if (AllowSelectSpringFairyProcedure.execute(entity)) {
							guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
						}
					}
				};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
