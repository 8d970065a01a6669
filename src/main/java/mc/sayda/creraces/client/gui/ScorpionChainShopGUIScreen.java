/*
 * Shows a single-item shop page for a scorpion chain: a shop panel with an item picture, fixed
 * name, stat and cost labels, and the player's coin value, which is recomputed on every label
 * pass. Three buttons send ids 0, 1 and 2 to the server through a button message and also run that
 * message's handler on the client with the same player and block position. Player and position are
 * copied from the menu at construction, and each button is stored in the menu's static guistate
 * map under a "button:" key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.ScorpionChainShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.ScorpionChainShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ScorpionChainShopGUIScreen extends AbstractContainerScreen<ScorpionChainShopGUIMenu> {
	/**
	 * The map is static and owned by the menu class, so all instances of this screen share it, and
	 * each init overwrites the stored buttons with new ones.
	 */
	private final static HashMap<String, Object> guistate = ScorpionChainShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public ScorpionChainShopGUIScreen(ScorpionChainShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These dimensions control how the base class centres the panel, so they must match the
		// 176 by 166 background blit below.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the panel, widgets and labels via super.render, then tooltips on
		// top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel fills the full 176 by 166 box; the 128 by 128 item picture is drawn over it at
		// leftPos+39, rising 26 px above the panel top and ending at x 167, inside the right edge.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166,
				176, 166);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39, this.topPos + -26, 0, 0, 128,
				128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and is reported as handled; all other keys fall
		// through to the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner: the cost text at x 44 and the coin value
		// at x 105 share y 62, putting them on one line below the picture area.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_cost_600"), 44, 62, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_name"), 51, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_stats"), 51, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_scorpion_chain"), 51, -2, -3355444,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_15_ad"), 51, 25, -3110134, false);
		// The coin value is fetched from the procedure on each frame, so it follows the player's
		// balance without any refresh step in this screen.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 105, 62, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.scorpion_chain_shop_gui.label_35_ah"), 51, 34, -8390151, false);
	}

	@Override
	public void init() {
		// The base init must run first so leftPos and topPos are set before the button bounds are
		// computed.
		super.init();
		// Ids are 0 for next, 1 for prev and 2 for buy, and their vertical order is next at y 7,
		// buy at 29, prev at 52, so the buy button sits between the two paging buttons.
		button_next = Button.builder(Component.translatable("gui.creraces.scorpion_chain_shop_gui.button_next"), e -> {
			PacketDistributor.sendToServer(new ScorpionChainShopGUIButtonMessage(0, x, y, z));
			ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
		guistate.put("button:button_next", button_next);
		this.addRenderableWidget(button_next);
		button_prev = Button.builder(Component.translatable("gui.creraces.scorpion_chain_shop_gui.button_prev"), e -> {
			PacketDistributor.sendToServer(new ScorpionChainShopGUIButtonMessage(1, x, y, z));
			ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		guistate.put("button:button_prev", button_prev);
		this.addRenderableWidget(button_prev);
		button_buy = Button.builder(Component.translatable("gui.creraces.scorpion_chain_shop_gui.button_buy"), e -> {
			PacketDistributor.sendToServer(new ScorpionChainShopGUIButtonMessage(2, x, y, z));
			ScorpionChainShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		guistate.put("button:button_buy", button_buy);
		this.addRenderableWidget(button_buy);
	}
}
