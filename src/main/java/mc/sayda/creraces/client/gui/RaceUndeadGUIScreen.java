/*
 * Client-side container screen for a race selection page that draws layered textures, translated
 * text rows and four image buttons over a RaceUndeadGUIMenu. The constructor copies the world,
 * block position and player from the menu, and every button uses that position. A button press
 * sends a RaceUndeadGUIButtonMessage with a button index from 0 to 3 to the server, then runs
 * handleButtonAction on the client with the same arguments. The procedure checks run again on
 * every frame, so some layers and buttons appear or hide while the screen is open. Each init
 * stores the buttons in the map it shares with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RaceUndeadGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowUndeadProcedure;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;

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

public class RaceUndeadGUIScreen extends AbstractContainerScreen<RaceUndeadGUIMenu> {
	/**
	 * This is the same static map object as RaceUndeadGUIMenu.guistate, so every screen instance
	 * and the menu class read and write one shared set of entries.
	 */
	private final static HashMap<String, Object> guistate = RaceUndeadGUIMenu.guistate;

	private final Level world;
	/**
	 * Block position taken from the menu; it is passed unchanged as the x, y, z of every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceUndeadGUIScreen(RaceUndeadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres leftPos and topPos using this 176 by 166 box, but many
		// layers draw outside it. For example, the border starts at leftPos - 25 and is 225 wide,
		// so it reaches leftPos + 200.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background comes first, super.render then draws renderBg, the widgets
		// and the labels, and the tooltip comes last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on default blending so texture alpha shows
		// through; blending is turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes texture, screen x and y, u and v of 0, draw size, then texture size;
		// since both sizes match, the whole image is drawn once without scaling.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// The splash and the name text both depend on this argument-free check, which runs twice
		// per frame.
		if (ShowUndeadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/undead_splash.png"), this.leftPos + 15, this.topPos - 10, 0, 0, 141, 199, 141, 199);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		if (ShowUndeadProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/undead_text.png"), this.leftPos + 44, this.topPos - 35, 0, 0, 86, 20, 86, 20);
		}
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/difficulty_3.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// Crystal icons sit at x = leftPos - 142, with rows at -2, 34, 61, 88 and 115, 27 apart
		// after the first gap. They line up with the first line of each label group in
		// renderLabels, whose text starts 18 pixels further right (16-pixel icon plus 2).
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 61, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		// Same spot as the red crystal above; it is drawn later, so it is layered over it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos + 115, 0, 0, 16, 16, 16, 16);
		// The nine wheel layers below each call ShowCloseProcedure separately with the player.
		// Later layers draw over earlier ones, first three at 150 by 150 and the rest at 100 by
		// 100.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn last in the background pass so the decoration sits above the title texture.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is GLFW's escape key; the container is closed through the client player,
		// and returning true stops the parent from handling the key again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, so negative x places text left of
		// the panel. Colours are signed ARGB ints, and -1 has every bit set, giving opaque white;
		// the false turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_page_counter"), 73, 205, -1, false);
		// Rows step 9 pixels within a group (-2, 7, 16). The first group has three lines and the
		// other four groups have two each. The first three groups share one colour and the last
		// two groups use another.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row3_1"), -124, 16, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row1_2"), -124, 34, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row2_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row1_3"), -124, 61, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row2_3"), -124, 70, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row1_4"), -124, 88, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row2_4"), -124, 97, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row1_5"), -124, 115, -52429, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_undead_gui.label_row2_5"), -124, 124, -52429, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos first, so the buttons below use current values. init
		// runs again on resize, which rebuilds the buttons and overwrites their guistate entries.
		super.init();
		// Button 0, 86 by 48, placed below and left of the panel. WidgetSprites receives a normal
		// texture and a hover texture.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// The message goes to the server first, then the same action runs locally with
					// the client player.
					PacketDistributor.sendToServer(new RaceUndeadGUIButtonMessage(0, x, y, z));
					RaceUndeadGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The overridden draw picks the sprite from active and hovered-or-focused state
				// and draws the whole texture at the button's size.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// The "button:" key lets other code holding the shared map reach this widget; each init
		// replaces the earlier entry.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					// Button 1 mirrors button 0 on the right side, at leftPos + 113.
					PacketDistributor.sendToServer(new RaceUndeadGUIButtonMessage(1, x, y, z));
					RaceUndeadGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos + -35, 48, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/traits_button.png"), new ResourceLocation("creraces:textures/screens/traits_button_hover.png")), e -> {
					// The widget is still added when hidden, so this same check in the click
					// handler stops a click on an invisible button from sending index 2.
					if (ShowUndeadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceUndeadGUIButtonMessage(2, x, y, z));
						RaceUndeadGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Uses the same condition as the click handler, so the button is drawn only when
				// it can act.
				if (ShowUndeadProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.addRenderableWidget(imagebutton_traits_button);
		imagebutton_info_button = new ImageButton(this.leftPos + -41, this.topPos + -35, 49, 20,
				new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button2.png"), new ResourceLocation("creraces:textures/screens/select_button2_hover.png")), e -> {
					// Button 3 acts and draws only while AllowSelect1Procedure returns true for
					// the player. Otherwise a click does nothing and the button is not drawn.
					if (AllowSelect1Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceUndeadGUIButtonMessage(3, x, y, z));
						RaceUndeadGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect1Procedure.execute(entity)) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		// Registered last, after the three other buttons, under its own key in the shared map.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.addRenderableWidget(imagebutton_info_button);
	}
}
