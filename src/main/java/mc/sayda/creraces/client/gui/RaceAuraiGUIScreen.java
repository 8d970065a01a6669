/*
 * Shows one race page of a selection screen on the client, built on the container menu it is
 * opened with. The constructor copies the menu's level, block position and player, and those
 * values feed every check and button message. renderBg layers textures around the panel, and some
 * layers appear only when ShowAuraiProcedure, ShowCloseProcedure or ShowChristmasProcedure returns
 * true. renderLabels writes two colour-coded blocks of translated text rows to the left of the
 * panel. init adds four image buttons; a click sends RaceAuraiGUIButtonMessage with a button index
 * from 0 to 3 to the server and runs handleButtonAction locally with the same arguments.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceAuraiGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectAuraiProcedure;
import mc.sayda.creraces.procedures.ShowAuraiProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceAuraiGUIMenu;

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

public class RaceAuraiGUIScreen extends AbstractContainerScreen<RaceAuraiGUIMenu> {
	/**
	 * This is the same static map object as RaceAuraiGUIMenu.guistate, so every open screen and
	 * the menu share it. init stores each button under a "button:" key and overwrites those
	 * entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = RaceAuraiGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu are passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceAuraiGUIScreen(RaceAuraiGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel from these sizes. For example, a window 427
		// wide gives leftPos = (427 - 176) / 2 = 125, and every drawing offset below is measured
		// from that point.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first and the tooltip last, so the tooltip sits above the
		// widgets and labels drawn by super.render.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour keeps the textures from being tinted by earlier rendering.
		// Blending lets PNG transparency show, and it is turned off again at the end of the method
		// so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn region, so each file is drawn whole at 1:1.
		// This 181x220 background extends past the 176x166 panel on every side.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_air_bg.png"), this.leftPos - 4,
				this.topPos - 26, 0, 0, 181, 220, 181, 220);
		// The condition is evaluated again for each guarded blit and by the traits button, on
		// every frame.
		if (ShowAuraiProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/aurai_splash.png"), this.leftPos - 7,
					this.topPos - 2, 0, 0, 200, 179, 200, 179);
		// Blits paint over one another in call order, so the border covers the splash and the
		// title covers the border.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25,
				this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7,
				this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowAuraiProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/aurai_text.png"), this.leftPos + 50,
					this.topPos - 39, 0, 0, 73, 26, 73, 26);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 79, 0, 0, 16, 16, 16, 16);
		// Nine blits share this entity check, and together they build a wheel to the right of the
		// panel. The 100x100 layers sit 26 pixels right and 28 pixels down inside the 150x150
		// wheel frame and stack in the order drawn.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183,
					this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209,
					this.topPos - 3, 0, 0, 100, 100, 100, 100);
		// This is drawn last so the decoration lies on top of the title area, at 65 pixels above
		// the panel.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10,
					this.topPos - 65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any other key goes to the default container handling. Returning true for key 256 stops
		// that handling from also seeing it.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. At x = -124 the text sits
		// left of the panel, beside the crystal icons drawn at leftPos - 142. Colours are ARGB
		// ints, and -1 is opaque white.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_page_counter"), 75, 205, -1, false);
		// First block: rows 9 pixels apart starting at y = -2, beside the crystal at topPos - 2.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row5_1"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row6_1"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row7_1"), -124, 52, -13369549, false);
		// Second block, in a different colour: rows 9 pixels apart from y = 79, beside the second
		// crystal at topPos + 79. The _3 rows continue the same spacing from y = 124.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row1_2"), -124, 79, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row2_2"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row3_2"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row4_2"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row5_2"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row1_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row2_3"), -124, 133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row3_3"), -124, 142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row4_3"), -124, 151, -52429, false);
		// Although written last, this row fills the slot at y = 61, right after row7_1 at y = 52
		// in the first block.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_aurai_gui.label_row8_1"), -124, 61, -13369549, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the buttons must be built after it. init runs
		// again on resize, which recreates the buttons at the new positions.
		super.init();
		// Left arrow, button index 0, 86x48, placed below the panel.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// The packet carries the action to the server, while the direct call applies
					// the same index and position on the client at once.
					PacketDistributor.sendToServer(new RaceAuraiGUIButtonMessage(0, x, y, z));
					RaceAuraiGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// The whole texture is drawn scaled to the widget size. sprites.get picks the hover
			// texture while the button is hovered or has keyboard focus.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Other code that reads guistate finds each button under its "button:" key.
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		// Right arrow, button index 1, at x + 113, so its right edge sits at 199, mirroring the
		// left arrow's overhang.
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceAuraiGUIButtonMessage(1, x, y, z));
					RaceAuraiGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// Button index 2. ShowAuraiProcedure guards both the click and the drawing. When it
		// returns false, the widget is still added but draws nothing and its clicks send nothing.
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
				e -> {
					if (ShowAuraiProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceAuraiGUIButtonMessage(2, x, y, z));
						RaceAuraiGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowAuraiProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
							0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		// Button index 3. AllowSelectAuraiProcedure is checked for this player on every click and
		// every frame, so the button can appear or vanish while the screen stays open.
		this.imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
				e -> {
					if (AllowSelectAuraiProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceAuraiGUIButtonMessage(3, x, y, z));
						RaceAuraiGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelectAuraiProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
							0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
