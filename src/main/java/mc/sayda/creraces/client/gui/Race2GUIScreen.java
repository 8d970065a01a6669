/*
 * Draws a race-selection screen with a 3x3 grid of race portraits, left and right arrow buttons,
 * and a column of ability labels beside coloured crystal icons. Each grid cell is shown and
 * clickable only while its Show*Procedure.execute() returns true. Both the portrait in renderBg
 * and the selection button's click and draw code check that same procedure. Every button click
 * sends a Race2GUIButtonMessage with a fixed id (0 and 1 for the arrows, 2 to 10 for the grid
 * cells in row order) plus the menu's x, y, z to the server, and also runs handleButtonAction on
 * the client. Every button is also stored in the menu's shared static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.Race2GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.procedures.ShowGiantProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowKitsuneProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOrcProcedure;
import mc.sayda.creraces.procedures.ShowTrollProcedure;
import mc.sayda.creraces.procedures.ShowVeloxProcedure;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;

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
 * Client-side screen bound to a Race2GUIMenu, from which it takes the block position and player
 * used in every button message.
 */
public class Race2GUIScreen extends AbstractContainerScreen<Race2GUIMenu> {
	/**
	 * Shares the same static map object as Race2GUIMenu.guistate, so entries put here are visible
	 * through the menu class and outlive any single screen instance.
	 */
	private final static HashMap<String, Object> guistate = Race2GUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is sent unchanged as the x, y, z of every
	 * Race2GUIButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Kept as fields only so init can build them and register them in guistate; their positions
	 * are fixed once init runs.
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

