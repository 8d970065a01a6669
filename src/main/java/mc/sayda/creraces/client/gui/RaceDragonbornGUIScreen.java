/*
 * Draws a race-selection page on the client: a layered background and title, difficulty and
 * crystal icons, an optional wheel panel and a seasonal decoration, plus translated text rows left
 * of the panel. The position and player fields are copied from the menu passed to the constructor.
 * `init` builds four image buttons, stores each in the menu's shared `guistate` map and adds it as
 * a widget. A click sends a `RaceDragonbornGUIButtonMessage` with an index from 0 to 3 and the
 * stored coordinates to the server, then calls `handleButtonAction` locally with the same
 * arguments. Several textures and two of the buttons are shown or hidden each frame by procedure
 * calls.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceDragonbornGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect3Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;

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

public class RaceDragonbornGUIScreen extends AbstractContainerScreen<RaceDragonbornGUIMenu> {

	/**
	 * Static reference to the menu's map, shared by every instance of this screen; each `init`
	 * puts under fixed keys, so an entry holds the button from the most recent `init`.
	 */
	private final static HashMap<String, Object> guistate = RaceDragonbornGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceDragonbornGUIScreen(RaceDragonbornGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// `super.init` centres the panel from these sizes, e.g. a 427-wide window gives `leftPos`
		// (427 - 176) / 2 = 125 with integer division; many textures below use negative offsets
		// and reach beyond this 176x166 box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering: background first, then `super.render` draws `renderBg`, widgets and
		// labels, and the tooltip comes last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so earlier render state cannot colour these blits, and
		// turns on blending so transparent pixels show the layers below; blending is turned off
		// again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size (181x220 from u,v 0,0), so each image is drawn whole at
		// 1:1; later blits cover earlier ones, so the border lies over the background and the
		// title over the splash.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		if (ShowDragonbornProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dragonborn_splash.png"), this.leftPos - 22, this.topPos - 12, 0, 0, 200, 200, 200, 200);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowDragonbornProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dragonborn_text.png"), this.leftPos + 13, this.topPos - 35, 0, 0, 145, 20, 145, 20);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The four 16x16 crystals sit at `leftPos` - 142, level with the three label groups in
		// `renderLabels`; green_top is drawn after red_bot at the same spot, so it lies on top of
		// it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"), this.leftPos - 142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"), this.leftPos - 142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// `ShowCloseProcedure` is called again for each wheel layer, once per layer per frame; the
		// three 150x150 frame layers come first, then the 100x100 icons offset by 26,28 so they
		// sit inside the frame.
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn last and 65 pixels above the panel top, so the decoration overlaps the title
		// texture.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, so x = -124 puts the rows 18 pixels
		// right of the crystals at -142; colour -1 is opaque white and shadows are off.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_page_counter"), 73, 205, -1, false);
		// Rows step by 9 pixels, and the three groups start at y -2, 43 and 97, matching the
		// crystal icons at `topPos` - 2, +43 and +97.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row5_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row1_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row2_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row3_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row4_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row5_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_row6_3"), -124, 142, -52429, false);
	}

	@Override
	public void init() {
		super.init();
		// Arguments are position, size 86x48, and `WidgetSprites` holding the normal and hover
		// textures; the anonymous subclass replaces `renderWidget` so the chosen texture is
		// stretched whole over the button bounds.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// Index 0 identifies this button; the server gets it through the packet, and the local
			// handler runs with the same index and coordinates.
			PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(0, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// `sprites.get` returns the hover texture when the button is hovered or focused
				// and the normal one otherwise, scaled from its full width and height.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// The map key lets code holding the menu's `guistate` find this widget by name.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(1, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Both the click action and the drawing are gated by `ShowDragonbornProcedure`; while it
		// returns false, the widget stays in the list and takes clicks, but it draws nothing and
		// sends nothing.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			if (ShowDragonbornProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(2, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowDragonbornProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		// Sends index 3, gated by `AllowSelect3Procedure` for the player, both when clicked and
		// when drawn, so it follows the same hidden-but-present pattern as the traits button.
		imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			if (AllowSelect3Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(3, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect3Procedure.execute(entity)) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
