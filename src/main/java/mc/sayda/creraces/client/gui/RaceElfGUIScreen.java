/*
 * Draws a race selection page for one entry. It layers a background, plus a splash and title shown
 * when ShowElfProcedure allows. It adds a stack of wheel images shown when ShowCloseProcedure
 * allows for the player, and three colored blocks of translated text in a column left of the
 * panel. Four image buttons built in init each send a RaceElfGUIButtonMessage with their index 0
 * to 3 and the menu's x, y, z to the server, and run the same handler on the client at once. The
 * buttons are also stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceElfGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect12Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.world.inventory.RaceElfGUIMenu;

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

public class RaceElfGUIScreen extends AbstractContainerScreen<RaceElfGUIMenu> {
	/**
	 * This is the same static map object as RaceElfGUIMenu.guistate, so every open instance shares
	 * it; each run of init overwrites the button entries.
	 */
	private final static HashMap<String, Object> guistate = RaceElfGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceElfGUIScreen(RaceElfGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centers this 176 by 166 box on the screen to get leftPos and topPos; most
		// textures here are drawn at negative offsets from that origin, so they spill outside the
		// box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, super.render then draws renderBg, the widgets
		// and renderLabels, and the tooltip comes last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint so an earlier one does not color every texture, and turn on standard
		// alpha blending so the transparent parts of each PNG show what lies under them instead of
		// drawing as solid pixels.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the full image size as both region and texture size, so the whole PNG
		// is drawn once at its natural size. Later blits paint over earlier ones, so this order is
		// the layer order from back to front. Example: the 181-wide background starts at leftPos -
		// 4 and so ends at leftPos + 177, just past the 176-wide box.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The splash is drawn before the title, so the title frame overlaps it.
		if (ShowElfProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/elf_splash.png"), this.leftPos + 2, this.topPos - 20, 0, 0, 170, 217, 170, 217);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowElfProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/elf_text.png"), this.leftPos + 65, this.topPos - 33, 0, 0, 36, 19, 36, 19);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three crystal icons mark the start of each label block. Their tops at topPos - 2, +
		// 43 and + 97 line up with the first label row of each group in renderLabels. Being 16
		// wide from leftPos - 142, they end at - 126, two pixels before the labels at x - 124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer checks ShowCloseProcedure for the player again, every frame; all of
		// them use the same condition, so the stack shows or hides together. The 150-square frame
		// layers sit at leftPos + 183, right of the panel, and the 100-square segment images stack
		// at leftPos + 209, topPos - 3, inside that frame.
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		if (ShowCloseProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		// Drawn last, so the decoration lies over the title.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		// Turn blending back off so drawing after this method does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the menu through the player, so the container is closed and not just
		// the screen. Returning true stops the base class from also handling the key; other keys
		// go to the base handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. The page counter at y 205 lies
		// below the 166-high box, level with the arrow buttons placed from topPos + 184.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_page_counter"), 75, 205, -1, false);
		// Rows within a group are 9 pixels apart, e.g. -2, 7, 16, 25, with a larger gap before the
		// next group at 43. Each group shares one color and sits to the right of its crystal icon.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row5_2"), -124, 79, -13369549, false);
		// The third group starts at 97 and runs seven rows to 151, in a different color from the
		// first two.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row1_3"), -124, 97, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row2_3"), -124, 106, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row3_3"), -124, 115, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row4_3"), -124, 124, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row5_3"), -124, 133, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row6_3"), -124, 142, -52429, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elf_gui.label_row7_3"), -124, 151, -52429, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the buttons must be built after it or they would
		// be placed from stale values.
		super.init();
		// This 86 by 48 arrow starts at leftPos - 24 and spans to leftPos + 62; the right arrow
		// mirrors it from leftPos + 113.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// Index 0 tells the handler which button fired. The message goes to the server
					// and the same action runs on the client right away, so both sides act on one
					// click.
					PacketDistributor.sendToServer(new RaceElfGUIButtonMessage(0, x, y, z));
					RaceElfGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The sprite chosen by the active and hovered-or-focused state is drawn as one
				// image at the widget's width and height, so the hover image swaps in while the
				// pointer or keyboard focus is on the button.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under the field name with a button: prefix, in the static map the menu class
		// owns.
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceElfGUIButtonMessage(1, x, y, z));
					RaceElfGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// Click and drawing share the ShowElfProcedure check. While it is false the
					// button is not drawn and a click on its area sends nothing, though the widget
					// is still added.
					if (ShowElfProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceElfGUIButtonMessage(2, x, y, z));
						RaceElfGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowElfProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// Index 3 is sent only while AllowSelect12Procedure allows it for this player;
					// the same check in renderWidget decides whether the button is drawn.
					if (AllowSelect12Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceElfGUIButtonMessage(3, x, y, z));
						RaceElfGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (AllowSelect12Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
