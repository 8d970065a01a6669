/*
 * Draws one page of a paged race-selection screen on the client: four race slots in a two-by-two
 * grid, plus left and right page arrows. init places six buttons from leftPos and topPos, renderBg
 * layers the page art on every frame, and renderLabels adds the page counter. Each click sends a
 * RaceBeastmenGUIButtonMessage with its id (0 to 5) and x, y, z to the server, and also runs
 * handleButtonAction on the client with the same values. ShowBeastmenProcedure, which takes no
 * arguments, decides on each frame whether the slot icons, the title text and the four slot
 * buttons appear and respond; the arrows always work.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceBeastmenGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.RaceBeastmenGUIMenu;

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

public class RaceBeastmenGUIScreen extends AbstractContainerScreen<RaceBeastmenGUIMenu> {
	/**
	 * Static map owned by the menu class and shared by every instance of this screen; each init
	 * overwrites the "button:" entries with the new widgets.
	 */
	private final static HashMap<String, Object> guistate = RaceBeastmenGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceBeastmenGUIScreen(RaceBeastmenGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The container screen centres this area: leftPos = (width - 176) / 2 and topPos = (height
		// - 166) / 2, so a 270-high screen gives topPos 52. Every position below is measured from
		// that corner.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint and turns on alpha blending so PNG transparency works; blending is
		// turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The same icon goes into all four grid cells, at x +23 or +105 and y -6 or +102; the
		// procedure is evaluated again for each one.
		if (ShowBeastmenProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race10.png"), this.leftPos + 23, this.topPos - 6, 0, 0, 43, 43, 43, 43);
		if (ShowBeastmenProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race10.png"), this.leftPos + 105, this.topPos - 6, 0, 0, 43, 43, 43, 43);
		if (ShowBeastmenProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race10.png"), this.leftPos + 23, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		if (ShowBeastmenProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race10.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		// The title frame is drawn after the slot icons and before the race-name text, so that
		// text lands on top of it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowBeastmenProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/beastmen_text.png"), this.leftPos + 26, this.topPos - 35, 0, 0, 119, 21, 119, 21);
		// Decoration above the title, gated by a procedure that takes no arguments.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; the container is closed through the player and the key is
		// consumed. Other keys get the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos, so the white (-1) counter sits at 70
		// across and 205 down, between the two arrows.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_beastmen_gui.label_page_counter"), 70, 205, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which every button position below depends on.
		super.init();
		// Id 0. The two 86 × 48 arrows span x -24 to 62 and 113 to 199, mirror images about x
		// 87.5, close to the middle of the 176-wide area. Neither arrow is gated by a procedure.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(0, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Blits the whole texture over the button bounds; sprites.get returns the hover
			// texture only while the button is active and hovered or focused.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Registering in guistate and then as a renderable widget makes the button reachable by
		// key and drawn and clickable.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(1, x, y, z));
			RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// Id 2, top-left slot; the 50 × 64 button encloses the 43 × 43 icon drawn at +23, -6. A
		// click only sends when ShowBeastmenProcedure returns true.
		this.imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos - 2, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(2, x, y, z));
				RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// When the procedure returns false, nothing is drawn, yet the widget stays in the
			// screen's widget list.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowBeastmenProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.addRenderableWidget(this.imagebutton_selection_icon);
		// Id 3, top-right slot, in the x +101 column beside the icon at +105.
		this.imagebutton_selection_icon2 = new ImageButton(this.leftPos + 101, this.topPos - 2, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(3, x, y, z));
				RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowBeastmenProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.addRenderableWidget(this.imagebutton_selection_icon2);
		// Id 4, bottom-left slot, 108 pixels below the top row to match the icon rows at -6 and
		// +102.
		this.imagebutton_selection_icon6 = new ImageButton(this.leftPos + 20, this.topPos + 106, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(4, x, y, z));
				RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowBeastmenProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.addRenderableWidget(this.imagebutton_selection_icon6);
		// Id 5, bottom-right slot; it is gated the same way as the other three slots.
		this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceBeastmenGUIButtonMessage(5, x, y, z));
				RaceBeastmenGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowBeastmenProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.addRenderableWidget(this.imagebutton_selection_icon8);
	}
}
