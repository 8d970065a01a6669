/*
 * Client screen for the dwarf entry of a selection menu: it draws layered textures, translated
 * text rows and four image buttons around the menu's panel, and forwards button clicks. The world,
 * position and player come from the RaceDwarfGUIMenu at construction and are reused by every click
 * handler. Several textures and two buttons show only when a procedure check returns true, and
 * these checks run again on every frame. Each button click sends a RaceDwarfGUIButtonMessage with
 * a numeric id (0 to 3) to the server. The same id and position are also passed to
 * handleButtonAction on the client, so both sides run the action.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceDwarfGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect2Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowDwarfProcedure;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;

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

public class RaceDwarfGUIScreen extends AbstractContainerScreen<RaceDwarfGUIMenu> {
	/**
	 * Static map shared with RaceDwarfGUIMenu, not owned by this screen; init stores each button
	 * under a "button:" key, so a later init or another instance overwrites the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = RaceDwarfGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceDwarfGUIScreen(RaceDwarfGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before init runs, because AbstractContainerScreen centres the panel
		// from them; for a 480-wide window, leftPos = (480 - 176) / 2 = 152, and every offset
		// below is relative to that.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background goes first, super.render then draws renderBg, the widgets
		// and renderLabels, and the tooltip comes last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint and turns on standard alpha blending so the translucent PNG layers
		// combine; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture at its native size, because the last two arguments equal
		// the drawn width and height; later blits paint over earlier ones, so this list runs back
		// to front.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4,
				this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25,
				this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The splash here and the name text below appear only while ShowDwarfProcedure.execute()
		// returns true, and the check runs again each frame.
		if (ShowDwarfProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dwarf_splash.png"), this.leftPos - 7, this.topPos - 20, 0, 0, 200, 200, 200, 200);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7,
				this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowDwarfProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/dwarf_text.png"), this.leftPos + 47, this.topPos - 35, 0, 0, 77, 21, 77, 21);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_1.png"), this.leftPos + 41,
				this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The three crystals at x = leftPos - 142 sit beside the label groups in renderLabels,
		// which start at y offsets -2, 34 and 79, the same heights as these icons.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos - 142,
				this.topPos + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142,
				this.topPos - 2, 0, 0, 16, 16, 16, 16);
		// Each wheel layer repeats the same check on the player. All nine share the wheel's origin
		// or an inset of 26 and 28 pixels, so the 100-pixel wheel_gui pieces sit centred inside
		// the 150-pixel background.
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
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW key code for Escape; returning true consumes the key, so the default
		// handler in super.keyPressed is skipped for it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos/topPos, so a negative x such as -124 puts the
		// text left of the panel, next to the crystal icons drawn at -142.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_page_counter"), 73, 205, -1, false);
		// Rows are grouped per crystal: group 1 at y -2, 7, 16; group 2 at 34, 43, 52, 61; group 3
		// at 79, 88, 97, each 9 pixels apart.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row1_2"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row2_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row1_3"), -124, 79, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row2_3"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row3_3"), -124, 97, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row3_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dwarf_gui.label_row4_2"), -124, 61, -13369549, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so it has to run before the buttons below are
		// positioned from them.
		super.init();
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// The packet carries id 0 and the screen's stored position; calling
					// handleButtonAction directly afterwards runs the same action on the client
					// without waiting for the server.
					PacketDistributor.sendToServer(new RaceDwarfGUIButtonMessage(0, x, y, z));
					RaceDwarfGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default drawing: it chooses the hover texture when the button is
				// hovered or focused, then stretches the full texture to the button's 86x48 size.
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
						new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					// Id 1 distinguishes the right arrow from the left arrow's id 0 in the shared
					// message handler.
					PacketDistributor.sendToServer(new RaceDwarfGUIButtonMessage(1, x, y, z));
					RaceDwarfGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"),
						new ResourceLocation("creraces:textures/screens/traits_button_hover.png")),
				e -> {
					// Checks the same condition as the drawing code below, so the button does
					// nothing while it is invisible, even though it stays registered and can still
					// receive clicks.
					if (ShowDwarfProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceDwarfGUIButtonMessage(2, x, y, z));
						RaceDwarfGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowDwarfProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
							this.height);
				}
			}
		};
		// Stored in the shared map like the other buttons; the map then holds the widget whether
		// it is currently drawn or not.
		guistate.put("button:imagebutton_traits_button", this.imagebutton_traits_button);
		this.addRenderableWidget(this.imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"),
						new ResourceLocation("creraces:textures/screens/select_button2_hover.png")),
				e -> {
					// Gated on the player through AllowSelect2Procedure, unlike the traits button,
					// which uses a check that takes no arguments; id 3 is sent only when this
					// returns true.
					if (AllowSelect2Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceDwarfGUIButtonMessage(3, x, y, z));
						RaceDwarfGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The same check controls visibility, so whether this button is shown and whether
				// it reacts to clicks always follow the same state; it is checked again each frame
				// and on each click.
				if (AllowSelect2Procedure.execute(entity)) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width,
							this.height);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", this.imagebutton_info_button);
		this.addRenderableWidget(this.imagebutton_info_button);
	}
}
