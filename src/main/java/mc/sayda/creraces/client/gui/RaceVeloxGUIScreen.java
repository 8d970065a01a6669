/*
 * Draws a race-selection panel for the container menu RaceVeloxGUIMenu, with layered textures,
 * translated text rows and four image buttons. The menu's coordinates and player are copied in at
 * construction. Each button click sends a RaceVeloxGUIButtonMessage carrying a button index and
 * those coordinates to the server, and also runs the same action locally. Several textures and two
 * of the buttons appear only when ShowVeloxProcedure, ShowCloseProcedure, ShowChristmasProcedure
 * or AllowSelectVeloxProcedure return true, and these checks are repeated every frame. Each time
 * init runs, the buttons are stored in the menu's static guistate map under "button:" keys.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceVeloxGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectVeloxProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowVeloxProcedure;
import mc.sayda.creraces.world.inventory.RaceVeloxGUIMenu;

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

public class RaceVeloxGUIScreen extends AbstractContainerScreen<RaceVeloxGUIMenu> {
	/**
	 * Same map object as RaceVeloxGUIMenu.guistate, not a copy, so entries put here are visible
	 * through the menu class; because the field is static, they outlive any single screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = RaceVeloxGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button message carries them unchanged, so the
	 * server and the local handler act on the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceVeloxGUIScreen(RaceVeloxGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the panel using these sizes, so leftPos becomes (screen width -
		// 176) / 2; many textures below use negative offsets or exceed 176x166 and therefore draw
		// outside this box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background comes first, then super.render draws renderBg, the
		// widgets and renderLabels, and the tooltip comes last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint so leftover shader colour from earlier drawing does not tint these
		// textures; blending lets transparent pixels in the PNGs show what lies beneath, and it is
		// disabled again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the full texture size as both the drawn size and the sheet size, so the
		// whole image is drawn once at native scale; later blits paint over earlier ones, so
		// background, border, splash and title must stay in this order.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4,
				this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25,
				this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The condition is re-evaluated on every frame and for each layer separately, so the
		// splash and its text can appear or vanish while the screen is open.
		if (ShowVeloxProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/velox_splash.png"), this.leftPos + 13,
					this.topPos + -13, 0, 0, 141, 199, 141, 199);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7,
				this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowVeloxProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/velox_text.png"), this.leftPos + 49,
					this.topPos + -34, 0, 0, 74, 21, 74, 21);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// These three icons, at y offsets -2, 43 and 106, line up with the first row of each label
		// group drawn in renderLabels, and sit 18 pixels left of those labels at x -124.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142,
				this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142,
				this.topPos + 106, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142,
				this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Every wheel layer checks ShowCloseProcedure separately with the same argument; the three
		// 150x150 layers share the origin (183, -31), and the 100x100 overlays at (209, -3) are
		// inset 26 and 28 pixels so they sit inside them.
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
		// Drawn last of the images, so it overlaps the top of the title, which starts at -54 while
		// this starts at -65.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"),
					this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW key code for Escape; the screen closes through the player rather than
		// only the screen, and returning true stops the base class from handling the same press
		// again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos because the base class translates
		// before calling renderLabels; the colour is packed ARGB, and -1 sets every byte, giving
		// opaque white.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_page_counter"), 75,
				205, -1, false);
		// Rows step 9 pixels down (-2, 7, 16, 25), one text line each; the second group restarts
		// at 43 and the third at 106, leaving gaps that line up with the crystal icons.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row1_1"), -124, -2,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row2_1"), -124, 7,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row3_1"), -124, 16,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row4_1"), -124, 25,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row1_2"), -124, 43,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row2_2"), -124, 52,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row3_2"), -124, 61,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row4_2"), -124, 70,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row5_2"), -124, 79,
				-13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row6_2"), -124, 88,
				-13369549, false);
		// This third group uses a different packed colour from the first two; all three colour
		// values are negative because their alpha byte is at its maximum.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row1_3"), -124,
				106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row2_3"), -124,
				115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row3_3"), -124,
				124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row4_3"), -124,
				133, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row5_3"), -124,
				142, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row6_3"), -124,
				151, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row7_3"), -124,
				160, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row8_3"), -124,
				169, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_velox_gui.label_row9_3"), -124,
				178, -52429, false);
	}

	@Override
	public void init() {
		super.init();
		// init runs again when the window is resized, so the buttons are rebuilt from the new
		// leftPos and topPos and the guistate entries are overwritten with the new instances.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// The message informs the server, while the direct call runs the handler on
					// the client with the client-side player; each button passes its own index, 0
					// to 3, to both calls.
					PacketDistributor.sendToServer(new RaceVeloxGUIButtonMessage(0, x, y, z));
					RaceVeloxGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Overrides the default drawing to blit the chosen sprite scaled to the widget
				// size, here 86x48; sprites.get picks the hover image when the button is hovered
				// or keyboard-focused.
				guiGraphics.blit(
						this.sprites.get(isActive(), isHoveredOrFocused()),
					this.getX(),
					this.getY(),
					0,
					0,
					this.width,
					this.height,
					this.width,
					this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new RaceVeloxGUIButtonMessage(1, x, y, z));
					RaceVeloxGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(
						this.sprites.get(isActive(), isHoveredOrFocused()),
					this.getX(),
					this.getY(),
					0,
					0,
					this.width,
					this.height,
					this.width,
					this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// The traits button stays registered and keeps its clickable area even when hidden; the
		// click lambda repeats the ShowVeloxProcedure check, so a click on the invisible area
		// sends nothing.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
				e -> {
					if (ShowVeloxProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceVeloxGUIButtonMessage(2, x, y, z));
						RaceVeloxGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// When the condition is false the method draws nothing, so the button is invisible
				// but still present in the widget list.
				if (ShowVeloxProcedure.execute()) {
					guiGraphics.blit(
						this.sprites.get(isActive(), isHoveredOrFocused()),
							this.getX(),
							this.getY(),
						0,
						0,
							this.width,
							this.height,
							this.width,
							this.height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		// Follows the same pattern as the traits button but is gated by AllowSelectVeloxProcedure
		// with the player; the check runs at click time, so a click follows the current result
		// even if it changed since the last frame.
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
				e -> {
					if (AllowSelectVeloxProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceVeloxGUIButtonMessage(3, x, y, z));
						RaceVeloxGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelectVeloxProcedure.execute(entity)) {
					guiGraphics.blit(
						this.sprites.get(isActive(), isHoveredOrFocused()),
							this.getX(),
							this.getY(),
						0,
						0,
							this.width,
							this.height,
							this.width,
							this.height);
				}
			}
		};
		// Each button has its own key, so re-running init replaces entries rather than adding new
		// ones.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
