/*
 * Builds the client screen for the dryad race menu: it draws a stack of layered textures, coloured
 * text rows and four image buttons around the menu's panel. The constructor copies the world,
 * position and player from the menu. init then creates the buttons and registers each one both as
 * a widget and in the menu's shared guistate map. Each button click sends a
 * RaceDryadGUIButtonMessage with its id (0 to 3) and the stored position to the server and also
 * runs the same action locally. Several layers and two buttons only show while their procedure
 * checks return true, and these checks are re-run on every frame.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceDryadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectDryadProcedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowDryadProcedure;
import mc.sayda.creraces.world.inventory.RaceDryadGUIMenu;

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

public class RaceDryadGUIScreen extends AbstractContainerScreen<RaceDryadGUIMenu> {
	/**
	 * The same map object as RaceDryadGUIMenu.guistate, so buttons put here can be looked up by
	 * other code that reads the menu's map.
	 */
	private final static HashMap<String, Object> guistate = RaceDryadGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceDryadGUIScreen(RaceDryadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres a panel of this size, which sets leftPos and topPos; every
		// drawing offset below is measured from that corner.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base render calls renderBg, the widgets and renderLabels in turn, so the background
		// is drawn before everything else and the tooltip after it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on alpha blending so the transparent parts of
		// the textures show the layers beneath.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws the whole texture at its native size, since the drawn size and the
		// texture size arguments are equal. Later blits cover earlier ones, so this order is the
		// stacking order from back to front.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_earth2_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		if (ShowDryadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dryad_splash.png"), this.leftPos - 15, this.topPos - 3, 0, 0, 200, 179, 200, 179);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		// The same check as the splash above, called again on its own; the splash and this text
		// appear or vanish together only if it returns the same value both times.
		if (ShowDryadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dryad_text.png"), this.leftPos + 48, this.topPos - 35, 0, 0, 74, 21, 74, 21);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Three icons in the left column at y offsets -2, 61 and 115, which match the first row of
		// each text group in renderLabels.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 115, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 61, 0, 0, 16, 16, 16, 16);
		// Each wheel layer calls ShowCloseProcedure.execute(entity) separately, so the check runs
		// eight times per frame. The three backgrounds are 150 px, and the 100 px wheel pieces are
		// offset by 26 px on each axis, which centres them on the backgrounds.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		if (ShowCensorBarProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/censor_bar.png"), this.leftPos + 56, this.topPos + 59, 0, 0, 58, 18, 58, 18);
		}
		// Turns blending back off so later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key; it closes the container through the player and returns true
		// so the base class does not handle the key again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel corner. The final false turns off the text
		// shadow, and -1 is opaque white.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_page_counter"), 75, 205, -1, false);
		// The first group has six rows spaced 9 px apart from y -2, drawn in the first colour. It
		// starts at x -124, 2 px to the right of the 16 px crystal at -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row4_1"), -124, 25, -13369549, false);
		// The second group has five rows from y 61, and the third has six rows from y 115; both
		// use the second colour. Rows 5_1, 6_1 and 5_2 are drawn at the end, but the rows do not
		// overlap, so the call order does not change the result.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row1_2"), -124, 61, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row2_2"), -124, 70, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row3_2"), -124, 79, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row4_2"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row1_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row2_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row3_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row4_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row5_3"), -124, 151, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row6_3"), -124, 160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row5_1"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row6_1"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dryad_gui.label_row5_2"), -124, 97, -52429, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// positions depend on.
		super.init();
		// The large left arrow sends button id 0. init runs again whenever the screen is rebuilt,
		// which replaces this field and the guistate entry with a new button.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceDryadGUIButtonMessage(0, x, y, z));
					// After queuing the server message, the same action runs on the client for
					// this player with the same id and position.
					RaceDryadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialticks) {
				// sprites.get chooses the hover texture when the button is hovered or focused. The
				// image is stretched to the widget's full 86×48 box.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// The right arrow matches the left one but sends id 1.
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceDryadGUIButtonMessage(1, x, y, z));
					RaceDryadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialticks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// The traits button sends id 2, but only while ShowDryadProcedure returns true. Its
		// drawing is gated by the same check, so when the check is false the button is neither
		// drawn nor acts, though it is still added as a widget.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					if (ShowDryadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceDryadGUIButtonMessage(2, x, y, z));
						RaceDryadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialticks) {
				if (ShowDryadProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		// This button uses the select_button2 textures and sends id 3. Both its click and its
		// drawing depend on AllowSelectDryadProcedure for this player, and that check runs again
		// on every frame and on every click.
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					if (AllowSelectDryadProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceDryadGUIButtonMessage(3, x, y, z));
						RaceDryadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialticks) {
				if (AllowSelectDryadProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
