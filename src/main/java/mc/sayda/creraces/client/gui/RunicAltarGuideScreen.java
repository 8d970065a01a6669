/*
 * Builds the client-side screen for the runic altar guide, a read-only page of translated text
 * that gives no slots or inputs beyond a single back button. The constructor copies the world,
 * block position and player from the menu. The render pass draws two stone-tablet textures and an
 * altar picture in renderBg, then the text lines in renderLabels. init adds the back button, whose
 * click sends a button message to the server and also runs the same handler locally. The button is
 * recorded in a static map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RunicAltarGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicAltarGuideScreen extends AbstractContainerScreen<RunicAltarGuideMenu> {
	/**
	 * Static and shared with the menu class, so every open guide screen writes into the same map
	 * and a later init overwrites the earlier button entry.
	 */
	private final static HashMap<String, Object> guistate = RunicAltarGuideMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is passed unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public RunicAltarGuideScreen(RunicAltarGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel using these sizes, so leftPos = (screen width
		// - 176) / 2; a 480-wide screen gives leftPos 152, and every offset below is measured from
		// there.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background is drawn first, super.render then draws renderBg, the widgets and
		// renderLabels, and the slot tooltip is drawn last so it appears on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the textures are not coloured by earlier draws, and
		// turns on blending so transparent pixels in the PNGs show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Right-hand tablet, 151x200, starting 29 pixels above the panel top, so it spans y -29 to
		// 171 relative to topPos.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 33, this.topPos + -29, 0, 0, 151, 200, 151, 200);

		// Left-hand tablet, at x -84 to 67, overlapping the right tablet (which starts at 33) by
		// 34 pixels; this one is drawn second, so it covers the overlap.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -84, this.topPos + -29, 0, 0, 151, 200, 151, 200);

		// Altar picture drawn last so it sits on top of the right tablet, under the setup text.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/runic_altar_image.png"), this.leftPos + 73, this.topPos + 42, 0, 0, 103, 86, 103, 86);

		// Blending is switched off again so later rendering in the frame is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code; the container is closed directly and true stops the key
		// from being handled further.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels runs with the drawing origin moved to leftPos/topPos, so negative x values
		// place text over the left tablet; -16777216 is ARGB 0xFF000000, opaque black, drawn
		// without a shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar"), -48, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_empty"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_usage"), -75, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar_is_used"), -75, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_to_make_different_kind"), -75, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_of_things_like_runes"), -75, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_weapons_tools_and_other"), -75, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_things_that_are_to_big"), -75, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_or_special_for_the"), -75, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_crafting_table"), -75, 61, -16777216, false);
		// The setup column starts at x 69, 36 pixels inside the right tablet, which begins at 33.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_setup"), 69, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_put_the_runic_altar"), 69, -11, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_in_the_middle_and"), 69, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_then_place_4_runic"), 69, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_pillars_surrounding"), 69, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_it_as_shown_below"), 69, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_activation"), -75, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_to_use_the_runic_altar"), -75, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_you_need_to_make_sure"), -75, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_empty1"), 159, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_all_the_pillars_are"), -75, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_filled_with_lapis"), -75, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_rightclick_the_bottom"), -75, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_part_of_the_pillar_to"), -75, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_access_the_pillar_gui"), -75, 142, -16777216, false);
		// These three lines are drawn out of screen order; they appear top to bottom at y 133, 142
		// and 151.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_its_rightclicked"), 69, 151, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar_will"), 69, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_only_activate_once"), 69, 142, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// Widgets must be created in init, after super.init has set leftPos and topPos, because
		// the bounds are absolute screen coordinates.
		button_back = Button.builder(Component.translatable("gui.creraces.runic_altar_guide.button_back"), e -> {
			if (true) {
				// Button id 0 and the block position go to the server, and the same handler also
				// runs at once on the client, so both sides react to the click.
				PacketDistributor.sendToServer(new RunicAltarGuideButtonMessage(0, x, y, z));
				RunicAltarGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + -84, this.topPos + 178, 55, 20).build();
		// Stored under "button:button_back" in the shared map, next to any "text:" entries.
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);

	}
}
