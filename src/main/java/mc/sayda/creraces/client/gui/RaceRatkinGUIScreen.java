/*
 * Draws the client-side race selection page for the ratkin race on top of a RaceRatkinGUIMenu
 * container and turns four image-button clicks into numbered actions. The constructor copies the
 * block position and player from the menu. init builds the buttons, and each click both sends a
 * RaceRatkinGUIButtonMessage to the server and runs the same handler locally with the same id.
 * Several textures and buttons are shown only while a procedure check passes, and those checks run
 * again on every frame. The buttons are also registered in the static guistate map shared with the
 * menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceRatkinGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect18Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowRatkinProcedure;
import mc.sayda.creraces.world.inventory.RaceRatkinGUIMenu;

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

public class RaceRatkinGUIScreen extends AbstractContainerScreen<RaceRatkinGUIMenu> {
	/**
	 * Static and owned by the menu class, so every screen instance writes into the same map, and
	 * each init replaces the previous button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RaceRatkinGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged with every button message, so the server
	 * side can act on the same spot.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * imageWidth and imageHeight must be set here, before init runs, because the base class
	 * centres the panel from them. For example, a 427-pixel-wide window gives leftPos = (427 -
	 * 176) / 2 = 125.
	 */
	public RaceRatkinGUIScreen(RaceRatkinGUIMenu container, Inventory inventory, Component text) {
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
		// Order sets layering: the backdrop first, then the panel, labels and widgets drawn by
		// super, and the tooltip last so it sits above everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing and turns on standard alpha blending so
		// transparent texture pixels let lower layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes a region size equal to the texture size, so the whole file is drawn
		// once at that pixel size. Offsets are relative to leftPos/topPos and may be negative, so
		// the artwork reaches well outside the 176x166 container box.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		// The splash and name texture are drawn only while this check passes. It is evaluated
		// separately for each image on every frame.
		if (ShowRatkinProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/ratkin_splash.png"), this.leftPos + -25, this.topPos + -62, 0, 0, 225, 250, 225, 250);
		}
		if (ShowRatkinProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/ratkin_text.png"), this.leftPos + 42, this.topPos + -39, 0, 0, 85, 26, 85, 26);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// This column at x offset -142 lines up with the three label groups in renderLabels, which
		// start at y -2, 43 and 97.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos + -142, this.topPos + -2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -142, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Drawn at the same spot as the cyan top piece and after it, so its opaque pixels cover
		// that piece.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_yellow_bot.png"), this.leftPos + -142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer repeats the same check instead of sharing one result, so the check runs
		// nine times per frame. The later 100x100 layers at offset (209, -3) sit inside the
		// 150x150 wheel frame at (183, -31).
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		// Turns blending back off so drawing that follows does not inherit this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player, which also tells the server, and
		// the event is marked handled. Every other key goes to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel origin, and the last argument turns off the
		// text shadow. The page counter sits below the difficulty bar, which is drawn at y 179.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_page_counter"), 70, 205, -1, false);
		// Rows step down 9 pixels each: -2, 7, 16, 25. The next group starts at 43 after a gap,
		// matching the crystal icon beside each group. Colours are packed ARGB ints.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row4_1"), -124, 25, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row3_2"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row4_2"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row5_2"), -124, 79, -13369549, false);
		// The third group uses a different colour from the first two but keeps the same 9-pixel
		// spacing, running from 97 to 133.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row1_3"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row2_3"), -124, 106, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row3_3"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row4_3"), -124, 124, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ratkin_gui.label_row5_3"), -124, 133, -52429, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The server packet and the local call use the same id, 0 for this button, so
					// both sides run the matching action. The ids are 0 to 3 in the order the
					// buttons are built.
					PacketDistributor.sendToServer(new RaceRatkinGUIButtonMessage(0, x, y, z));
					RaceRatkinGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default widget drawing. The sprite is picked from the active and
				// hovered-or-focused state and stretched over the whole button area.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceRatkinGUIButtonMessage(1, x, y, z));
					RaceRatkinGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The same check controls both the click and the drawing. When it fails, the
					// button stays in place and can be clicked, but it is not drawn and nothing
					// happens.
					if (ShowRatkinProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceRatkinGUIButtonMessage(2, x, y, z));
						RaceRatkinGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowRatkinProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		addRenderableWidget(imagebutton_traits_button);
		// Uses the select_button2 textures and is placed to the left of the panel at the same
		// height as the traits button.
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// The click is gated by the same check that decides whether the button is
					// drawn, passing the player. Otherwise it works like the other buttons with id
					// 3.
					if (AllowSelect18Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceRatkinGUIButtonMessage(3, x, y, z));
						RaceRatkinGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect18Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		addRenderableWidget(imagebutton_info_button);
	}
}
