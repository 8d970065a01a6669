/*
 * Client screen for RaceFairyGUIMenu that draws a layered picture panel, two columns of translated
 * text rows and four image buttons. The position, world and player are copied from the menu once.
 * renderBg uses them to decide which optional layers to draw, and renderLabels adds the fixed text
 * on top. Each button click sends a RaceFairyGUIButtonMessage with its own id (0 to 3) and the
 * menu position to the server, then runs the same handler at once on the client. The button
 * objects are also put into the static guistate map it shares with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect5Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFairiesProcedure;
import mc.sayda.creraces.world.inventory.RaceFairyGUIMenu;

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

public class RaceFairyGUIScreen extends AbstractContainerScreen<RaceFairyGUIMenu> {
	/**
	 * Static map owned by the menu class, so every screen and menu instance reads and writes the
	 * same entries; buttons are stored here by string key.
	 */
	private final static HashMap<String, Object> guistate = RaceFairyGUIMenu.guistate;
	private final Level world;
	/**
	 * Menu position, sent unchanged in every button message and passed to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player handed to ShowCloseProcedure, AllowSelect5Procedure and the local button handler.
	 */
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceFairyGUIScreen(RaceFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres this 176 by 166 area to get leftPos and topPos; on a
		// 480-wide screen leftPos is (480 - 176) / 2 = 152, and every blit, label and button is
		// placed relative to it.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background goes first, super.render then draws renderBg, the labels
		// and the widgets, and tooltips go last so they sit over everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and turns on standard alpha blending so transparent pixels in the
		// layered textures show what is beneath; blending is turned off again at the end of the
		// method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture at its own size, because the drawn width and height
		// equal the texture size. Negative offsets let the art spill past the 176 by 166 area, so
		// the background starts 4 px left and 26 px above leftPos and topPos.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// Later blits cover earlier ones, so this optional splash sits above the background and
		// border but below the title drawn next.
		if (ShowFairiesProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/fairy_splash.png"), this.leftPos + -22, this.topPos + -12, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowFairiesProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/fairy_text.png"), this.leftPos + 44, this.topPos + -38, 0, 0, 84, 26, 84, 26);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Icons in a column 142 px left of the panel; their y values (-2, 43, 88, 124, 178) match
		// the first row of each label group in renderLabels.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 178, 0, 0, 16, 16, 16, 16);
		// The condition is checked again for every wheel layer, eight times per frame, so all
		// eight layers appear or hide together only while the procedure keeps returning the same
		// value.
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; the menu is closed through the player and true is
		// returned so the key goes no further. All other keys fall through to the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels use coordinates relative to leftPos and topPos. At x -124 they start 2 px right
		// of the 16 px icons placed at -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_page_counter"), 73, 205, -1, false);
		// Rows in a group are 9 px apart, one font line; groups start again at each icon row. The
		// first three groups use one packed colour int and the last two use another.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row6_2"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row7_2"), -124, 97, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row8_2"), -124, 106, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row1_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row2_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row3_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row4_3"), -124, 151, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row5_3"), -124, 160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row1_4"), -124, 178, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_fairy_gui.label_row2_4"), -124, 187, -52429, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		// Arguments are x, y, width, height and a pair of textures: the first is for normal
		// display, the second for when the button is hovered or focused.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// The message is sent to the server and the same handler is called locally with
			// identical arguments, so both sides act on button id 0.
			PacketDistributor.sendToServer(new RaceFairyGUIButtonMessage(0, x, y, z));
			RaceFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default sprite drawing: it picks the texture from the active and
				// hovered-or-focused state and stretches it over the full 86 by 48 button.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Every init call stores the new button under the same key, so the shared map always holds
		// the most recent instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceFairyGUIButtonMessage(1, x, y, z));
			RaceFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
			// The button stays registered even when this returns false; a click then does nothing,
			// and renderWidget draws nothing either, so the button is invisible.
			if (ShowFairiesProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceFairyGUIButtonMessage(2, x, y, z));
				RaceFairyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowFairiesProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
			// Same gating as the traits button, but tested against the player: when
			// AllowSelect5Procedure is false, button id 3 is neither drawn nor acted on.
			if (AllowSelect5Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new RaceFairyGUIButtonMessage(3, x, y, z));
				RaceFairyGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect5Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
