/*
 * Draws the wolfmen race selection page as a container screen whose background layers, side legend
 * and four image buttons are all placed relative to the centred panel origin. Several layers and
 * two of the buttons are gated each frame by procedure calls, so what shows can change while the
 * screen stays open, without init running again. Each button press sends a
 * RaceWolfmenGUIButtonMessage to the server carrying a button index and the menu's x, y, z, and
 * also runs the same handler on the client. The buttons are registered in the guistate map shared
 * with RaceWolfmenGUIMenu under "button:" keys.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceWolfmenGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect10Procedure;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceWolfmenGUIMenu;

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

public class RaceWolfmenGUIScreen extends AbstractContainerScreen<RaceWolfmenGUIMenu> {
	/**
	 * Static map owned by the menu class; init writes each new button into it, so its entries are
	 * overwritten every time init runs, for example on a window resize.
	 */
	private final static HashMap<String, Object> guistate = RaceWolfmenGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceWolfmenGUIScreen(RaceWolfmenGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init uses this 176 by 166 size to centre the panel: on a 400
		// pixel wide window leftPos becomes (400 - 176) / 2 = 112. Most of the art below is drawn
		// well outside this box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// renderBackground runs first, then super.render draws renderBg, the widgets and
		// renderLabels, and the tooltip comes last so it sits above everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and enables standard alpha blending so the transparent PNG layers
		// composite. Blending is switched off again at the end of the method so later drawing is
		// not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws the whole texture at its native size, since the last two arguments equal
		// the drawn width and height. Layers are painted in call order, so the border covers the
		// background and the title covers both.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4,
				this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25,
				this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The splash and the text below are checked by separate calls, so they appear or vanish
		// together only as long as ShowBeastmenProcedure returns the same value within one frame.
		if (ShowBeastmenProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/beastmen_splash.png"), this.leftPos + -17,
					this.topPos + -3, 0, 0, 200, 180, 200, 180);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7,
				this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowBeastmenProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/beastmen_text.png"), this.leftPos + 26,
					this.topPos + -35, 0, 0, 119, 21, 119, 21);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three crystal icons sit at x -142 and are 16 pixels wide, ending at -126, just left
		// of the legend text that renderLabels starts at -124. Their y values of -2, 43 and 97
		// match the first row of each legend group.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142,
				this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142,
				this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos + -142,
				this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer repeats the ShowCloseProcedure check, so it runs nine times per frame.
		// The 150 pixel layers share one origin, and the 100 pixel inner layers are offset 26 and
		// 28 pixels inside them (209 - 183 and -3 - -31), stacking in the order written.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183,
					this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183,
					this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183,
					this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"),
					this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"),
					this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"),
					this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"),
					this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"),
					this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape. Closing through the player and returning true keeps the
		// key from reaching super.keyPressed.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos because the container screen
		// translates before it calls renderLabels. The page counter at y 205 lies below the 166
		// pixel panel, between the left arrow (x -24 to 62) and the right arrow (x 113 to 199).
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_page_counter"), 75,
				205, -1, false);
		// Legend rows step 9 pixels apart and form three groups starting at y -2, 43 and 97, each
		// group in its own colour, lined up with the crystal icons drawn in renderBg.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row1_1"), -124, -2,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row2_1"), -124, 7,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row3_1"), -124, 16,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row4_1"), -124, 25,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row1_2"), -124, 43,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row2_2"), -124, 52,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row3_2"), -124, 61,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row4_2"), -124, 70,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row5_2"), -124, 79,
				-13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row1_3"), -124, 97,
				-52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row2_3"), -124, 106,
				-52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row3_3"), -124, 115,
				-52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row4_3"), -124, 124,
				-52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row5_3"), -124, 133,
				-52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_wolfmen_gui.label_row6_3"), -124, 142,
				-52429, false);
	}

	@Override
	public void init() {
		// super.init recomputes leftPos and topPos, so it must run before the buttons are
		// positioned from them.
		super.init();
		// Index 0. Every button follows the same pattern: send the index and position to the
		// server, call handleButtonAction on the client with the same arguments, then register the
		// widget in guistate and on the screen.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceWolfmenGUIButtonMessage(0, x, y, z));
					RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the chosen file as a whole texture scaled to the 86 by 48 button, using the
			// hover image when the button is hovered or focused.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceWolfmenGUIButtonMessage(1, x, y, z));
					RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// The traits button is always added. When ShowBeastmenProcedure is false it draws nothing
		// and a click sends nothing, so it is invisible and inert rather than removed.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
				e -> {
					if (ShowBeastmenProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceWolfmenGUIButtonMessage(2, x, y, z));
						RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (ShowBeastmenProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(),
							this.getY(), 0, 0, width, height, width, height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		// Gated like the traits button, but by AllowSelect10Procedure for the current player. The
		// procedure is called again on every frame and on every click.
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
				e -> {
					if (AllowSelect10Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceWolfmenGUIButtonMessage(3, x, y, z));
						RaceWolfmenGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (AllowSelect10Procedure.execute(entity)) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(),
							this.getY(), 0, 0, width, height, width, height);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
