/*
 * Builds a diagnostic panel that prints dozens of player and world values in columns inside and
 * around a fixed background texture. Each value comes from a value procedure that is called again
 * on every frame. Most procedures read the screen's player. The five drawn under the global header
 * read the level instead. Five action buttons are drawn and act only while
 * ShowDebugOptionsProcedure accepts the player, and a back button always works. Every button sends
 * DebugMenuButtonMessage with its own index 0 to 5 and the menu's x, y, z to the server, then runs
 * the same handler locally with the client player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.DebugMenuButtonMessage;
import mc.sayda.creraces.procedures.A1CDValueProcedure;
import mc.sayda.creraces.procedures.A2CDValueProcedure;
import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.ATValueProcedure;
import mc.sayda.creraces.procedures.AbilitySwitchingValueProcedure;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ButtonPosValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.DimValueProcedure;
import mc.sayda.creraces.procedures.DxPxValueProcedure;
import mc.sayda.creraces.procedures.DyPyValueProcedure;
import mc.sayda.creraces.procedures.DzPzValueProcedure;
import mc.sayda.creraces.procedures.EnergyValueProcedure;
import mc.sayda.creraces.procedures.FactionValueProcedure;
import mc.sayda.creraces.procedures.GritValueProcedure;
import mc.sayda.creraces.procedures.HPValueProcedure;
import mc.sayda.creraces.procedures.HasPocketValueProcedure;
import mc.sayda.creraces.procedures.HasRaceValueProcedure;
import mc.sayda.creraces.procedures.HasSubRaceValueProcedure;
import mc.sayda.creraces.procedures.HumanCheckValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.procedures.ItemStacksValueProcedure;
import mc.sayda.creraces.procedures.KarmaValueProcedure;
import mc.sayda.creraces.procedures.ManaValueProcedure;
import mc.sayda.creraces.procedures.PCDValueProcedure;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.PocketSizeValueProcedure;
import mc.sayda.creraces.procedures.RaceAKeepValueProcedure;
import mc.sayda.creraces.procedures.RaceAToggleValueProcedure;
import mc.sayda.creraces.procedures.RaceOverlaysValueProcedure;
import mc.sayda.creraces.procedures.RaceRankingValueProcedure;
import mc.sayda.creraces.procedures.RaceStringValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleValueProcedure;
import mc.sayda.creraces.procedures.RaceUpdateValueProcedure;
import mc.sayda.creraces.procedures.RageValueProcedure;
import mc.sayda.creraces.procedures.ResourceValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.procedures.SkillLevelValueProcedure;
import mc.sayda.creraces.procedures.SkillPointsValueProcedure;
import mc.sayda.creraces.procedures.SkillSelectValueProcedure;
import mc.sayda.creraces.procedures.SoulValueProcedure;
import mc.sayda.creraces.procedures.TotalGatesValueProcedure;
import mc.sayda.creraces.procedures.TotalPocketsValueProcedure;
import mc.sayda.creraces.procedures.TrailStateValueProcedure;
import mc.sayda.creraces.procedures.TrailValueProcedure;
import mc.sayda.creraces.procedures.UseHintsValueProcedure;
import mc.sayda.creraces.procedures.WorldStateValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DebugMenuScreen extends AbstractContainerScreen<DebugMenuMenu> {
	/**
	 * This is a reference to the menu's static map, not a copy, so buttons stored here are
	 * reachable through the menu class; each init replaces all six entries.
	 */
	private final static HashMap<String, Object> guistate = DebugMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_cdreset;
	Button button_rankup;
	Button button_legacy;
	Button button_points;
	Button button_ptreset;
	Button button_back;

	public DebugMenuScreen(DebugMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centers the panel: leftPos = (width - 176) / 2 and topPos = (height - 166) /
		// 2, so a 480 by 270 screen gives leftPos 152 and topPos 52.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Built once and reused by renderBg on every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/debug_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background, then panel, labels and buttons from super.render, then
		// tooltips so they draw above the rest.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any tint and enables alpha blending for the texture; blending is disabled
		// afterwards so it does not leak into later draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both the drawn region and the declared texture size equal the panel size, so the whole
		// image is mapped onto the 176 by 166 panel.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape code; returning true stops the default key handling from also
		// acting on it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel corner and colors are ARGB ints (-1 is opaque
		// white). Rows are 9 pixels apart in every column. x 6 lies inside the panel with dark
		// text. x 186 starts 10 pixels past the 176-wide panel's right edge. x -111, indented
		// under the -120 headers, lies left of the panel. Negative y values draw above the panel.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_the_debug_menu"), 49, -20, -1, false);
		// renderLabels runs on every frame, so each procedure here is evaluated per frame and the
		// shown values follow changes while the screen is open.
		guiGraphics.drawString(this.font, ADValueProcedure.execute(entity), 186, -11, -3110134, false);
		guiGraphics.drawString(this.font, APValueProcedure.execute(entity), 186, -2, -11579212, false);
		guiGraphics.drawString(this.font, CRValueProcedure.execute(entity), 186, 34, -3318211, false);
		guiGraphics.drawString(this.font, AHValueProcedure.execute(entity), 186, 25, -8390151, false);
		guiGraphics.drawString(this.font, CoinValueProcedure.execute(entity), 186, 43, -2909170, false);
		guiGraphics.drawString(this.font, IsRaceValueProcedure.execute(entity), 6, 7, -12829636, false);
		guiGraphics.drawString(this.font, ManaValueProcedure.execute(entity), 186, 70, -14588450, false);
		guiGraphics.drawString(this.font, RageValueProcedure.execute(entity), 186, 79, -3268575, false);
		guiGraphics.drawString(this.font, EnergyValueProcedure.execute(entity), 186, 88, -1842135, false);
		guiGraphics.drawString(this.font, GritValueProcedure.execute(entity), 186, 97, -3355444, false);
		// Sits below the panel: y 196 is 30 pixels past its 166 height, and x -63 lies left of the
		// panel.
		guiGraphics.drawString(this.font, DimValueProcedure.execute(entity), -63, 196, -6736897, false);
		guiGraphics.drawString(this.font, HasRaceValueProcedure.execute(entity), -111, 151, -1, false);
		guiGraphics.drawString(this.font, HasSubRaceValueProcedure.execute(entity), -111, 160, -1, false);
		guiGraphics.drawString(this.font, DxPxValueProcedure.execute(entity), 186, 115, -1, false);
		guiGraphics.drawString(this.font, DyPyValueProcedure.execute(entity), 186, 124, -1, false);
		guiGraphics.drawString(this.font, DzPzValueProcedure.execute(entity), 186, 133, -1, false);
		guiGraphics.drawString(this.font, RaceAToggleValueProcedure.execute(entity), 6, 25, -12829636, false);
		guiGraphics.drawString(this.font, RaceRankingValueProcedure.execute(entity), 6, 61, -12829636, false);
		guiGraphics.drawString(this.font, FactionValueProcedure.execute(entity), 6, 79, -12829636, false);
		guiGraphics.drawString(this.font, KarmaValueProcedure.execute(entity), 6, 52, -12829636, false);
		guiGraphics.drawString(this.font, ItemStacksValueProcedure.execute(entity), 6, 97, -12829636, false);
		guiGraphics.drawString(this.font, RaceStringValueProcedure.execute(entity), 6, 88, -12829636, false);
		guiGraphics.drawString(this.font, SkillPointsValueProcedure.execute(entity), 186, 52, -1, false);
		guiGraphics.drawString(this.font, RaceOverlaysValueProcedure.execute(entity), 6, 106, -12829636, false);
		guiGraphics.drawString(this.font, PassiveStacksValueProcedure.execute(entity), 6, 124, -12829636, false);
		guiGraphics.drawString(this.font, RaceAKeepValueProcedure.execute(entity), 6, 34, -12829636, false);
		guiGraphics.drawString(this.font, PCDValueProcedure.execute(entity), 6, 133, -12829636, false);
		guiGraphics.drawString(this.font, A1CDValueProcedure.execute(entity), 6, 142, -12829636, false);
		guiGraphics.drawString(this.font, A2CDValueProcedure.execute(entity), 6, 151, -12829636, false);
		guiGraphics.drawString(this.font, SkillLevelValueProcedure.execute(entity), 186, 151, -1, false);
		guiGraphics.drawString(this.font, RaceStyleValueProcedure.execute(entity), 6, 70, -12829636, false);
		// This entry and the other level-based ones (TotalGates, AllowA1, AllowA2, WorldState)
		// take the level instead of the player and fill rows -20 to 16 under the global header.
		guiGraphics.drawString(this.font, TotalPocketsValueProcedure.execute(world), -111, -11, -1, false);
		guiGraphics.drawString(this.font, HasPocketValueProcedure.execute(entity), -111, 106, -1, false);
		guiGraphics.drawString(this.font, TotalGatesValueProcedure.execute(world), -111, -20, -1, false);
		guiGraphics.drawString(this.font, ResourceValueProcedure.execute(entity), 6, 16, -12829636, false);
		guiGraphics.drawString(this.font, SoulValueProcedure.execute(entity), 186, -29, -16729089, false);
		guiGraphics.drawString(this.font, SkillSelectValueProcedure.execute(entity), -111, 61, -1, false);
		guiGraphics.drawString(this.font, PocketSizeValueProcedure.execute(entity), -111, 115, -1, false);
		guiGraphics.drawString(this.font, TrailStateValueProcedure.execute(entity), -111, 88, -1, false);
		guiGraphics.drawString(this.font, TrailValueProcedure.execute(entity), -111, 79, -1, false);
		// The global header at row -29 heads the level values; the misc header at row 34 heads the
		// player entries from 43 down to 160 in the same left column.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_global"), -120, -29, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_misc"), -120, 34, -1, false);
		guiGraphics.drawString(this.font, ButtonPosValueProcedure.execute(entity), -111, 52, -1, false);
		guiGraphics.drawString(this.font, UseHintsValueProcedure.execute(entity), -111, 43, -1, false);
		guiGraphics.drawString(this.font, HumanCheckValueProcedure.execute(entity), -111, 142, -1, false);
		guiGraphics.drawString(this.font, RaceUpdateValueProcedure.execute(entity), -111, 133, -1, false);
		guiGraphics.drawString(this.font, AllowA1ValueProcedure.execute(world), -111, -2, -1, false);
		guiGraphics.drawString(this.font, AllowA2ValueProcedure.execute(world), -111, 7, -1, false);
		guiGraphics.drawString(this.font, WorldStateValueProcedure.execute(world), -111, 16, -1, false);
		guiGraphics.drawString(this.font, HPValueProcedure.execute(entity), 186, 7, -14839719, false);
		guiGraphics.drawString(this.font, ATValueProcedure.execute(entity), 186, 16, -7929856, false);
		// Row 160 is the last of the right column; it runs from the soul value at -29 down to
		// here.
		guiGraphics.drawString(this.font, AbilitySwitchingValueProcedure.execute(entity), 186, 160, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The click handler repeats the procedure check, because the renderWidget override below
		// only stops drawing: a hidden button can still be clicked.
		button_cdreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_cdreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				// The index is the only thing that tells the handler which button was pressed.
				// Both the packet and the local call use the same number, so indices 0 to 5 must
				// stay matched to the handler if buttons are added or reordered.
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(0, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 122, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_cdreset", button_cdreset);
		this.addRenderableWidget(button_cdreset);
		button_rankup = Button.builder(Component.translatable("gui.creraces.debug_menu.button_rankup"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(1, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 176, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_rankup", button_rankup);
		this.addRenderableWidget(button_rankup);
		button_legacy = Button.builder(Component.translatable("gui.creraces.debug_menu.button_legacy"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(2, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 59, this.topPos + 169, 54, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_legacy", button_legacy);
		this.addRenderableWidget(button_legacy);
		button_points = Button.builder(Component.translatable("gui.creraces.debug_menu.button_points"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(3, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + -49, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_points", button_points);
		this.addRenderableWidget(button_points);
		button_ptreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_ptreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(4, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity)) {
					super.renderWidget(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_ptreset", button_ptreset);
		this.addRenderableWidget(button_ptreset);
		// There is no procedure check and no renderWidget override, so this button is always drawn
		// and always sends index 5.
		button_back = Button.builder(Component.translatable("gui.creraces.debug_menu.button_back"), e -> {
			{
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(5, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + -120, this.topPos + 178, 56, 20).build();
		// Stored like the gated buttons, so all six are reachable through the shared map after
		// init.
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
