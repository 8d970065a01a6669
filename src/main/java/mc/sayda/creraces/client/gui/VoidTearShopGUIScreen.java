/*
 * Client screen for a shop menu that draws two layered background textures, fixed translated
 * labels with the player's coin value, and three buttons. Each click sends a
 * VoidTearShopGUIButtonMessage to the server with the button id (0 next, 1 prev, 2 buy) and the
 * menu's position. It also runs the same handler on the client right away. The buttons are stored
 * in the menu's static guistate map so other code can reach them.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.VoidTearShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.VoidTearShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class VoidTearShopGUIScreen extends AbstractContainerScreen<VoidTearShopGUIMenu> {
	/**
	 * This is the same static map object as the menu's, so entries put here are shared by every
	 * screen and menu of this type until they are overwritten.
	 */
	private final static HashMap<String, Object> guistate = VoidTearShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public VoidTearShopGUIScreen(VoidTearShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These match the 176x166 background texture, and super.init() uses them to center the
		// screen and set leftPos and topPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: the dimmed backdrop first, then the container contents
		// and widgets, then any hovered tooltip on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets any tint and turns on alpha blending so transparent texture pixels show
		// through. Blending is switched off again afterwards so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// The second panel sits 39 right of and 26 above the main texture, partly outside its
		// area, and the labels drawn at negative y land on it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39, this.topPos + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's escape key. Closing through the player also ends the container on the
		// server, and returning true stops any further handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the screen's top-left corner, because the container
		// screen translates before calling renderLabels. The colors are packed ARGB ints.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_cost_1400"), 44, 62, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_name"), 51, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_stats"), 51, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_tear_of_the_void"), 51, -2, -3355444, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_5_75_ap"), 51, 34, -11579212, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.void_tear_shop_gui.label_100_kills"), 51, 7, -3355444, false);
		// This runs every frame, so the coin value shown follows changes without reopening the
		// screen.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 105, 62, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() must run first because it computes leftPos and topPos, which the absolute
		// button bounds below depend on.
		super.init();
		button_next = Button.builder(Component.translatable("gui.creraces.void_tear_shop_gui.button_next"), e -> {
			// The server receives the action by id with the menu's position, and the local
			// handleButtonAction call applies it on the client at once as well.
			PacketDistributor.sendToServer(new VoidTearShopGUIButtonMessage(0, x, y, z));
			VoidTearShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
		// This key lets other code find the button through guistate, and reopening the screen
		// replaces the entry with the new instance.
		guistate.put("button:button_next", button_next);
		this.addRenderableWidget(button_next);
		button_prev = Button.builder(Component.translatable("gui.creraces.void_tear_shop_gui.button_prev"), e -> {
			PacketDistributor.sendToServer(new VoidTearShopGUIButtonMessage(1, x, y, z));
			VoidTearShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		guistate.put("button:button_prev", button_prev);
		this.addRenderableWidget(button_prev);
		button_buy = Button.builder(Component.translatable("gui.creraces.void_tear_shop_gui.button_buy"), e -> {
			PacketDistributor.sendToServer(new VoidTearShopGUIButtonMessage(2, x, y, z));
			VoidTearShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		guistate.put("button:button_buy", button_buy);
		this.addRenderableWidget(button_buy);
	}
}
