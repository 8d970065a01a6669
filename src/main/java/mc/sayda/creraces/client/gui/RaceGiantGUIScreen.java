/*
 * Client-side container screen for one race page: it layers textures around a 176x166 panel,
 * writes translated text rows to its left and adds four image buttons. Several textures and two
 * buttons appear only when ShowGiantProcedure, ShowCloseProcedure or AllowSelect11Procedure return
 * true, and these are re-checked every frame. Each button click sends a RaceGiantGUIButtonMessage
 * to the server with a button index (0 to 3) and the menu's x, y, z, then runs handleButtonAction
 * locally with the same arguments. Every button is also stored in the static guistate map it
 * shares with RaceGiantGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceGiantGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect11Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowGiantProcedure;
import mc.sayda.creraces.world.inventory.RaceGiantGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RaceGiantGUIScreen extends AbstractContainerScreen<RaceGiantGUIMenu> {
	/**
	 * Same map object as RaceGiantGUIMenu.guistate, and static, so button entries put here by any
	 * instance can be read through the menu's field.
	 */
	private final static HashMap<String, Object> guistate = RaceGiantGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once; passed unchanged into every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * The player from the container, given to ShowCloseProcedure, AllowSelect11Procedure and
	 * handleButtonAction.
	 */
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceGiantGUIScreen(RaceGiantGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes centre leftPos/topPos, but most art is drawn outside this box; the border at
		// leftPos-25 with width 225 spans from leftPos-25 to leftPos+200.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then super.render draws renderBg, widgets and renderLabels, and
		// tooltips come last so they stay on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour keeps blits untinted, and blending lets texture alpha show
		// through; blending is switched off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Arguments are texture, screen x, screen y, u, v, width, height, texture width, texture
		// height; because drawn size equals texture size, each image is drawn whole at 1:1.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		// Draw order sets stacking: each later blit covers earlier ones, so the border sits over
		// the background and the title over both.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The no-argument procedure is called again for each condition, once per frame, and gates
		// the splash image and the text image independently.
		if (ShowGiantProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/giant_splash.png"), this.leftPos + -14, this.topPos + -43, 0, 0, 180, 235, 180, 235);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowGiantProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/giant_text.png"), this.leftPos + 51, this.topPos + -38, 0, 0, 69, 24, 69, 24);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Nine separate calls per frame decide the wheel layers: three 150x150 layers at (183,
		// -31) relative to the panel, then six 100x100 overlays at (209, -3) stacked in this
		// order.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		// Drawn after the title so this decoration overlaps it when the procedure returns true.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; closing the container and returning true consumes the
		// key, while all other keys fall to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos; the page counter sits below the panel,
		// near the difficulty image at y 179.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_page_counter"), 70, 205, -1, false);
		// Colours are ARGB ints: -13369549 is 0xFF33FF33 (green) and -52429 is 0xFFFF3333 (red);
		// rows step by 9 pixels and each group starts at the y of a crystal icon (-2, 43, 97)
		// drawn at x -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row5_2"), -124, 79, -13369549, false);
		// Third group uses the red colour and runs seven rows, from y 97 down to 151.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row1_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row2_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row3_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row4_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row5_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row6_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_giant_gui.label_row7_3"), -124, 151, -52429, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos/topPos from imageWidth and imageHeight, so it must run
		// before any button position is computed; init runs again on resize and builds fresh
		// buttons.
		super.init();
		
		// Overrides renderWidget to blit the chosen texture stretched over the whole button;
		// sprites.get picks the second texture while the button is hovered or focused.
		class ImageButton0 extends ImageButton {
			public ImageButton0(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress handler) {
				super(x, y, width, height, sprites, handler);
			}
			
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		}
		
		// Left arrow spans from leftPos-24 to leftPos+62, below the panel next to the page
		// counter.
		imagebutton_big_arrow_left = new ImageButton0(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
		e -> {
			// Index 0 is the only value that tells this button apart in the message; the same call
			// also runs on the client straight away.
			PacketDistributor.sendToServer(new RaceGiantGUIButtonMessage(0, x, y, z));
			RaceGiantGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" plus the field name; each init replaces the previous entry with the
		// new instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		// Registers the widget so it is both drawn and able to receive clicks.
		this.addRenderableWidget(imagebutton_big_arrow_left);
		
		class ImageButton1 extends ImageButton {
			public ImageButton1(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress handler) {
				super(x, y, width, height, sprites, handler);
			}
			
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		}
		
		// Right arrow spans from leftPos+113 to leftPos+199; it mirrors the left arrow but sends
		// index 1.
		imagebutton_big_arrow_right = new ImageButton1(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
		e -> {
			PacketDistributor.sendToServer(new RaceGiantGUIButtonMessage(1, x, y, z));
			RaceGiantGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		
		class ImageButton2 extends ImageButton {
			public ImageButton2(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress handler) {
				super(x, y, width, height, sprites, handler);
			}
			
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Hiding the texture does not remove the widget, so it can still be clicked; the
				// click handler below re-checks the same condition so an invisible button sends
				// nothing.
				if (ShowGiantProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		}
		
		imagebutton_traits_button = new ImageButton2(this.leftPos + 165, this.topPos + -35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
		e -> {
			// Checked at click time, not when the button was created, so it follows the
			// procedure's current result.
			if (ShowGiantProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceGiantGUIButtonMessage(2, x, y, z));
				RaceGiantGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		
		class ImageButton3 extends ImageButton {
			public ImageButton3(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress handler) {
				super(x, y, width, height, sprites, handler);
			}
			
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Visibility here depends on the player through AllowSelect11Procedure(entity),
				// re-evaluated each frame.
				if (AllowSelect11Procedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		}
		
		imagebutton_info_button = new ImageButton3(this.leftPos + -41, this.topPos + -35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
		e -> {
			// Same guard as the render check above, so index 3 is sent only while the button is
			// visible.
			if (AllowSelect11Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceGiantGUIButtonMessage(3, x, y, z));
				RaceGiantGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		// Stored after the three other buttons, so the map holds all four after every init.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
