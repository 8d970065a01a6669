/*
 * Draws a read-only ritual guide as a container screen: two overlapping stone-tablet textures and
 * an illustration, with a fixed column of translated text lines on each tablet and one back
 * button. The menu supplies the world, block position and player, which the screen copies once at
 * construction. Pressing back sends a button message with id 0 to the server and also runs that
 * message's handler on the client with the same arguments. The back button is published in the
 * menu's static guistate map so other code can look it up by key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RunicRitualGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicRitualGuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicRitualGuideScreen extends AbstractContainerScreen<RunicRitualGuideMenu> {
	/**
	 * This map is static and belongs to the menu class, so every open instance of this screen
	 * writes into the same map, and a later init replaces the earlier button stored under the same
	 * key.
	 */
	private final static HashMap<String, Object> guistate = RunicRitualGuideMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	/**
	 * The 176 by 166 size set here is what the base class centres on screen to get leftPos and
	 * topPos, so every offset below is measured from that centred box, even though the artwork
	 * spills well outside it.
	 */
	public RunicRitualGuideScreen(RunicRitualGuideMenu container, Inventory inventory, Component text) {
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
		// Background dimming comes first so the panel, widgets and labels drawn by super.render
		// sit on top of it, and tooltips come last so nothing covers them.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both tablets are 151 by 200 and start 29 px above the panel; the right one spans
		// leftPos+33 to leftPos+184 and the left one spans leftPos-84 to leftPos+67, so they
		// overlap by 34 px and the right one runs 8 px past the 176 px panel edge.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 33, this.topPos + -29, 0, 0, 151, 200,
				151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -84, this.topPos + -29, 0, 0, 151,
				200, 151, 200);
		// The 103 by 115 illustration spans leftPos+72 to leftPos+175 and topPos+47 to topPos+162,
		// which keeps it inside the right tablet and below its text column.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/runic_ritual_image.png"), this.leftPos + 72, this.topPos + 47, 0, 0, 103,
				115, 103, 115);
		// Blending is turned off again so later drawing that expects it off is not affected by the
		// state set above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and returns true, so the base class never sees it;
		// every other key goes to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, so x -75 sits 9 px inside the left
		// tablet that starts at -84, and the title at y -20 sits 9 px below that tablet's top edge
		// at -29.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_title"), -48, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row1"), -75, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row2"), -75, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row3"), -75, 25, -16777216, false);
		// Subtitles break the 9 px row spacing: subtitle1 at y -2 sits above row1 at 7, and
		// subtitle2 at y 70 sits between row6 at 52 and row7 at 79, leaving a gap before the
		// second block.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle1"), -75, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row4"), -75, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row5"), -75, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row6"), -75, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row7"), -75, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle2"), -75, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row8"), -75, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row9"), -75, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row10"), -75, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row11"), -75, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row12"), -75, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row13"), -75, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row14"), -75, 142, -16777216, false);
		// The second column starts at x 69, inside the right tablet that begins at 33, and its
		// rows descend in 9 px steps from the subtitle at -20 to row20 at 34, which ends above the
		// illustration at 47.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle3"), 69, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row15"), 69, -11, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row16"), 69, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row17"), 69, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row18"), 69, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row19"), 69, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row20"), 69, 34, -16777216, false);
	}

	@Override
	public void init() {
		// The base init has to run first because it computes leftPos and topPos, which the button
		// bounds below depend on.
		super.init();
		// Each click both sends the id 0 message to the server and calls the same static handler
		// locally with the player and position from the menu, so whatever that handler does runs
		// on both sides.
		button_back = Button.builder(Component.translatable("gui.creraces.runic_ritual_guide.button_back"), e -> {
			PacketDistributor.sendToServer(new RunicRitualGuideButtonMessage(0, x, y, z));
			RunicRitualGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -84, this.topPos + 178, 56, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
