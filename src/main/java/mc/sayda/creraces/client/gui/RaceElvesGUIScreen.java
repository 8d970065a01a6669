/*
 * Draws a race selection page with two selectable entries, each an icon with a select button over
 * it. The visibility and click of each entry both depend on its own procedure, ShowElfProcedure or
 * ShowVeloxProcedure. It keeps the menu's position and player, sends RaceElvesGUIButtonMessage
 * with a button index to the server while running the same handler on the client, and registers
 * its buttons in the menu's static guistate map. The two arrow buttons, indices 0 and 1, send with
 * no check.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceElvesGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.procedures.ShowElvesProcedure;
import mc.sayda.creraces.procedures.ShowVeloxProcedure;
import mc.sayda.creraces.world.inventory.RaceElvesGUIMenu;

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

public class RaceElvesGUIScreen extends AbstractContainerScreen<RaceElvesGUIMenu> {
	/**
	 * This is the menu class's static map, shared by all instances; init replaces the button
	 * entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = RaceElvesGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceElvesGUIScreen(RaceElvesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centers this 176 by 166 box to compute leftPos and topPos, from which
		// every texture and button below is offset.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop goes first, then super.render draws renderBg, the widgets and the labels,
		// and the tooltip comes last so it stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clear any tint and enable alpha blending so transparent pixels in the PNGs let lower
		// layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The 43-square icon at leftPos + 23, topPos - 6 sits under the 50 by 64 select button
		// built in init at leftPos + 20, topPos - 2. Both use ShowElfProcedure, so the icon and
		// its button appear together.
		if (ShowElfProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race12.png"), this.leftPos + 23, this.topPos - 6, 0, 0, 43, 43, 43, 43);
		// The second entry is paired the same way, with the button at leftPos + 101, topPos + 106,
		// through ShowVeloxProcedure.
		if (ShowVeloxProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race13.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		// The title frame is drawn after the icons, so it covers them wherever they overlap.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowElvesProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/elves_text.png"), this.leftPos + 52, this.topPos - 35, 0, 0, 67, 21, 67, 21);
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		// Restore blending to off for later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and consumes the key; other keys
		// fall through to the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Position is relative to the panel origin; y 205 lies below the 166-high box, level with
		// the arrow buttons.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.race_elves_gui.label_page_counter"), 70, 205, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the buttons come after it.
		super.init();
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The message goes to the server and the same handler runs on the client, with
					// index 0; the right arrow uses index 1.
					PacketDistributor.sendToServer(new RaceElvesGUIButtonMessage(0, x, y, z));
					RaceElvesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Draws the sprite for the current active and hovered-or-focused state at the
				// widget's full size.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_left", this.imagebutton_big_arrow_left);
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceElvesGUIButtonMessage(1, x, y, z));
					RaceElvesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", this.imagebutton_big_arrow_right);
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		this.imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos - 2, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					// Index 2 selects the first entry. The click does nothing while
					// ShowElfProcedure is false, and renderWidget skips drawing in that case,
					// though the widget stays on screen.
					if (ShowElfProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceElvesGUIButtonMessage(2, x, y, z));
						RaceElvesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowElfProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon", this.imagebutton_selection_icon);
		this.addRenderableWidget(this.imagebutton_selection_icon);
		this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
					// Index 3 is gated by ShowVeloxProcedure in both the click and the drawing.
					if (ShowVeloxProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceElvesGUIButtonMessage(3, x, y, z));
						RaceElvesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowVeloxProcedure.execute())
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_selection_icon8", this.imagebutton_selection_icon8);
		this.addRenderableWidget(this.imagebutton_selection_icon8);
	}
}
