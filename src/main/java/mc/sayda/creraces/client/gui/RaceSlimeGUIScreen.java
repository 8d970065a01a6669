/*
 * Client-side container screen that draws a fixed, layered set of textures around a 176×166 panel,
 * three colored groups of translated text lines to its left, and four image buttons. Several
 * textures and two of the buttons show only while a procedure returns true, and those procedures
 * are asked again on every frame. Each button click sends a RaceSlimeGUIButtonMessage to the
 * server with an index from 0 to 3 and the menu's x, y, z. The same click also runs
 * RaceSlimeGUIButtonMessage.handleButtonAction locally with identical arguments. Every button is
 * also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceSlimeGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect19Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowSlimeProcedure;
import mc.sayda.creraces.world.inventory.RaceSlimeGUIMenu;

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

public class RaceSlimeGUIScreen extends AbstractContainerScreen<RaceSlimeGUIMenu> {
	/**
	 * This is the same map object as RaceSlimeGUIMenu.guistate, not a copy, so entries put here
	 * during init are visible to anything reading the menu's map. Keys stay fixed, so a later init
	 * overwrites the old buttons.
	 */
	private final static HashMap<String, Object> guistate = RaceSlimeGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * imageWidth and imageHeight must be set here, before init runs. AbstractContainerScreen.init
	 * centers the panel from them: leftPos = (width - 176) / 2, so a 427-wide window gives leftPos
	 * 125.
	 */
	public RaceSlimeGUIScreen(RaceSlimeGUIMenu container, Inventory inventory, Component text) {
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
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips are drawn last so they sit over the background, the widgets and the labels.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();	
		// Each blit passes the full texture size as both the region and the texture dimensions, so
		// the PNG is drawn 1:1. Negative offsets reach outside the panel; the border, for example,
		// spans from leftPos-25 to leftPos+200.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);		
		// ShowSlimeProcedure is called separately for each of these two blits on every frame. The
		// same condition decides whether the traits button is drawn and whether its click does
		// anything.
		if (ShowSlimeProcedure.execute()) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/slime_splash.png"), this.leftPos + -11, this.topPos + -20, 0, 0, 200, 200, 200, 200);}	
		if (ShowSlimeProcedure.execute()) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/slime_text.png"), this.leftPos + 52, this.topPos + -38, 0, 0, 67, 24, 67, 24);}		
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_1.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);		
		// Crystals at x = -142 line up with the label groups drawn at x = -124. The 16-wide icon
		// ends 2 px before the text starts, and its y values of -2, 43 and 106 match the first row
		// of each group.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Draw order matters here: the three 150×150 wheel layers come first, then the 100×100
		// overlays at offset (+26, +28), each painted over the previous one. ShowCloseProcedure is
		// evaluated once per texture.
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		if (ShowCloseProcedure.execute(entity)) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);}
		// Drawn last in renderBg, so it lies on top of the title texture it overlaps at y -54.
		if (ShowChristmasProcedure.execute()) {guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closing through the player rather than onClose makes the container close path run,
			// and returning true stops the key from reaching the superclass.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos/topPos, so negative x places text left of the
		// panel. Colors are ARGB ints: -1 is opaque white, -13369549 is 0xFF33FF33 (green) and
		// -52429 is 0xFFFF3333 (red). The final false turns off the drop shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_page_counter"), 70, 205, -1, false);
		// Rows in each group are 9 px apart: the first green group runs from -2 to 25, the second
		// from 43 to 88, and the red group from 106 to 142. row6_2 is drawn last but belongs to
		// the second green group at y 88.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row5_2"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row1_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row2_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row3_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row4_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row5_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_slime_gui.label_row6_2"), -124, 88, -13369549, false);
	}

	@Override
	public void init() {
		// super.init recomputes leftPos and topPos first, so the buttons below use current
		// positions. init runs again on resize, recreating every button.
		super.init();

		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// Index 0 identifies this button to both the server message and the local
					// handler, so the two stay in step only while they use the same number.
					PacketDistributor.sendToServer(new RaceSlimeGUIButtonMessage(0, x, y, z));
					RaceSlimeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen sprite stretched to the full 86×48 button. sprites.get returns
				// the hover texture when the button is hovered or focused.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The key is "button:" plus the field name, and the put happens before the widget is added
		// to the screen.
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);

		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceSlimeGUIButtonMessage(1, x, y, z));
					RaceSlimeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);

		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The click re-checks the same procedure used in renderWidget. While it is
					// false the button is invisible and a click sends nothing, though the widget
					// still occupies its 48×20 area.
					if (ShowSlimeProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceSlimeGUIButtonMessage(2, x, y, z));
						RaceSlimeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowSlimeProcedure.execute()) {guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);}
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		// Sends index 3; its sprites are select_button2 and its hover variant.
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					if (AllowSelect19Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceSlimeGUIButtonMessage(3, x, y, z));
						RaceSlimeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect19Procedure.execute(entity)) {guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);}
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
