/*
 * Renders a server settings panel with four buttons and two live value labels that are read from
 * the world on every frame. Each button sends its id (0 to 3) to the server in a button message
 * and also calls that message's handler locally with the same player and block position. The panel
 * texture is a single cached resource drawn at the screen's own size, while warning text is drawn
 * to the left of the panel and value text to the right. Buttons are published in the menu's static
 * guistate map by key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.ServerConfigMenuButtonMessage;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ServerConfigMenuScreen extends AbstractContainerScreen<ServerConfigMenuMenu> {
	/**
	 * Static and shared with the menu class, so a re-run init or a second screen replaces the
	 * entries stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = ServerConfigMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_save_close;
	Button button_allowa1;
	Button button_allowa2;
	Button button_custom_races;

	public ServerConfigMenuScreen(ServerConfigMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 124 by 198, unlike the 176 by 166 of the other screens, and the background
		// blit reads these fields, so changing them also rescales the drawn texture.
		this.imageWidth = 124;
		this.imageHeight = 198;
	}

	/**
	 * Created once and reused by every frame's blit, unlike screens that build a new resource
	 * location inside renderBg.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size arguments equal the draw size, so the whole image maps one to one onto
		// the panel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and stops further handling; other keys use the default
		// behaviour.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_server_config_options"), 7, 5, -12829636,
				false);
		// x -119 puts the warning lines outside the panel to its left, and x 126 on the later
		// labels puts them 2 px past the 124 px right edge.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_do_not_touch_these"), -119, 5, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_unless_you_know_what"), -119, 14, -1,
				false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_youre_doing_mc"), -119, 23, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_varusecustomraces"), 126, 29, -1, false);
		// Both values are recomputed from the world each frame; their y of 83 and 110 is 6 px
		// below the tops of the allowa1 and allowa2 buttons at 77 and 104, so each value lines up
		// beside its button, as the custom races label at 29 does with its button at 23.
		guiGraphics.drawString(this.font, AllowA1ValueProcedure.execute(world), 126, 83, -1, false);
		guiGraphics.drawString(this.font, AllowA2ValueProcedure.execute(world), 126, 110, -1, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after the base init, so it has to come before the
		// button bounds.
		super.init();
		// All four buttons are 108 wide from x 7, ending at 115 and leaving 9 px before the panel
		// edge; save and close is at y 167, the lowest, with ids 0 save_close, 1 allowa1, 2
		// allowa2 and 3 custom_races.
		button_save_close = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_save_close"), e -> {
			PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(0, x, y, z));
			// The same id is handled both on the server through the message and locally through
			// the static handler, so the client-side call runs before any server reply.
			ServerConfigMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 167, 108, 20).build();
		guistate.put("button:button_save_close", button_save_close);
		this.addRenderableWidget(button_save_close);
		button_allowa1 = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_allowa1"), e -> {
			PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(1, x, y, z));
			ServerConfigMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 77, 108, 20).build();
		guistate.put("button:button_allowa1", button_allowa1);
		this.addRenderableWidget(button_allowa1);
		button_allowa2 = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_allowa2"), e -> {
			PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(2, x, y, z));
			ServerConfigMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 104, 108, 20).build();
		guistate.put("button:button_allowa2", button_allowa2);
		this.addRenderableWidget(button_allowa2);
		button_custom_races = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_custom_races"), e -> {
			PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(3, x, y, z));
			ServerConfigMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 23, 108, 20).build();
		guistate.put("button:button_custom_races", button_custom_races);
		this.addRenderableWidget(button_custom_races);
	}
}
