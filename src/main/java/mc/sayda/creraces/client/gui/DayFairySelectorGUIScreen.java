/*
 * Shows a selection screen for the light fairy. It draws a stone-tablet backdrop, splash art, a
 * difficulty badge and translated description lines, mostly to the left of and above the container
 * panel. A single select button is drawn, and acts, only while AllowSelectLightFairyProcedure
 * accepts the player. Pressing it sends button index 0 with the menu's x, y, z to the server and
 * also runs the same handler on the client.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.DayFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectLightFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.DayFairySelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DayFairySelectorGUIScreen extends AbstractContainerScreen<DayFairySelectorGUIMenu> {
	/**
	 * This is the menu's own static map object, not a copy, so the entry put here in init is
	 * visible through the menu class and is replaced each time init runs.
	 */
	private final static HashMap<String, Object> guistate = DayFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;

	public DayFairySelectorGUIScreen(DayFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centers the panel with these sizes: leftPos = (width - 176) / 2, so a
		// 480-wide screen gives leftPos 152.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The world background goes first, then super.render draws the panel, labels and widgets,
		// and tooltips go last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and enables alpha blending so transparent texture areas show what is
		// behind; blending is turned off at the end so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit maps the whole texture at its native size, because the region and texture
		// sizes are equal, offset from the panel corner; with leftPos 152 the tablet starts at x
		// 32.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -120, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/light_fairy_splash.png"), this.leftPos + -12, this.topPos + -29, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/light_fairy_text.png"), this.leftPos + -111, this.topPos + -29, 0, 0, 126, 63, 126, 63);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_2.png"), this.leftPos + -111, this.topPos + 151, 0, 0, 93, 12, 93, 12);
		// Drawn last so it layers over the tablet: it spans y -51 to -9 and so covers the tablet's
		// top 20 pixels, which start at -29.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + -120, this.topPos + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape code; returning true keeps the default key handling from also
		// running.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner, and -16777216 is opaque black in ARGB;
		// lines sit 9 pixels apart, so goes_down fills row 70 although it is drawn later, and the
		// empty row 79 splits the two paragraphs.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_the_light_fairies"), -111, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_adapted_themselves_to"), -111, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_depend_highly_on_the_sun"), -111, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_mening_theyll_be_very"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_weakened_when_the_sun"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_the_light_fairies1"), -111, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_specialises_themselves"), -111, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_on_bringing_light_to_the"), -111, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_goes_down"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_world_using_light_orbs"), -111, 115, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The procedure is checked again on click, because hiding the button in renderWidget only
		// skips drawing it and the widget can still be pressed.
		button_select = Button.builder(Component.translatable("gui.creraces.day_fairy_selector_gui.button_select"), e -> {
			if (AllowSelectLightFairyProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DayFairySelectorGUIButtonMessage(0, x, y, z));
				DayFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AllowSelectLightFairyProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		// The key is fixed, so a re-run of init (for example on resize) overwrites the previous
		// button in the map.
		guistate.put("button:button_select", button_select);
		this.addRenderableWidget(button_select);
	}
}
