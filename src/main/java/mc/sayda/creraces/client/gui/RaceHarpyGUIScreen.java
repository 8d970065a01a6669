/*
 * Client-side container screen for one race-selection page: it draws layered textures around the
 * panel, two columns of coloured label text beside it, and four image buttons. The constructor
 * copies the world, block coordinates and player from the menu. renderBg stacks images in draw
 * order, with several layers gated by procedure checks that are re-evaluated every frame. Each
 * button click sends a RaceHarpyGUIButtonMessage carrying a button index from 0 to 3 and the
 * coordinates to the server, and also runs the same handler locally. Every button is stored in a
 * static map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceHarpyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowHarpyProcedure;
import mc.sayda.creraces.world.inventory.RaceHarpyGUIMenu;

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

public class RaceHarpyGUIScreen extends AbstractContainerScreen<RaceHarpyGUIMenu> {
	/**
	 * This is the same static map object the menu exposes, so it is shared by every open instance.
	 * Each init call overwrites the four "button:" keys with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = RaceHarpyGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and sent unchanged in every button message, so the handler
	 * can act on the block position the menu was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceHarpyGUIScreen(RaceHarpyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init, because AbstractContainerScreen.init centres the panel
		// from them. For example, on a 480-wide window leftPos = (480 - 176) / 2 = 152. Every
		// offset below is relative to leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first so slots and widgets from super.render appear over it, and
		// the tooltip is drawn last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so earlier tinting does not carry into these
		// textures. Blending lets transparent PNG pixels show through. It is switched off again at
		// the end so the state does not leak into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
				RenderSystem.enableBlend();
				RenderSystem.defaultBlendFunc();
				// Using the same width and height for both the drawn region and the texture size
				// draws the whole image once, unscaled. Negative offsets let the art extend past
				// the 176x166 panel. Draw order sets the layering: background, border, splash,
				// title, name.
				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);

				if (ShowHarpyProcedure.execute()) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/harpie_splash.png"), this.leftPos + -10, this.topPos + -69, 0, 0, 200, 250, 200, 250);
				}

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);

				if (ShowHarpyProcedure.execute()) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/harpy_text.png"), this.leftPos + 49, this.topPos + -35, 0, 0, 76, 21, 76, 21);
				}

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);

				// Each red bottom piece is drawn first, and a top piece is then drawn at the same
				// spot to overlay it. The crystals at y -2 and 43 line up with the first label row
				// of each column drawn in renderLabels at x -124.
				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);

				guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);

				// Each of the eight wheel layers repeats the same ShowCloseProcedure check, so the
				// check runs eight times per frame. The three 150x150 frame layers go down first,
				// then the 100x100 wheel images stack inside them in order.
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
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowCloseProcedure.execute(entity)) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowCloseProcedure.execute(entity)) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowCloseProcedure.execute(entity)) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_3.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowCloseProcedure.execute(entity)) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowCloseProcedure.execute(entity)) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
				}

				if (ShowChristmasProcedure.execute()) {
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
				}

				// This matches the enableBlend call at the top of renderBg.
				RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Closing through the player and returning true
		// consumes the key, so the superclass never handles it. Every other key falls through to
		// the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to leftPos and topPos, so -124 places the text left of the
		// panel. Colours are ARGB ints: -1 is 0xFFFFFFFF, white. The final false turns off the
		// text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_page_counter"), 73, 205, -1, false);
		// -13369549 is 0xFF33FF33, a green, used for rows 1 to 4 spaced 9 pixels apart starting at
		// y -2.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row4_1"), -124, 25, -13369549, false);
		// -52429 is 0xFFFF3333, a red, used for the second column of five rows starting at y 43.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row1_2"), -124, 43, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row2_2"), -124, 52, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row3_2"), -124, 61, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row4_2"), -124, 70, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_harpy_gui.label_row5_2"), -124, 79, -52429, false);
	}

	@Override
	public void init() {
		// super.init must run first, because it computes leftPos and topPos and clears the old
		// widgets. The buttons built after it are then positioned from the current values. This
		// also runs again on resize.
		super.init();
		// With the two-argument WidgetSprites, the first texture is used normally and the second
		// when the button is hovered or focused.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The click is both sent to the server and handled locally with the same
					// index, so each side runs the action for button 0. The other buttons use 1, 2
					// and 3.
					PacketDistributor.sendToServer(new RaceHarpyGUIButtonMessage(0, x, y, z));
					RaceHarpyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float f) {
				// This override draws the selected sprite path as a plain texture stretched over
				// the whole button. Width and height are passed as the texture size, so the full
				// image fills the 86x48 area.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceHarpyGUIButtonMessage(1, x, y, z));
					RaceHarpyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float f) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		addRenderableWidget(imagebutton_big_arrow_right);
		// Both the click and the drawing check ShowHarpyProcedure. When the check is false, the
		// button stays registered at its position but is invisible, and clicking it sends nothing.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					if (ShowHarpyProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceHarpyGUIButtonMessage(2, x, y, z));
						RaceHarpyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float f) {
				if (ShowHarpyProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		addRenderableWidget(imagebutton_traits_button);
		// The same gating pattern applies here with AllowSelect4Procedure on the player. Only when
		// it returns true is index 3 sent and handled.
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					if (AllowSelect4Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceHarpyGUIButtonMessage(3, x, y, z));
						RaceHarpyGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float f) {
				if (AllowSelect4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The key must match the one the menu side reads back from guistate, since the map is the
		// only link between them.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		addRenderableWidget(imagebutton_info_button);
	}
}
