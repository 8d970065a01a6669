/*
 * Draws a race-selection page: a framed panel with a three-by-three grid of race portraits, a
 * column of coloured crystal icons with ability labels to its left, and two page arrows below.
 * Each grid slot and each arrow is an image button. A press sends a Race3GUIButtonMessage with a
 * button id and the menu's x, y, z to the server, and also runs the same handler on the client
 * with the local player. Whether a portrait is drawn, and whether its slot button draws and
 * reacts, is decided by calling the matching Show*Procedure on every frame or click, so the grid
 * follows changes without reopening. Position, world and player come from the Race3GUIMenu, and
 * init registers every button in that menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.Race3GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowGoblinProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowRatkinProcedure;
import mc.sayda.creraces.procedures.ShowSlimeProcedure;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen for Race3GUIMenu with a fixed layout; every position is an offset from leftPos/topPos,
 * and much of the art is drawn outside the 176 by 166 box.
 */
public class Race3GUIScreen extends AbstractContainerScreen<Race3GUIMenu> {
	/**
	 * Static alias of the menu's map. Entries written here can be seen by any code reading
	 * Race3GUIMenu.guistate, and they outlive this screen instance until they are overwritten.
	 */
	private static final HashMap<String, Object> guistate = Race3GUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The button fields are reassigned on each init call, so they refer only to the widgets of the
	 * current layout.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	public Race3GUIScreen(Race3GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres a box of this size to get leftPos and topPos. The frame,
		// crystals and arrows extend past it; for example, the border starts 25 px left of it and
		// 47 px above it.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the world background goes first, super.render then draws renderBg, the
		// labels and the widgets over it, and tooltips come last so nothing covers them.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending, so transparent
		// pixels in the PNGs let the layers beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background texture is 181 by 220. It is drawn 1:1 because the drawn size equals the
		// texture size given in the last two arguments.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		// The border is drawn after the background so it lies on top. At 225 px wide from
		// leftPos-25 it reaches leftPos+200, which frames both arrows below.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// Portrait grid: columns at +8, +67 and +124, rows at -20, +49 and +119, each portrait 43
		// px square. A portrait is drawn only while its procedure returns true, and that check is
		// repeated on every frame.
		if (ShowRatkinProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race18.png"), this.leftPos + 8, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		if (ShowSlimeProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race19.png"), this.leftPos + 67, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		if (ShowGoblinProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race20.png"), this.leftPos + 124, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		// All six lower slots test ShowHumanProcedure and show race0.png, so they appear or hide
		// together.
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 8, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 67, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 124, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 8, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 67, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		if (ShowHumanProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 124, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		// Crystal column at leftPos-115, spaced 27 px apart from -11 down to +124, with one more
		// at +160 after a wider gap. renderLabels places matching text beside each crystal.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 115, this.topPos - 11, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos - 115, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos - 115, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"), this.leftPos - 115, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_blue.png"), this.leftPos - 115, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_orange.png"), this.leftPos - 115, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 115, this.topPos + 160, 0, 0, 16, 16, 16, 16);
		// Switches blending off again so drawing after this method is not affected by the state
		// set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's escape key code. Closing through the player closes the container menu, not
		// just the screen, and returning true keeps the key from reaching super.keyPressed. Every
		// other key goes through the normal container handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * These coordinates are relative to leftPos/topPos because the container screen translates
	 * before calling this method. Colour -1 is opaque white, and false turns off the text shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The page counter sits at y 205, in the 51 px gap between the left arrow's right edge
		// (+62) and the right arrow's left edge (+113).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_page_counter"), 75, 205, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability"), -97, -2, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability1"), -97, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability2"), -97, 52, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability3"), -97, 79, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability4"), -97, 106, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_ability5"), -97, 133, -1, false);
		// The passive heading at -11 goes with the cyan crystal, just above label_ability at -2.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_passive"), -97, -11, -1, false);
		// label_all and label_above, at 160 and 169, go with crystal_all.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_all"), -97, 160, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_above"), -97, 169, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_primary"), -97, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_secondary"), -97, 43, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_tertiary"), -97, 70, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_quaternary"), -97, 97, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_quinary"), -97, 124, -1, false);
	}

	@Override
	public void init() {
		// super.init must run first. It computes leftPos and topPos from the current window size,
		// and every button position below reads them. init runs again on resize, which rebuilds
		// all buttons and overwrites their guistate entries.
		super.init();
		// The left arrow spans leftPos-24 to +62 and sits below the grid; its id is 0.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The message goes to the server, and the next line runs the same handler here
					// on the client with the local player, so the action for id 0 takes place on
					// both sides.
					PacketDistributor.sendToServer(new Race3GUIButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					Race3GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			// Draws the chosen texture as one full 86 by 48 image. The x and y parameters are the
			// mouse position and go unused; getX/getY give the button's own place.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// sprites.get returns the hover texture when the button is hovered or has keyboard
				// focus, and the plain texture otherwise.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Stored under "button:" plus the field name so other code reading guistate can reach the
		// live widget.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// The right arrow runs from leftPos+113 to +199, mirroring the left arrow inside the
		// border; its id is 1.
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new Race3GUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
					Race3GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// The selection buttons take ids 2 to 10, row by row across the grid. Each is 50 by 64 and
		// placed 3 px left of and 1 px above its 43 px portrait, so it frames the picture and
		// reaches below it.
		imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos - 19, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					// The press sends nothing unless the procedure that shows this portrait
					// returns true. The button stays added and enabled whatever it returns; only
					// the message and the local handler are skipped.
					if (ShowRatkinProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// A hidden slot draws nothing, but the widget is still in place, so it keeps
				// tracking hover and focus.
				if (ShowRatkinProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.addRenderableWidget(imagebutton_selection_icon);
		// Second top slot, id 3, gated by ShowSlimeProcedure like the portrait at +67.
		imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos - 19, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowSlimeProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowSlimeProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.addRenderableWidget(imagebutton_selection_icon1);
		// Third top slot, id 4, gated by ShowGoblinProcedure like the portrait at +124.
		imagebutton_selection_icon2 = new ImageButton(this.leftPos + 120, this.topPos - 19, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowGoblinProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowGoblinProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.addRenderableWidget(imagebutton_selection_icon2);
		// The middle row starts here at topPos+50. Ids 5 to 7 are gated by ShowHumanProcedure,
		// matching the shared check in renderBg.
		imagebutton_selection_icon3 = new ImageButton(this.leftPos + 5, this.topPos + 50, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(5, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.addRenderableWidget(imagebutton_selection_icon3);
		imagebutton_selection_icon4 = new ImageButton(this.leftPos + 63, this.topPos + 50, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(6, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.addRenderableWidget(imagebutton_selection_icon4);
		imagebutton_selection_icon5 = new ImageButton(this.leftPos + 120, this.topPos + 50, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(7, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.addRenderableWidget(imagebutton_selection_icon5);
		// The bottom row at topPos+120 holds ids 8 to 10 under the same ShowHumanProcedure check.
		imagebutton_selection_icon6 = new ImageButton(this.leftPos + 5, this.topPos + 120, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(8, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.addRenderableWidget(imagebutton_selection_icon6);
		// Middle slot of the bottom row, id 9, placed at +63 like the other centre-column buttons.
		imagebutton_selection_icon7 = new ImageButton(this.leftPos + 63, this.topPos + 120, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(9, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.addRenderableWidget(imagebutton_selection_icon7);
		// Last slot, id 10, at the bottom right.
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 120, this.topPos + 120, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(10, x, y, z), new CustomPacketPayload[0]);
						Race3GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowHumanProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// This is the last of the eleven "button:" keys this screen writes into guistate on each
		// init.
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
