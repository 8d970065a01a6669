/*
 * Draws a client-side selection screen for the menu it is given, layering textures, translated
 * labels and four image buttons around a 176 by 166 panel. Several layers and two of the buttons
 * depend on procedure checks that run again every frame, so what is shown can change while the
 * screen stays open. Clicking a button sends a RaceOreadGUIButtonMessage carrying the button index
 * and the menu's x, y and z to the server, then runs the same handler on the client. Each button
 * is also stored in the menu's static guistate map under a "button:" key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceOreadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowOreadProcedure;
import mc.sayda.creraces.world.inventory.RaceOreadGUIMenu;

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

public class RaceOreadGUIScreen extends AbstractContainerScreen<RaceOreadGUIMenu> {
	/**
	 * This is the menu's static map, shared by every screen instance. init writes the buttons into
	 * it, so a later screen replaces entries left by an earlier one under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RaceOreadGUIMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied from the menu and passed unchanged with every button message,
	 * so the handler knows which position a click refers to.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceOreadGUIScreen(RaceOreadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the panel using these sizes. For example, on a 400-wide window
		// leftPos becomes (400-176)/2 = 112. Every offset below is relative to leftPos and topPos,
		// so many textures reach outside this box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here. The background goes first, then super.render draws renderBg, the
		// widgets and the labels, and the tooltip comes last so it sits above everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint and turns on blending so transparent pixels in the PNGs let lower layers
		// show through. Blending is turned off at the end so it does not carry over into later
		// drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture at its own size, with u and v at 0 and the region equal
		// to the texture size. Later calls paint over earlier ones, so the call order is the layer
		// order.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_fire_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		if (ShowOreadProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/oread_splash.png"), this.leftPos + -7, this.topPos + -38, 0, 0, 200, 250, 200, 250);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowOreadProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/oread_text.png"), this.leftPos + 46, this.topPos + -34, 0, 0, 72, 20, 72, 20);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three markers at x -142 line up with the three label groups in renderLabels, whose
		// first rows sit at y -2, 70 and 124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		// ShowCloseProcedure is called once per wheel layer, nine times each frame, with the same
		// player. The nine layers appear or vanish together only while it returns the same value
		// on every call.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closing through the player ends the container menu as well as the screen. Returning
			// true keeps the key from reaching any other handler.
			this.minecraft.player.closeContainer();
			return true;
		}
		// All other keys keep the base class behaviour.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to the panel's corner, so x -124 places text to the left of
		// the panel. Colours are ARGB ints with full alpha: -1 is white, -13369549 is 0xFF33FF33
		// and -52429 is 0xFFFF3333. Rows step by 9 pixels; for example, group one runs -2, 7, 16,
		// 25, 34, 43, 52. The rows drawn at the end still fit into their group's sequence.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_page_counter"), 75, 205, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row1_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row2_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row3_2"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row4_2"), -124, 97, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row1_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row2_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row3_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row4_3"), -124, 151, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row5_3"), -124, 160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row6_3"), -124, 169, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row5_1"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row6_1"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row7_1"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_oread_gui.label_row5_2"), -124, 106, -13369549, false);
	}

	@Override
	public void init() {
		super.init();
		// Indices 0 to 3 stand for the left arrow, right arrow, traits and info buttons, and must
		// match what RaceOreadGUIButtonMessage handles. The packet is sent first, then the same
		// action runs locally on the client with the same index and position.
		this.addRenderableWidget(this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceOreadGUIButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					RaceOreadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Draws the whole sprite stretched to the widget size. sprites.get picks the hover
				// texture when the button is hovered or focused, and the normal one otherwise. The
				// x and y parameters hide the block coordinates but are not used; getX and getY
				// place the image.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		});
		// Stored only after addRenderableWidget, so the map holds the same instance that the
		// screen renders.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceOreadGUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
					RaceOreadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The click does nothing unless ShowOreadProcedure passes at that moment,
					// matching renderWidget below, which skips drawing in the same case. The
					// widget itself stays added; only its image and its action are suppressed.
					if (ShowOreadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceOreadGUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
						RaceOreadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowOreadProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// Same pattern as the traits button, but gated on AllowSelect9Procedure for
					// this player. The check runs again at click time rather than relying on what
					// was drawn last frame.
					if (AllowSelect9Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceOreadGUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
						RaceOreadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// When the check fails nothing is drawn, yet the button keeps its 49 by 20 area at
				// leftPos - 41 and topPos - 35 and can still be clicked there, which the gate
				// above turns into a no-op.
				if (AllowSelect9Procedure.execute(entity)) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		});
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
	}
}
