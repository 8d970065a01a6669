/*
 * Client screen for choosing one of four nymph sub-races. renderBg draws the background, border
 * and title textures, plus up to four race portraits and optional decorations, each gated by a
 * Show…Procedure check that is re-run every frame. init builds six image buttons; a click sends a
 * RaceNymphGUIButtonMessage carrying a button index (0–5) and the menu's x, y, z to the server,
 * and also runs handleButtonAction locally with the same arguments. Buttons 2–5 act and draw only
 * while their matching show check passes. Every button is also stored in the menu's static
 * guistate map under a "button:" key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceNymphGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowAuraiProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowDryadProcedure;
import mc.sayda.creraces.procedures.ShowNaiadProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOreadProcedure;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;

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

public class RaceNymphGUIScreen extends AbstractContainerScreen<RaceNymphGUIMenu> {
	/**
	 * Static and taken from RaceNymphGUIMenu, so every instance of this screen shares one map;
	 * each init replaces the stored buttons with the new ones.
	 */
	private final static HashMap<String, Object> guistate = RaceNymphGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceNymphGUIScreen(RaceNymphGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres this 176x166 box to set leftPos/topPos, but the textures use
		// negative offsets and larger sizes, so they draw well outside it (the border, for
		// example, starts at leftPos-25 and is 225 wide).
		this.imageWidth = 176;
		this.imageHeight = 166;
	}
	@Override
	public void render(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
		// Tooltips are drawn last so they sit above the background, the widgets and the labels
		// drawn by super.render.
		renderBackground(guiGraphics, mx, my, partialTicks);
		super.render(guiGraphics, mx, my, partialTicks);
		renderTooltip(guiGraphics, mx, my);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint and turns on blending so PNG transparency layers correctly; blending is
		// turned off again after the last blit so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals draw size and UV starts at 0,0, so each image is drawn whole at 1:1
		// scale.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The four portraits form a 2x2 grid of 43x43 images at x 23/105 and y -6/102 relative to
		// leftPos/topPos.
		if (ShowOreadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race9.1.png"), this.leftPos + 23, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowNaiadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race9.2.png"), this.leftPos + 105, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDryadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race9.3.png"), this.leftPos + 23, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		if (ShowAuraiProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race9.4.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		// Drawn after the portraits so the title overlaps them, and the optional Christmas
		// decoration comes after it so it appears on top.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowNymphsProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/nymph_text.png"), this.leftPos + 37, this.topPos + -36, 0, 0, 96, 22, 96, 22);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true stops the base handler from also processing this key.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mx, int my) {
		// Label coordinates are relative to leftPos/topPos, so y 205 places the counter below the
		// 166-high box, near the arrow buttons; colour -1 is opaque white and false disables the
		// shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_nymph_gui.label_page_counter"), 73, 205, -1, false);
	}

	@Override
	public void init() {
		// Must run first because it computes leftPos and topPos, which every button position below
		// uses.
		super.init();
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png"))
		, e -> {
			// Index 0 is the left arrow and 1 the right arrow; the action is sent to the server
			// and also applied locally at once.
			PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(0, x, y, z));
			RaceNymphGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// The custom renderer stretches the chosen sprite over the full 86x48 widget,
				// treating the texture as exactly that size. sprites.get returns the hover texture
				// while the button is hovered or focused.
				int w = this.width;
				int h = this.height;
				WidgetSprites sprites = this.sprites;
				ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
						);
				guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
			}
		};
		// Published in the shared map so other code can look the button up by this key.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png"))
		, e -> {
			PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(1, x, y, z));
			RaceNymphGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				int w = this.width;
				int h = this.height;
				WidgetSprites sprites = this.sprites;
				ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
						);
				guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Each 50x64 selection button sits 3 px left of and 4 px above its 43x43 portrait (20
		// versus 23, -2 versus -6), covering it as a clickable frame.
		imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos + -2, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png"))
		, e -> {
			// A hidden button is still a live widget, so the click handler repeats the show check;
			// without it, clicking an empty slot would still send index 2.
			if (ShowOreadProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(2, x, y, z));
				RaceNymphGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Skipping the blit leaves the button invisible while its race is hidden; the
				// check runs every frame, so visibility follows the procedure's current result.
				if (ShowOreadProcedure.execute()) {
					int w = this.width;
					int h = this.height;
					WidgetSprites sprites = this.sprites;
					ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
							);
					guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.addRenderableWidget(imagebutton_selection_icon);
		// Same pattern as the first selection button: the Naiad slot sends index 3 and mirrors the
		// portrait at x 105.
		imagebutton_selection_icon2 = new ImageButton(this.leftPos + 101, this.topPos + -2, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png"))
		, e -> {
			if (ShowNaiadProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(3, x, y, z));
				RaceNymphGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowNaiadProcedure.execute()) {
					int w = this.width;
					int h = this.height;
					WidgetSprites sprites = this.sprites;
					ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
							);
					guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.addRenderableWidget(imagebutton_selection_icon2);
		// The Dryad slot in the lower row sends index 4; y 106 sits 4 above its portrait at y 102.
		imagebutton_selection_icon6 = new ImageButton(this.leftPos + 20, this.topPos + 106, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png"))
		, e -> {
			if (ShowDryadProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(4, x, y, z));
				RaceNymphGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowDryadProcedure.execute()) {
					int w = this.width;
					int h = this.height;
					WidgetSprites sprites = this.sprites;
					ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
							);
					guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.addRenderableWidget(imagebutton_selection_icon6);
		// The Aurai slot in the lower right sends index 5, completing the 2x2 grid.
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png"))
		, e -> {
			// Guarded like the other selection buttons, so no message is sent while the Aurai slot
			// is hidden.
			if (ShowAuraiProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(5, x, y, z));
				RaceNymphGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowAuraiProcedure.execute()) {
					int w = this.width;
					int h = this.height;
					WidgetSprites sprites = this.sprites;
					ResourceLocation resourcelocation = sprites.get(isActive(), isHoveredOrFocused()
							);
					guiGraphics.blit(resourcelocation, getX(), getY(), 0, 0, w, h, w, h);
				}
			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		// Widgets are added in creation order, which also sets their keyboard focus order: the
		// arrows first, then the four slots row by row.
		this.addRenderableWidget(imagebutton_selection_icon8);
	}

}
