/*
 * Shows a read-only info page for the Mare: three stone tablet textures side by side, with
 * translated text in three columns and one back button. The constructor copies the world, block
 * position and player from the menu. init then places the button, which sends button id 0 with
 * that position to the server and runs the same handler on the client. The button is also stored
 * in the guistate map that the menu owns, keyed by its name.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.MareInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MareInfoGUIScreen extends AbstractContainerScreen<MareInfoGUIMenu> {
	/**
	 * Static and shared with MareInfoGUIMenu, so every open instance writes into the same map; the
	 * stored button is replaced each time init runs again.
	 */
	private final static HashMap<String, Object> guistate = MareInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public MareInfoGUIScreen(MareInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init runs, because the container screen centres the panel from these sizes:
		// leftPos = (width - 176) / 2, so a window 427 pixels wide gives leftPos 125. All offsets
		// below are measured from that corner, and many are negative, so the tablets reach well
		// past the 176x166 panel.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the tablets, widgets and labels through
		// super.render, and tooltips last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to white and turns on standard alpha blending so the tablet's
		// transparent edges mix with what lies behind it; blending is turned off again after the
		// three draws so later rendering is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws the whole 151x200 texture at 1:1 scale, since the region and the texture
		// size are both 151x200. The tablets start at x 132, 6 and -120, 126 pixels apart, so
		// neighbours overlap by 25 pixels; all run from y -29 to 171 relative to the panel.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 132, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 6, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -120, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; closing through the player ends the menu, not just the
		// screen, and returning true keeps the key from the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_passive"), -66, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_primary_ability"), 54, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_secondary_ability"), 177, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_empty"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_innate"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_has_only_6"), -111, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_hearts_a_width_of_05"), -111, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_but_this_only_applies_if"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_also_has"), -111, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_weakness_i_and_hunger_ii"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_projectile_hits_a"), 33, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_projectile_if_the"), 33, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_shoots_a"), 33, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_over_the_entity_the"), 159, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_takes_control"), 159, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_active"), 33, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_entity_the_mare_will"), 33, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_entitys_body"), 33, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_cooldown"), 33, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_active1"), 159, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_it_at_the_speed_of"), 159, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_80_ticks"), 33, 79, -16777216, false);
		// Ability names go one line below the headings at y -20, each in its own colour value.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_haunting"), -68, -11, -16751104, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_umbral_invasion"), 54, -11, -3407872, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_mind_seize"), 195, -11, -16750951, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_user_is_currently"), 159, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_inside_of_controlling"), 159, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_0_ticks_toggleable"), 159, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_cooldown1"), 159, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_4_1"), 159, 52, -11579212, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_smaller_is_faster"), 159, 61, -10066330, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_invade_the_target"), 33, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_empty1"), 204, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_isnt_inside"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_a_body_of_an_entity"), -111, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_and_a_height_of_06"), -111, 25, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The click is handled twice: the packet lets the server run action 0 for this position,
		// and the direct call runs the same action on the client without waiting for a reply.
		this.button_back = Button.builder(Component.translatable("gui.creraces.mare_info_gui.button_back"), e -> {
			PacketDistributor.sendToServer(new MareInfoGUIButtonMessage(0, x, y, z));
			MareInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -120, this.topPos + 178, 55, 20).build();
		// Stored before it is added as a widget, so code holding the shared map can reach the live
		// button.
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
