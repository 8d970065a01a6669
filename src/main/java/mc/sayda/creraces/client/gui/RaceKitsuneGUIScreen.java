/*
 * Builds the client screen for the kitsune race selection page, opened on a RaceKitsuneGUIMenu
 * whose world, position and player it copies. Each frame, renderBg layers full-size textures
 * around the menu area, some only when a procedure check returns true, and renderLabels draws
 * translated text rows in menu-relative coordinates. init creates four image buttons, stores each
 * in the shared guistate map, and on click sends a RaceKitsuneGUIButtonMessage with button ids 0
 * to 3 to the server. It also runs handleButtonAction locally with the same arguments.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceKitsuneGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect17Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowKitsuneProcedure;
import mc.sayda.creraces.world.inventory.RaceKitsuneGUIMenu;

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

public class RaceKitsuneGUIScreen extends AbstractContainerScreen<RaceKitsuneGUIMenu> {
	/**
	 * Static map taken from the menu class, so every instance of this screen writes into the same
	 * map the menu exposes.
	 */
	private final static HashMap<String, Object> guistate = RaceKitsuneGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent back unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * The fixed 176 by 166 image size sets how super.init centres leftPos and topPos; on a
	 * 480-wide screen leftPos is (480 - 176) / 2 = 152.
	 */
	public RaceKitsuneGUIScreen(RaceKitsuneGUIMenu container, Inventory inventory, Component text) {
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
		// super.render calls renderBg, then the widgets, then renderLabels, so the dimmed
		// background must be drawn first and tooltips last to sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default alpha blending so translucent
		// texture pixels mix with what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes a region size equal to the texture size, so the whole image is drawn at
		// 1:1. Negative offsets place the frame outside the 176 by 166 menu box.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_spirit_bg.png"), this.leftPos + -4,
				this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25,
				this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7,
				this.topPos + -54, 0, 0, 188, 60, 188, 60);
		// The splash and the name text share the same no-argument check, so they appear or hide
		// together.
		if (ShowKitsuneProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/kitsune_splash.png"), this.leftPos + -7,
					this.topPos + -21, 0, 0, 158, 206, 158, 206);
		}
		if (ShowKitsuneProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/kitsune_text.png"), this.leftPos + 40,
					this.topPos + -40, 0, 0, 94, 26, 94, 26);
		}
		// Drawn without a condition, below the menu box at y + 179.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142,
				this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142,
				this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"), this.leftPos + -142,
				this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// All wheel layers use the same ShowCloseProcedure check on the player, so the wheel is
		// drawn as a whole or not at all. Order matters: background, border and panel come first,
		// then the 100-pixel wheel and its overlays on top.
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1_2.png"), this.leftPos + 209,
					this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn above the title at topPos - 65 only when the no-argument check passes.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10,
					this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		// Same position as the green crystal blitted earlier, so this red image is drawn over it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"), this.leftPos + -142,
				this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so the state set at the top does not leak into later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Closing the container here and returning true stops the
		// base class from handling the key too.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, because the base class translates
		// before calling renderLabels. The colour -1 packs every ARGB bit set, which is opaque
		// white.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_page_counter"), 70,
				205, -1, false);
		// Negative x places the text columns left of the menu, beside the crystals drawn at
		// leftPos - 142. Rows in each group step down by 9 pixels.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row1_1"), -124, -2,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row2_1"), -124, 7,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row3_1"), -124, 16,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row4_1"), -124, 25,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row1_2"), -124, 43,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row2_2"), -124, 52,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row3_2"), -124, 61,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row4_2"), -124, 70,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row5_2"), -124, 79,
				-13369549, false);
		// The third group of rows uses a different packed ARGB colour from the two groups above
		// it.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row1_3"), -124, 97,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row2_3"), -124, 106,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row3_3"), -124, 115,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row4_3"), -124, 124,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row5_3"), -124, 133,
				-52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_kitsune_gui.label_row6_3"), -124, 142,
				-52429, false);
	}

	@Override
	public void init() {
		super.init();
		// init runs again on resize, so these buttons are rebuilt from the new leftPos and topPos,
		// and the guistate entries are overwritten.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
			new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
					new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// Button id 0 and the menu position go to the server, which handles the button there.
			PacketDistributor.sendToServer(new RaceKitsuneGUIButtonMessage(0, x, y, z));
			// The same action also runs right away on the client with the client-side player and
			// the same id.
			RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Overrides the default drawing to blit the sprite at the widget's own size,
				// picking the hover texture when the button is hovered or focused.
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
				getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registered under a fixed string key so other code holding guistate can find this widget
		// instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
			new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
					new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceKitsuneGUIButtonMessage(1, x, y, z));
			RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
				getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
			new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
					new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			// The click does nothing unless the kitsune check passes. The widget still exists and
			// takes clicks, but sends no message when the check fails.
			if (ShowKitsuneProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceKitsuneGUIButtonMessage(2, x, y, z));
				RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Drawn only when the same check passes, so a hidden button never sends a message.
				if (ShowKitsuneProcedure.execute())
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
					getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
			new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
					new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			// Id 3 is sent only when AllowSelect17Procedure accepts the player. This is checked at
			// click time, so a state change after opening still applies.
			if (AllowSelect17Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceKitsuneGUIButtonMessage(3, x, y, z));
				RaceKitsuneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The draw uses the same check as the click, so the button shows only while a
				// click would act.
				if (AllowSelect17Procedure.execute(entity))
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
					getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
