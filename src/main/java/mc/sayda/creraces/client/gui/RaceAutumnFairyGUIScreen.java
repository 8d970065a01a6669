/*
 * Draws a race-selection page on the client for one race and turns two button clicks into numbered
 * actions. The constructor copies the menu's world, block position and player. init places the
 * buttons once leftPos and topPos are known, and renderBg and renderLabels repaint the textured
 * page and its translated text on every frame. Each click sends a RaceAutumnFairyGUIButtonMessage
 * with its button id and x, y, z to the server, and also runs handleButtonAction on the client
 * with the same values. Procedures that take the player decide, frame by frame, whether the stat
 * wheel layers and the select button appear.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceAutumnFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectAutumnFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceAutumnFairyGUIMenu;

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

public class RaceAutumnFairyGUIScreen extends AbstractContainerScreen<RaceAutumnFairyGUIMenu> {
	/**
	 * Static map taken from the menu class and shared by every instance of this screen; init
	 * stores each button in it under a "button:" key, so a later init replaces the earlier
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = RaceAutumnFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_info_button;
	ImageButton imagebutton_traits_button;

	public RaceAutumnFairyGUIScreen(RaceAutumnFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres this 176 × 166 area, so leftPos = (width - 176) / 2 and
		// topPos = (height - 166) / 2; a 480-wide screen gives leftPos 152. All artwork is placed
		// from that corner, and much of it lies outside the box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip goes last so it is painted over the page and the buttons.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint and enables alpha blending so transparent PNG areas show what lies
		// beneath; blending is switched off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region and texture sizes are equal, so each blit draws the whole texture at that size,
		// and later calls paint over earlier ones.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_autumn_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/autumn_fairy_splash.png"), this.leftPos - 19, this.topPos - 37, 0, 0, 175, 275, 175, 275);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/fairy_text.png"), this.leftPos + 45, this.topPos - 39, 0, 0, 84, 26, 84, 26);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Markers 16 pixels wide ending at leftPos - 126; the label text starts at x -124, just to
		// their right. The markers at y -2, 43 and 88 line up with the first row of the first
		// three label groups.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos - 142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 178, 0, 0, 16, 16, 16, 16);
		// The wheel and its overlays appear only while ShowCloseProcedure returns true for this
		// player, and the check runs again for each layer on every frame. The 100 × 100 overlays
		// sit 26 across and 28 down inside the 150 × 150 wheel.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		// Decoration above the title, gated by a procedure that takes no player.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; closeContainer closes the menu through the player, and
		// returning true stops further handling. Other keys go to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to leftPos and topPos, because the container screen
		// translates before calling renderLabels. Colour -1 is opaque white (0xFFFFFFFF).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_page_counter"), 75, 205, -1, false);
		// Colours are ARGB ints: -13369549 is 0xFF33FF33 for the first two groups, and -52429
		// below is 0xFFFF3333. Rows are 9 pixels apart, with an 18-pixel step between groups.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row1_3"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row2_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row3_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row4_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row5_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row1_4"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_autumn_fairy_gui.label_row2_4"), -124, 151, -52429, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so it must run before the buttons are placed
		// from them.
		super.init();
		// A click does nothing unless AllowSelectAutumnFairyProcedure allows this player; when it
		// does, id 0 goes to the server and the same action runs on the client at once.
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			if (AllowSelectAutumnFairyProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceAutumnFairyGUIButtonMessage(0, x, y, z));
				RaceAutumnFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Blits the whole standalone texture over the button bounds; sprites.get gives the
			// hover texture while the button is active and hovered or focused. When the procedure
			// refuses, nothing is drawn, although the widget is still present.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (AllowSelectAutumnFairyProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
		// Id 1; unlike the select button, it is always drawn and always sends its action.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceAutumnFairyGUIButtonMessage(1, x, y, z));
			RaceAutumnFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
	}
}
