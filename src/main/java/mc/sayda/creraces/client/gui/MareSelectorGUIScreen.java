/*
 * Shows the Mare selection page: one stone tablet of translated description text with artwork, and
 * a row of buttons along the bottom. Each button with an action sends its numeric id and the
 * menu's position to the server and runs the same handler locally. Four buttons are conditional:
 * their custom renderWidget draws them only when ShowFarProcedure or ShowCloseProcedure returns
 * true for the player, and their click handlers check the same procedure again. The select button
 * is drawn only when AllowSelectProcedure allows it. All six buttons are also stored in the
 * guistate map shared with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.MareSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.MareSelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MareSelectorGUIScreen extends AbstractContainerScreen<MareSelectorGUIMenu> {
	/**
	 * Static map owned by MareSelectorGUIMenu; its entries are overwritten with new buttons
	 * whenever init runs again.
	 */
	private final static HashMap<String, Object> guistate = MareSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public MareSelectorGUIScreen(MareSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The container screen centres the panel from these sizes, leftPos = (width - 176) / 2,
		// and every offset below is relative to that corner.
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
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White tint and standard alpha blending for the layered textures, turned off again after
		// the draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 151x200 tablet at 1:1, covering x -120 to 31 and y -29 to 171 relative
		// to the panel.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -120, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/mare_text.png"), this.leftPos + -108, this.topPos + -30, 0, 0, 0, 0, 0, 0);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/mare_splash.png"), this.leftPos + 24, this.topPos + -20, 0, 0, 0, 0, 0, 0);
		// A 93x12 image near the foot of the tablet, at y 151 to 163, just above the button row at
		// 178.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_0.png"), this.leftPos + -111, this.topPos + 151, 0, 0, 93, 12, 93, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; it closes the menu through the player and consumes the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_the_mare_are_the_very"), -111, 25, -16777216, false);
		// A caption placed directly above the small button_empty2 at (6, 142).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_info"), 6, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_code_7711"), -58, -25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_culmination_of_peoples"), -111, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_that_comes_to_life"), -111, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_to_become_powerful_enough"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_to_manifestin_the_physical"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_realm_litteral_nightmares"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_the_mare_cannot_survive"), -111, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_on_its_own_for_long_and"), -111, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_thus_requires_a_host_to"), -111, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_leech_off"), -111, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_selector_gui.label_nightmares_that_happened"), -111, 43, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// Ids 0 and 1 sit at the far left (x -120) and far right (x 267) of the bottom row and act
		// only while ShowFarProcedure returns true.
		this.button_empty = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MareSelectorGUIButtonMessage(0, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + -120, this.topPos + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, partialTicks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		this.button_empty1 = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MareSelectorGUIButtonMessage(1, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 267, this.topPos + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, partialTicks);
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.addRenderableWidget(button_empty1);
		this.button_select = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_select"), e -> {
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (AllowSelectProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, partialTicks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.addRenderableWidget(button_select);
		// Id 3 has no condition, so this 18x20 button is always drawn and always sends its
		// message.
		this.button_empty2 = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_empty2"), e -> {
			PacketDistributor.sendToServer(new MareSelectorGUIButtonMessage(3, x, y, z));
			MareSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 142, 18, 20).build();
		guistate.put("button:button_empty2", button_empty2);
		this.addRenderableWidget(button_empty2);
		this.button_empty3 = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_empty3"), e -> {
			// Ids 4 and 5 flank the select button and depend on ShowCloseProcedure, the same
			// draw-and-click gating as the far pair.
			if (ShowCloseProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MareSelectorGUIButtonMessage(4, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 24, this.topPos + 178, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, partialTicks);
			}
		});
		guistate.put("button:button_empty3", button_empty3);
		this.addRenderableWidget(button_empty3);
		this.button_empty4 = Button.builder(Component.translatable("gui.creraces.mare_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MareSelectorGUIButtonMessage(5, x, y, z));
				MareSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 116, this.topPos + 178, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, partialTicks);
			}
		});
		// Stored in the shared map before it is added as a widget, as with every button here.
		guistate.put("button:button_empty4", button_empty4);
		this.addRenderableWidget(button_empty4);
	}
}