	public Race2GUIScreen(Race2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the centring that AbstractContainerScreen.init performs: leftPos =
		// (screenWidth - 176) / 2 and topPos = (screenHeight - 166) / 2. Most artwork is drawn
		// outside this 176x166 box through negative offsets.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop first, then super.render (which calls renderBg, the
		// widgets and renderLabels), and tooltips last so they sit on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier draws so the textures appear in their own colours.
		// Blending is enabled so transparent pixels in the PNGs let the layers beneath show
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws the whole texture at its native size: u and v are 0, and the drawn size
		// equals the texture size. The 181x220 background starts 4 px left of and 26 px above the
		// centred panel box.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		// The 225x264 border is drawn after the background so it layers over it. It starts 21 px
		// further left and 21 px further up than the background.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// Nine 43x43 portraits form a grid with columns at x 8, 67 and 124 and rows at y -20, 49
		// and 119. A portrait is skipped whenever its procedure returns false, leaving that cell
		// as bare background.
		if (ShowNymphsProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race9.png"), this.leftPos + 8, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowBeastmenProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race10.png"), this.leftPos + 67, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGiantProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race11.png"), this.leftPos + 124, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElfProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race12.png"), this.leftPos + 8, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowVeloxProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race13.png"), this.leftPos + 67, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowIxiesProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race14.png"), this.leftPos + 124, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowTrollProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race15.png"), this.leftPos + 8, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowOrcProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race16.png"), this.leftPos + 67, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowKitsuneProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race17.png"), this.leftPos + 124, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		// Seven 16x16 crystals run down a column 115 px left of the panel, 27 px apart. The last
		// one sits lower, at y 160, to head the separate "all" entry. renderLabels places text 18
		// px to the right of each crystal.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 115, this.topPos - 11, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos - 115, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos - 115, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"), this.leftPos - 115, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_blue.png"), this.leftPos - 115, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_orange.png"), this.leftPos - 115, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 115, this.topPos + 160, 0, 0, 16, 16, 16, 16);

		// Turns blending back off so widgets and labels drawn after this method are not affected
		// by the state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key code. Escape closes the container through the player, and
		// returning true stops the base screen from handling the key again. Every other key falls
		// through to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos, because AbstractContainerScreen
		// translates before calling this method. Colour -1 is opaque white, and false turns off
		// the text shadow. The page counter at (75, 205) falls in the gap between the arrow
		// buttons, which end at x 62 and start at x 113.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_page_counter"), 75, 205, -1, false);
		// At x -97 the text lies left of the panel, 18 px right of the crystal column. Each
		// ability line is 9 px below its heading: passive at -11 pairs with ability at -2, and
		// primary at 16 pairs with ability1 at 25, and so on.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability"), -97, -2, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability1"), -97, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability2"), -97, 52, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability3"), -97, 79, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability4"), -97, 106, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability5"), -97, 133, -1, false);
		// Heading y values (-11, 16, 43, 70, 97, 124) match the crystal y offsets in renderBg, so
		// each heading lines up with its crystal.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_passive"), -97, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_primary"), -97, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_secondary"), -97, 43, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_tertiary"), -97, 70, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_quaternary"), -97, 97, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_quinary"), -97, 124, -1, false);
		// The "all" heading and the "above" line at 160 and 169 pair with the crystal_all icon,
		// which is also drawn at y 160.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_all"), -97, 160, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_above"), -97, 169, -1, false);
	}

	@Override
	public void init() {
		// Must come first: super.init computes leftPos and topPos, and every button position below
		// depends on them.
		super.init();
		// Left arrow, an 86x48 button placed partly outside the panel at x -24. It sends button id
		// 0.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/big_arrow_left.png"),
		new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")
		), e -> {
			// The message goes to the server, which acts on the id for the player there. The empty
			// array means no extra payloads are sent with it.
			PacketDistributor.sendToServer(new Race2GUIButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			// The same action also runs straight away on the client with the client-side player
			// and the same id and coordinates.
			Race2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Replaces the default drawing: the chosen sprite is stretched to the full 86x48
			// button size. The texture is treated as exactly that size.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
		
				// sprites.get picks the hover texture whenever the button is hovered or has
				// keyboard focus, and the plain one otherwise.
				guiGraphics.blit(
				this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
				this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
		
			}
		};
		// Keys are "button:" plus the field name. Because the keys are fixed, a later init call
		// overwrites these entries instead of adding more.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		// Right arrow, mirroring the left one at x 113, with id 1.
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/big_arrow_right.png"),
		new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")
		), e -> {
			PacketDistributor.sendToServer(new Race2GUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			Race2GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
		
				guiGraphics.blit(
				this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
				this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
		
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// First grid cell (top-left), a 50x64 button starting 3 px left of and 1 px below its
		// 43x43 portrait so it frames it. The cells step 58/57 px across and 69/70 px down, like
		// the portraits.
		imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos + -19, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			// The button is always present and can be clicked. When ShowNymphsProcedure returns
			// false the click does nothing, so no message is sent and no local action runs.
			if (ShowNymphsProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The same check as the click handler. While it is false the button draws nothing,
				// matching the missing portrait in renderBg.
				if (ShowNymphsProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		// Registered even while hidden, so guistate always holds all eleven buttons after init.
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.addRenderableWidget(imagebutton_selection_icon);
		// Top-middle cell, id 3. It is gated by ShowBeastmenProcedure in both the click and the
		// draw code, in the same way as the first cell.
		imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos + -19, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowBeastmenProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.addRenderableWidget(imagebutton_selection_icon1);
		// Top-right cell, id 4, gated by ShowGiantProcedure.
		imagebutton_selection_icon2 = new ImageButton(this.leftPos + 120, this.topPos + -19, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowGiantProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowGiantProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.addRenderableWidget(imagebutton_selection_icon2);
		// Middle-left cell at row y 50, id 5, gated by ShowElfProcedure.
		imagebutton_selection_icon3 = new ImageButton(this.leftPos + 5, this.topPos + 50, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowElfProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(5, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowElfProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.addRenderableWidget(imagebutton_selection_icon3);
		// Centre cell, id 6, gated by ShowVeloxProcedure.
		imagebutton_selection_icon4 = new ImageButton(this.leftPos + 63, this.topPos + 50, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowVeloxProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(6, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowVeloxProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.addRenderableWidget(imagebutton_selection_icon4);
		// Middle-right cell, id 7, gated by ShowIxiesProcedure.
		imagebutton_selection_icon5 = new ImageButton(this.leftPos + 120, this.topPos + 50, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowIxiesProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(7, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowIxiesProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.addRenderableWidget(imagebutton_selection_icon5);
		// Bottom-left cell at row y 120, id 8, gated by ShowTrollProcedure.
		imagebutton_selection_icon6 = new ImageButton(this.leftPos + 5, this.topPos + 120, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowTrollProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(8, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowTrollProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.addRenderableWidget(imagebutton_selection_icon6);
		// Bottom-middle cell, id 9, gated by ShowOrcProcedure.
		imagebutton_selection_icon7 = new ImageButton(this.leftPos + 63, this.topPos + 120, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowOrcProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(9, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowOrcProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.addRenderableWidget(imagebutton_selection_icon7);
		// Bottom-right cell, id 10, gated by ShowKitsuneProcedure. This is the highest button id
		// the screen sends.
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 120, this.topPos + 120, 50, 64,
		new WidgetSprites(
		new ResourceLocation("creraces:textures/screens/select_button.png"),
		new ResourceLocation("creraces:textures/screens/select_button_hover.png")
		), e -> {
			if (ShowKitsuneProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(10, x, y, z), new CustomPacketPayload[0]);
				Race2GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowKitsuneProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()),
					this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		// Registered last. The widgets are added in creation order: the two arrows, then the grid
		// cells row by row.
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
