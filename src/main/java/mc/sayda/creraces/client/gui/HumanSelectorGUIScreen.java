/*
 * Client-side container screen that draws a stone tablet with splash art and text, a row of
 * buttons along the bottom, and a 3x3 keypad grid. Procedure calls on the player decide, on every
 * frame, whether most labels and buttons are drawn. For the gated buttons, the click handler
 * repeats the same check. Each click that acts sends a HumanSelectorGUIButtonMessage to the server
 * with a button id and the menu's x, y, z. It then calls handleButtonAction locally with the same
 * arguments. Every button is also stored in the shared guistate map under "button:" plus its field
 * name.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.HumanSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.SecretNumpadHideProcedure;
import mc.sayda.creraces.procedures.SecretNumpadShowProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class HumanSelectorGUIScreen extends AbstractContainerScreen<HumanSelectorGUIMenu> {
	/**
	 * Static and taken from the menu, so every screen instance writes into one map, and a later
	 * init overwrites entries with the same key.
	 */
	private static final HashMap<String, Object> guistate = HumanSelectorGUIMenu.guistate;
	/**
	 * World, position and player are copied from the menu once; x, y, z are only passed through
	 * unchanged in every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Left null until init runs; init assigns every button field again each time it is called.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_debug_gui;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_v;
	Button button_b;
	Button button_a;
	Button button_x;
	Button button_y;
	Button button_ok;

	public HumanSelectorGUIScreen(HumanSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres a 176x166 box to get leftPos and topPos; most art and widgets
		// here sit far outside that box at negative offsets. Example: on a 480-wide scaled screen
		// leftPos is (480 - 176) / 2 = 152, so the tablet drawn at leftPos - 120 starts at x 32.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first and the tooltip last, so the tooltip stays above the
		// widgets and labels that super.render draws.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so transparent areas
		// of the PNGs show what lies beneath; blending is switched off again after the last blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size in each blit, so every image is drawn whole at 1:1
		// starting from texel 0,0.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos - 120, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/human_splash.png"), this.leftPos - 3, this.topPos - 20, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/human_text.png"), this.leftPos - 117, this.topPos - 28, 0, 0, 88, 20, 88, 20);
		// The 42-pixel-tall decoration starts at topPos - 51 and ends at topPos - 9, overlapping
		// the top 20 pixels of the tablet, which begins at topPos - 29.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos - 120, this.topPos - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true consumes the key; any other key falls through to the superclass
			// handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, so x -111 lands 9 pixels inside the
		// tablet's left edge. The colour -16777216 is 0xFF000000, opaque black, and false turns
		// the text shadow off. The hide check is evaluated again for each of the nine lines on
		// every frame.
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_the_default_minecraft"), -111, 16, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_experience_with_no_buffs"), -111, 25, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_note_the_mod_is_still_in"), -111, 52, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_beta_and_a_lot_of_things"), -111, 61, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_will_be_different_in_a"), -111, 70, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_proper_release"), -111, 79, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_stay_tuned_and"), -111, 97, -16777216, false);
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_thanks_for_playing"), -111, 106, -16777216, false);
		// Drawn at y 34, so it sits between the 25 and 52 rows even though it is written last in
		// this group.
		if (SecretNumpadHideProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_or_any_drawbacks"), -111, 34, -16777216, false);
		// The only label with no condition; it is drawn below the tablet text on every frame.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_mc_player1"), -39, 124, -16777216, false);
		// These two lines use rows 16 and 25, the same rows as the first two lines of the
		// hidden-numpad text.
		if (SecretNumpadShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_youve_found_the"), -111, 16, -16777216, false);
		if (SecretNumpadShowProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_secret_numpad_yey"), -111, 25, -16777216, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below uses. init runs again when the window is resized, rebuilding the buttons.
		super.init();
		// Bottom row, far left; sends id 0 only while ShowFarProcedure returns true.
		button_empty = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(0, x, y, z));
				// The action runs on the client as well as being sent, with identical arguments,
				// so both sides call handleButtonAction.
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos - 120, this.topPos + 178, 30, 20).build(builder -> new Button(builder) {
			// Only drawing is overridden, so the widget can still take a click while not drawn;
			// the check inside the click handler is what stops a hidden button from sending.
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		// Mirrors button_empty on the far right at leftPos + 267, but its click handler is empty,
		// so id 1 is never sent.
		button_empty1 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty1"), e -> {
		}).bounds(this.leftPos + 267, this.topPos + 178, 30, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowFarProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.addRenderableWidget(button_empty1);
		// Sends id 2, gated by AllowSelectProcedure. It spans leftPos + 60 to 115, between
		// button_empty3 (24 to 59) and button_empty4 (116 to 151).
		button_select = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_select"), e -> {
			if (AllowSelectProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(2, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_select", button_select);
		this.addRenderableWidget(button_select);
		// A plain button with no custom renderWidget and no check, so it is always drawn and every
		// click sends id 3.
		button_debug_gui = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_debug_gui"), e -> {
			PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(3, x, y, z));
			HumanSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 111, this.topPos + 142, 60, 20).build();
		guistate.put("button:button_debug_gui", button_debug_gui);
		this.addRenderableWidget(button_debug_gui);
		// Also ungated: always drawn next to the debug button at leftPos - 48, and every click
		// sends id 4.
		button_empty2 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty2"), e -> {
			PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(4, x, y, z));
			HumanSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 48, this.topPos + 142, 24, 20).build();
		guistate.put("button:button_empty2", button_empty2);
		this.addRenderableWidget(button_empty2);
		// Sends id 5; its visibility and its click both depend on ShowCloseProcedure.
		button_empty3 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(5, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 24, this.topPos + 178, 35, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty3", button_empty3);
		this.addRenderableWidget(button_empty3);
		// Drawn under the same ShowCloseProcedure condition as button_empty3, but its handler is
		// empty, so id 6 is never sent.
		button_empty4 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty4"), e -> {
		}).bounds(this.leftPos + 116, this.topPos + 178, 35, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty4", button_empty4);
		this.addRenderableWidget(button_empty4);
		// First keypad key. The grid uses columns at leftPos - 83, - 57 and - 31 (26 pixels apart)
		// and rows at topPos + 43, 70 and 97. Every key is drawn only while
		// SecretNumpadShowProcedure is true. This key is the top-middle one and sends id 7.
		button_empty5 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty5"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(7, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos - 57, this.topPos + 43, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty5", button_empty5);
		this.addRenderableWidget(button_empty5);
		// Middle row, right column; sends id 8.
		button_empty6 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty6"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(8, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos - 31, this.topPos + 70, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty6", button_empty6);
		this.addRenderableWidget(button_empty6);
		// Middle row, left column; sends id 9.
		button_empty7 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty7"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(9, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos - 83, this.topPos + 70, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_empty7", button_empty7);
		this.addRenderableWidget(button_empty7);
		// Bottom row, middle column; sends id 10.
		button_v = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_v"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(10, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).bounds(this.leftPos - 57, this.topPos + 97, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_v", button_v);
		this.addRenderableWidget(button_v);
		// Bottom row, left column; sends id 11.
		button_b = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_b"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(11, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).bounds(this.leftPos - 83, this.topPos + 97, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_b", button_b);
		this.addRenderableWidget(button_b);
		// Bottom row, right column; sends id 12.
		button_a = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_a"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(12, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).bounds(this.leftPos - 31, this.topPos + 97, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_a", button_a);
		this.addRenderableWidget(button_a);
		// Top row, left column; drawn with the keypad but its handler is empty, so id 13 is never
		// sent.
		button_x = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_x"), e -> {
		}).bounds(this.leftPos - 83, this.topPos + 43, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_x", button_x);
		this.addRenderableWidget(button_x);
		// Top row, right column; also has an empty handler, so id 14 is never sent.
		button_y = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_y"), e -> {
		}).bounds(this.leftPos - 31, this.topPos + 43, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_y", button_y);
		this.addRenderableWidget(button_y);
		// Centre key of the grid, at leftPos - 57, topPos + 70; sends id 15, the highest id used
		// here.
		button_ok = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_ok"), e -> {
			if (SecretNumpadShowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(15, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}).bounds(this.leftPos - 57, this.topPos + 70, 18, 20).build(builder -> new Button(builder) {
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (SecretNumpadShowProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		// Registered last, so it is drawn and hit-tested after the other keypad buttons.
		guistate.put("button:button_ok", button_ok);
		this.addRenderableWidget(button_ok);
	}
}
