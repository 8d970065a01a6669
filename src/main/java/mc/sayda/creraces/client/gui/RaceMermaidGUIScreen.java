/*
 * Client-side container screen for a mermaid race selection page: it draws layered textures, rows
 * of translated labels and five image buttons around a 176 by 166 panel. The constructor copies
 * the world, block position and player from the menu, and init builds buttons whose clicks send a
 * RaceMermaidGUIButtonMessage carrying an index (0, 1, 3 or 4) and the position to the server,
 * then run handleButtonAction locally with the same arguments. Several textures and two buttons
 * appear only while procedure checks return true, and those checks are re-run on every frame. Each
 * button is also stored in the guistate map that the menu holds.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceMermaidGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect6Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowMermaidProcedure;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;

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

public class RaceMermaidGUIScreen extends AbstractContainerScreen<RaceMermaidGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries are shared across every screen
	 * instance; keys follow "button:" plus the field name and are overwritten each time init runs.
	 */
	private final static HashMap<String, Object> guistate = RaceMermaidGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, sent with every button message so both sides act on the
	 * same position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_crystal_cyan;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * The size set here is what super.init() uses to centre the panel and compute leftPos and
	 * topPos, which every offset below is relative to.
	 */
	public RaceMermaidGUIScreen(RaceMermaidGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then super.render draws renderBg, the widgets and renderLabels, and
		// the tooltip last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets tint to opaque white and turns on blending so transparent texture pixels show
		// what is beneath; blending is turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Negative offsets let art spill past the nominal panel: this 181 by 220 image spans x
		// from -4 to 177 and y from -26 to 194 relative to the panel corner.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);

		// ShowMermaidProcedure takes no arguments and is called separately here and at each later
		// use, so the splash and the name text can appear or vanish between frames.
		if (ShowMermaidProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/mermaid_splash.png"), this.leftPos + 9, this.topPos + -20, 0, 0, 166, 199, 166, 199);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);

		if (ShowMermaidProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/mermaid_text.png"), this.leftPos + 40 - 8, this.topPos + -39, 0, 0, 108, 25, 108, 25);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);

		// Green bottom crystals are drawn first and cyan top crystals at the same two spots
		// afterwards, so the cyan layer is painted over the green; their y values of -2 and 43
		// line up with the first two label groups.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);

		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);

		// Nine wheel layers each repeat the ShowCloseProcedure check for the player, so it runs
		// nine times per frame; the three outer layers are 150 by 150 at x+183, the six inner ones
		// 100 by 100 shifted a further 26 right and 28 down.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 180 + 3, this.topPos + -32 + 1, 0, 0, 150, 150, 150, 150);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 180 + 3, this.topPos + -32 + 1, 0, 0, 150, 150, 150, 150);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 180 + 3, this.topPos + -32 + 1, 0, 0, 150, 150, 150, 150);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 206 + 3, this.topPos + -4 + 1, 0, 0, 100, 100, 100, 100);

		// Optional decoration placed above the title art, at y -65 relative to the panel.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);

		// Restores the blend state so later rendering is not affected by the blending enabled
		// above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's escape key code; closing the container and returning true consumes the key
		// so the default handler does not also process it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner; colours are ARGB ints, so -1 is
		// 0xFFFFFFFF (opaque white), -13369549 is 0xFF33FF33 (green) and -52429 is 0xFFFF3333
		// (red).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_page_counter"), 73, 205, -1, false);
		// Rows step by 9 pixels in three groups starting at y -2, 43 and 97, matching the two
		// crystal pairs and the cyan crystal button to their left at x -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row5_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row1_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row2_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row3_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row4_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row5_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_mermaid_gui.label_row6_3"), -124, 142, -52429, false);
	}

	@Override
	public void init() {
		// Must run first because it sets leftPos and topPos, which every button position below
		// depends on; buttons are rebuilt on each init, such as after a resize.
		super.init();
		// Index 0 goes both to the server and to the local handler, so the client reacts
		// immediately and the server applies the same action.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceMermaidGUIButtonMessage(0, x, y, z));
			RaceMermaidGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float cgy) {
				// Draws the whole chosen texture scaled to the widget size; sprites.get returns
				// the hover texture when the button is hovered or focused, otherwise the normal
				// one.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// Mirrors the left arrow, sending index 1 instead of 0.
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceMermaidGUIButtonMessage(1, x, y, z));
			RaceMermaidGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float cgy) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Both sprite slots use the same texture and the click action is empty, so this widget
		// only shows an icon beside the third label group and sends no message.
		imagebutton_crystal_cyan = new ImageButton(this.leftPos + -142, this.topPos + 97, 16, 16, new WidgetSprites(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), new ResourceLocation("creraces:textures/screens/crystal_cyan.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float cgy) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_crystal_cyan", imagebutton_crystal_cyan);
		this.addRenderableWidget(imagebutton_crystal_cyan);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			// The visibility check is repeated on click, so while the button is hidden a click
			// sends nothing even though the widget still occupies its area.
			if (ShowMermaidProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceMermaidGUIButtonMessage(3, x, y, z));
				RaceMermaidGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float cgy) {
				// Hidden state only skips drawing; the widget stays registered and can still
				// receive hover and focus.
				if (ShowMermaidProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			// Gated on AllowSelect6Procedure for the player, both for drawing and for sending
			// index 4; the check is made again at click time rather than relying on what was last
			// drawn.
			if (AllowSelect6Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceMermaidGUIButtonMessage(4, x, y, z));
				RaceMermaidGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float cgy) {
				if (AllowSelect6Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
