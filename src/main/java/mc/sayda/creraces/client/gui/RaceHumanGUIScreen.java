/*
 * Draws the human race selection page and turns its four image buttons into numbered actions. The
 * constructor copies the world, position and player from the menu. `renderBg` layers the textures,
 * some only when a procedure check passes. `renderLabels` adds the translated text, and `init`
 * builds the buttons. Each button click sends a `RaceHumanGUIButtonMessage` with its id (0 to 3)
 * and the menu's x, y, z to the server. It then runs `handleButtonAction` locally with the same
 * values, so client and server both act on one click.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceHumanGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.world.inventory.RaceHumanGUIMenu;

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

public class RaceHumanGUIScreen extends AbstractContainerScreen<RaceHumanGUIMenu> {
	/**
	 * Static map read from the menu class, so every instance of this screen writes into the same
	 * map; each call to init overwrites the four entries under keys starting with "button:".
	 */
	private final static HashMap<String, Object> guistate = RaceHumanGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged in every button message and in every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceHumanGUIScreen(RaceHumanGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes must be set before init runs, since the container screen centres the panel
		// with them, e.g. a 427-wide window gives leftPos = (427 - 176) / 2 = 125.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first and tooltip last, so the tooltip is drawn over the panel, labels and
		// buttons.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on blending so the textures' transparent areas
		// show what lies beneath; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture at its own size, because the drawn width and height
		// equal the texture size; the 181x220 background starts at leftPos-4, topPos-26, so it
		// spills past the 176x166 panel on every side.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The splash and the race name are checked separately, and each appears only while
		// ShowHumanProcedure returns true.
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/human_splash.png"), this.leftPos + 7, this.topPos + -13, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/human_text.png"), this.leftPos + 41, this.topPos + -34, 0, 0, 88, 20, 88, 20);
		// Sits at topPos+179, below the background's lower edge at topPos+194 minus its 12-pixel
		// height, just above the arrow buttons at topPos+184.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_1.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The two crystal icons at x = leftPos-142 mark the two label groups from renderLabels;
		// each 16-pixel icon ends at -126, two pixels left of the text at -124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		// Wheel block shown right of the panel: the condition is re-evaluated for each of the
		// eight blits, and draw order sets stacking, so the 150x150 background, border and inner
		// background go under the five 100x100 category overlays at leftPos+209, topPos-3.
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		// Drawn after the title (topPos-54 to topPos+6), so where the two overlap (topPos-54 to
		// topPos-23) the decoration covers it.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so the key is not
		// also passed to super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates here are relative to leftPos/topPos; x 73, y 205 puts the page counter
		// between the left arrow (ends at x 62) and the right arrow (starts at x 113).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_page_counter"), 73, 205, -1, false);
		// First group, beside the crystal at y -2: rows at y -2, 7 and 16, a 9-pixel step, all in
		// the same colour value.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row3_1"), -124, 16, -13369549, false);
		// Second group repeats the 9-pixel step (34, 43, 52) beside the crystal at y 34, with its
		// own colour value.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row1_2"), -124, 34, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row2_2"), -124, 43, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_human_gui.label_row3_2"), -124, 52, -52429, false);
	}

	@Override
	public void init() {
		super.init();
		// Left arrow sends button id 0; its 86x48 area spans x -24 to 62 and y 184 to 232 relative
		// to the panel.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The server message and the local call carry the same id and coordinates;
					// dropping either one leaves that side without the action.
					PacketDistributor.sendToServer(new RaceHumanGUIButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					RaceHumanGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Uses the hover image when the button is hovered or focused, and draws the whole
				// texture scaled to the button's width and height.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// Right arrow, id 1, spans x 113 to 199, mirroring the left arrow on the same row.
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceHumanGUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
					RaceHumanGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Traits button, id 2, just right of the title; it is always added as a widget.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The click uses the same check as the drawing, so while the button is hidden
					// a click sends nothing.
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceHumanGUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
						RaceHumanGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// When the check fails nothing is drawn, yet the widget stays in place.
				if (ShowHumanProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}

			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		// Button id 3 at leftPos-41, topPos-35, left of the title; unlike the traits button, its
		// check takes the player entity.
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					if (AllowSelectProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceHumanGUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
						RaceHumanGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The drawing gate matches the click gate in the press handler above, so the
				// button is visible exactly when a click would act.
				if (AllowSelectProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
