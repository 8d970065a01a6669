/*
 * Draws the mod's race HUD in the top-left corner of the screen on the client, just before the GUI
 * renders each frame. The one handler first reads the local player, which may be null. It then
 * switches the render system to alpha-blended, depth-free drawing. If ShowOverlaysProcedure allows
 * it, the handler stacks textures in a fixed order: a background panel, the race portrait, the
 * frame and cooldown marks, several 2‑pixel segment rows for health, the shared resource bar,
 * passives and two ability rows, then a foreground frame and a toggle lamp. Each element is shown
 * or hidden by its own boolean procedure fed the same player. Finally the handler puts the render
 * state back to its defaults, whether or not anything was drawn.
 */
package mc.sayda.creraces.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.procedures.ShowOverlaysProcedure;
import mc.sayda.creraces.procedures.UIA110ShowProcedure;
import mc.sayda.creraces.procedures.UIA111ShowProcedure;
import mc.sayda.creraces.procedures.UIA112ShowProcedure;
import mc.sayda.creraces.procedures.UIA113ShowProcedure;
import mc.sayda.creraces.procedures.UIA114ShowProcedure;
import mc.sayda.creraces.procedures.UIA115ShowProcedure;
import mc.sayda.creraces.procedures.UIA11ShowProcedure;
import mc.sayda.creraces.procedures.UIA12ShowProcedure;
import mc.sayda.creraces.procedures.UIA13ShowProcedure;
import mc.sayda.creraces.procedures.UIA14ShowProcedure;
import mc.sayda.creraces.procedures.UIA15ShowProcedure;
import mc.sayda.creraces.procedures.UIA16ShowProcedure;
import mc.sayda.creraces.procedures.UIA17ShowProcedure;
import mc.sayda.creraces.procedures.UIA18ShowProcedure;
import mc.sayda.creraces.procedures.UIA19ShowProcedure;
import mc.sayda.creraces.procedures.UIA210ShowProcedure;
import mc.sayda.creraces.procedures.UIA211ShowProcedure;
import mc.sayda.creraces.procedures.UIA212ShowProcedure;
import mc.sayda.creraces.procedures.UIA213ShowProcedure;
import mc.sayda.creraces.procedures.UIA214ShowProcedure;
import mc.sayda.creraces.procedures.UIA215ShowProcedure;
import mc.sayda.creraces.procedures.UIA21ShowProcedure;
import mc.sayda.creraces.procedures.UIA22ShowProcedure;
import mc.sayda.creraces.procedures.UIA23ShowProcedure;
import mc.sayda.creraces.procedures.UIA24ShowProcedure;
import mc.sayda.creraces.procedures.UIA25ShowProcedure;
import mc.sayda.creraces.procedures.UIA26ShowProcedure;
import mc.sayda.creraces.procedures.UIA27ShowProcedure;
import mc.sayda.creraces.procedures.UIA28ShowProcedure;
import mc.sayda.creraces.procedures.UIA29ShowProcedure;
import mc.sayda.creraces.procedures.UIAuraiShowProcedure;
import mc.sayda.creraces.procedures.UIAutumnFairyShowProcedure;
import mc.sayda.creraces.procedures.UIAxolotlShowProcedure;
import mc.sayda.creraces.procedures.UIBeastmenShowProcedure;
import mc.sayda.creraces.procedures.UICR1ShowProcedure;
import mc.sayda.creraces.procedures.UICR2ShowProcedure;
import mc.sayda.creraces.procedures.UICd1ReadyProcedure;
import mc.sayda.creraces.procedures.UICd2ReadyProcedure;
import mc.sayda.creraces.procedures.UIDarkFairyShowProcedure;
import mc.sayda.creraces.procedures.UIDragonbornShowProcedure;
import mc.sayda.creraces.procedures.UIDryadShowProcedure;
import mc.sayda.creraces.procedures.UIDwarfShowProcedure;
import mc.sayda.creraces.procedures.UIElementalistShowProcedure;
import mc.sayda.creraces.procedures.UIElfShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy10ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy11ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy12ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy13ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy14ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy15ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy1ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy2ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy3ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy4ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy5ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy6ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy7ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy8ShowProcedure;
import mc.sayda.creraces.procedures.UIEnergy9ShowProcedure;
import mc.sayda.creraces.procedures.UIGiantShowProcedure;
import mc.sayda.creraces.procedures.UIGoblinShowProcedure;
import mc.sayda.creraces.procedures.UIGolemShowProcedure;
import mc.sayda.creraces.procedures.UIGrit10ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit11ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit12ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit13ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit14ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit15ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit1ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit2ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit3ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit4ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit5ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit6ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit7ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit8ShowProcedure;
import mc.sayda.creraces.procedures.UIGrit9ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth10ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth11ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth12ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth13ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth14ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth15ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth1ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth2ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth3ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth4ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth5ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth6ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth7ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth8ShowProcedure;
import mc.sayda.creraces.procedures.UIHealth9ShowProcedure;
import mc.sayda.creraces.procedures.UIHumanShowProcedure;
import mc.sayda.creraces.procedures.UIKitsuneShowProcedure;
import mc.sayda.creraces.procedures.UILightFairyShowProcedure;
import mc.sayda.creraces.procedures.UIMana10ShowProcedure;
import mc.sayda.creraces.procedures.UIMana11ShowProcedure;
import mc.sayda.creraces.procedures.UIMana12ShowProcedure;
import mc.sayda.creraces.procedures.UIMana13ShowProcedure;
import mc.sayda.creraces.procedures.UIMana14ShowProcedure;
import mc.sayda.creraces.procedures.UIMana15ShowProcedure;
import mc.sayda.creraces.procedures.UIMana1ShowProcedure;
import mc.sayda.creraces.procedures.UIMana2ShowProcedure;
import mc.sayda.creraces.procedures.UIMana3ShowProcedure;
import mc.sayda.creraces.procedures.UIMana4ShowProcedure;
import mc.sayda.creraces.procedures.UIMana5ShowProcedure;
import mc.sayda.creraces.procedures.UIMana6ShowProcedure;
import mc.sayda.creraces.procedures.UIMana7ShowProcedure;
import mc.sayda.creraces.procedures.UIMana8ShowProcedure;
import mc.sayda.creraces.procedures.UIMana9ShowProcedure;
import mc.sayda.creraces.procedures.UIMermaidShowProcedure;
import mc.sayda.creraces.procedures.UINaiadShowProcedure;
import mc.sayda.creraces.procedures.UIOrcShowProcedure;
import mc.sayda.creraces.procedures.UIOreadShowProcedure;
import mc.sayda.creraces.procedures.UIPassive10ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive11ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive12ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive13ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive14ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive15ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive1ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive2ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive3ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive4ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive5ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive6ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive7ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive8ShowProcedure;
import mc.sayda.creraces.procedures.UIPassive9ShowProcedure;
import mc.sayda.creraces.procedures.UIPixieShowProcedure;
import mc.sayda.creraces.procedures.UIRaceHasNotA2Procedure;
import mc.sayda.creraces.procedures.UIRage10ShowProcedure;
import mc.sayda.creraces.procedures.UIRage11ShowProcedure;
import mc.sayda.creraces.procedures.UIRage12ShowProcedure;
import mc.sayda.creraces.procedures.UIRage13ShowProcedure;
import mc.sayda.creraces.procedures.UIRage14ShowProcedure;
import mc.sayda.creraces.procedures.UIRage15ShowProcedure;
import mc.sayda.creraces.procedures.UIRage1ShowProcedure;
import mc.sayda.creraces.procedures.UIRage2ShowProcedure;
import mc.sayda.creraces.procedures.UIRage3ShowProcedure;
import mc.sayda.creraces.procedures.UIRage4ShowProcedure;
import mc.sayda.creraces.procedures.UIRage5ShowProcedure;
import mc.sayda.creraces.procedures.UIRage6ShowProcedure;
import mc.sayda.creraces.procedures.UIRage7ShowProcedure;
import mc.sayda.creraces.procedures.UIRage8ShowProcedure;
import mc.sayda.creraces.procedures.UIRage9ShowProcedure;
import mc.sayda.creraces.procedures.UIRatkinShowProcedure;
import mc.sayda.creraces.procedures.UIShowAToggleProcedure;
import mc.sayda.creraces.procedures.UISlimeShowProcedure;
import mc.sayda.creraces.procedures.UISpringFairyShowProcedure;
import mc.sayda.creraces.procedures.UISummerFairyShowProcedure;
import mc.sayda.creraces.procedures.UITrollShowProcedure;
import mc.sayda.creraces.procedures.UIUndeadShowProcedure;
import mc.sayda.creraces.procedures.UIUnknownShowProcedure;
import mc.sayda.creraces.procedures.UIValkyrieShowProcedure;
import mc.sayda.creraces.procedures.UIVeloxShowProcedure;
import mc.sayda.creraces.procedures.UIWinterFairyShowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Registered on the event bus for the client distribution only, so this class is never loaded for
 * its handler on a dedicated server. It holds no state; every frame is rebuilt from the
 * procedures' answers.
 */
@EventBusSubscriber(Dist.CLIENT)
public class UIOverlay {
	/**
	 * Handles the pre-GUI render event, so these blits run before the GUI that follows in the same
	 * frame. All positions below are fixed offsets in scaled GUI units from the top-left corner,
	 * so the HUD does not move when the window is resized. The texture path, position and size of
	 * each element are written inline, so moving an element means editing its literal coordinates.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The local player is null when no world is loaded. The null is not filtered out here: it
		// is handed unchanged to every procedure below, so those procedures decide what a missing
		// player means.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// With the depth test off, each blit simply paints over what is already there. Draw order
		// is therefore the only thing that decides which texture ends up on top, and reordering
		// the blocks below changes the picture.
		RenderSystem.disableDepthTest();
		// Depth writes are turned off as well, so this overlay leaves the depth buffer untouched
		// for whatever renders after it; the mask is turned back on at the end.
		RenderSystem.depthMask(false);
		// Blending must be enabled for the transparent pixels of the small PNGs (frame corners,
		// bar segments) to show the game behind them instead of opaque fill.
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::getPositionTexShader);
		// Colour uses standard alpha blending, so a pixel with alpha 0.5 mixes half texture and
		// half background. The alpha channel uses ONE/ZERO, which means the destination alpha is
		// replaced by the texture's alpha rather than blended.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// An opaque white tint makes the shader draw every texture with its own colours unchanged;
		// any tint left over from earlier rendering would otherwise colour the whole HUD.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Master switch: when this procedure returns false, nothing below is drawn, but the state
		// reset after the block still runs.
		if (ShowOverlaysProcedure.execute(entity)) {
			// Backdrop for the portrait, 33×32 at (13,13), so it covers x 13–45 and y 13–44. It is
			// drawn first so that the race icon and the frame land on top of it. Each blit here
			// passes u,v = 0,0 and a draw size equal to the texture size, so the whole image is
			// copied 1:1.
			event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_bg.png"), 13, 13, 0, 0, 33, 32, 33, 32);
			// Race portraits begin here. Each race has its own procedure and texture, and nothing
			// makes them exclusive: if two procedures return true, both icons are drawn and the
			// one later in this list covers the earlier. Two sizes are used: 29×29 at x=15 and
			// 26×26 at x=18. Both end at x=44 (15+29 and 18+26), so every portrait shares a right
			// edge inside the 13–45 panel.
			if (UIHumanShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/human_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			// Example of the smaller size: 26×26 at (18,16) covers x 18–43 and y 16–41, leaving a
			// 3-pixel margin on the left and at the bottom compared with the 29-pixel icons.
			if (UIGoblinShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/goblin_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIOrcShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/orc_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UITrollShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/troll_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIPixieShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/pixie_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIVeloxShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/velox_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIElfShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/elf_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIGiantShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/giant_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIDryadShowProcedure.execute(entity)) {
				// Larger variant: 29×29 at (15,16) covers y 16–44, which reaches the bottom row of
				// the 32-pixel-high backdrop.
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/dryad_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			if (UIKitsuneShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/kitsune_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIGolemShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/golem_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIElementalistShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/elementalist_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIMermaidShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/mermaid_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UILightFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/light_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UISpringFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/spring_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIDarkFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/dark_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIDragonbornShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/dragonborn_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIBeastmenShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/beastmen_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			if (UIOreadShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/oread_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIWinterFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/winter_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UINaiadShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/naiad_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UISummerFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/summer_fairy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			// The Valkyrie check draws the texture named harpy_icon, so the procedure name and the
			// texture file name differ here. Keep that in mind when renaming either one.
			if (UIValkyrieShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/harpy_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIRatkinShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ratkin_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIAutumnFairyShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/autumn_fairy_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			if (UIDwarfShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/dwarf_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIUnknownShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/unknown_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UIAuraiShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/aurai_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			if (UIUndeadShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/undead_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			if (UISlimeShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/slime_icon.png"), 18, 16, 0, 0, 26, 26, 26, 26);
			}
			// CR1, Axolotl and CR2 all use the 29×29 size at (15,16), the same as Human, Dryad,
			// Beastmen, Autumn Fairy and Aurai.
			if (UICR1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/cr1_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			if (UIAxolotlShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/axolotl_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			// As the last portrait in the list, CR2 ends up on top if its procedure and any
			// earlier race procedure are both true.
			if (UICR2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/cr2_icon.png"), 15, 16, 0, 0, 29, 29, 29, 29);
			}
			// The frame is drawn with the same rectangle as the backdrop, 33×32 at (13,13), after
			// the portraits so that its border overlaps their edges. Moving this above the
			// portrait blocks would hide the frame behind the icon.
			event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui.png"), 13, 13, 0, 0, 33, 32, 33, 32);
			// A second frame layer in the same rectangle, stacked on the plain frame only when
			// UIRaceHasNotA2Procedure is true.
			if (UIRaceHasNotA2Procedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui2.png"), 13, 13, 0, 0, 33, 32, 33, 32);
			}
			// Backdrop for the bar strip under the portrait: 32×14 at (14,44), covering x 14–45
			// and y 44–57. Every segment row below is drawn inside it and before the matching
			// foreground at the end.
			event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_fg_bg.png"), 14, 44, 0, 0, 32, 14, 32, 14);
			// Health row at y=45, segments 2×3. Segment n sits at x = 15 + 2·(n−1): n=10 gives 33,
			// n=1 gives 15. The blocks run from 10 down to 1, but the segments do not overlap, so
			// this order does not change the result. Each segment has its own procedure, so the
			// row shows exactly the segments whose procedures are true.
			if (UIHealth10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 33, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_9.png"), 31, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_8.png"), 29, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_7.png"), 27, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_6.png"), 25, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_5.png"), 23, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_4.png"), 21, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_3.png"), 19, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_2.png"), 17, 45, 0, 0, 2, 3, 2, 3);
			}
			// The first segment starts at x=15, one pixel inside the backdrop's left edge at 14.
			if (UIHealth1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_1.png"), 15, 45, 0, 0, 2, 3, 2, 3);
			}
			// Mana row at y=48, directly below the 3-pixel-high health row (45–47). It uses the
			// same x formula, 15 + 2·(n−1), with a separate texture for each segment.
			if (UIMana10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);
			}
			// Health segments 11–15 continue the row at x 35, 37, 39, 41 and 43. All five reuse
			// the ui_h_10 texture instead of a texture of their own. The 15th segment ends at
			// x=45, the last column of the backdrop.
			if (UIHealth11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 35, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 37, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 39, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 41, 45, 0, 0, 2, 3, 2, 3);
			}
			if (UIHealth15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h_10.png"), 43, 45, 0, 0, 2, 3, 2, 3);
			}
			// Mana segments 11–15 extend the mana row to x 43 in the same way, each with its own
			// texture from ui_m_11 to ui_m_15.
			if (UIMana11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIMana15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
			}
			// Rage uses the same row (y=48) and the same x positions as mana. For any slot whose
			// mana and rage procedures are both true, the rage segment is drawn later and hides
			// the mana one. Segments are listed from 15 down to 1.
			if (UIRage15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIRage1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);
			}
			// Energy segments also sit on row y=48 at the same positions. Drawn after mana and
			// rage, an energy segment covers either of them in the same slot.
			if (UIEnergy15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIEnergy1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_e_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);
			}
			// Grit is the last resource drawn on row y=48, so it covers mana, rage or energy in
			// any slot where more than one procedure is true.
			if (UIGrit15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_15.png"), 43, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_14.png"), 41, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_13.png"), 39, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_12.png"), 37, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_11.png"), 35, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_10.png"), 33, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_9.png"), 31, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_8.png"), 29, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_7.png"), 27, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_6.png"), 25, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_5.png"), 23, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_4.png"), 21, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_3.png"), 19, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_2.png"), 17, 48, 0, 0, 2, 3, 2, 3);
			}
			if (UIGrit1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_g_1.png"), 15, 48, 0, 0, 2, 3, 2, 3);
			}
			// When the first cooldown procedure is true, a 9×9 mark is drawn at (14,14), covering
			// x 14–22 and y 14–22 in the frame's top-left. It is drawn after the frame and the
			// bars so nothing below can hide it.
			if (UICd1ReadyProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_fg_rdy.png"), 14, 14, 0, 0, 9, 9, 9, 9);
			}
			// When the second cooldown procedure is true, a 9×8 mark is drawn at (13,24), covering
			// x 13–21 and y 24–31 on the frame's left edge, just under the first mark.
			if (UICd2ReadyProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_rdy.png"), 13, 24, 0, 0, 9, 8, 9, 8);
			}
			// Passive row at y=51, below the 3-pixel resource row (48–50). Each marker is a 2×2
			// ui_h texture, placed by the same 15 + 2·(n−1) rule: passive 8 lands at x=29. There
			// are fifteen slots, up to x=43.
			if (UIPassive1ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 15, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive2ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 17, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive3ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 19, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive4ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 21, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive5ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 23, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive6ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 25, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive7ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 27, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive8ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 29, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive9ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 31, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive10ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 33, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 35, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 37, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 39, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 41, 51, 0, 0, 2, 2, 2, 2);
			}
			if (UIPassive15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_h.png"), 43, 51, 0, 0, 2, 2, 2, 2);
			}
			// First ability row at y=53, immediately under the passive row (51–52). It uses 2×2
			// ui_r markers with the same x spacing, so slot 12 sits at x=37.
			if (UIA11ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 15, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA12ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 17, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA13ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 19, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA14ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 21, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA15ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 23, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA16ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 25, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA17ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 27, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA18ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 29, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA19ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 31, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA110ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 33, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA111ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 35, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA112ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 37, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA113ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 39, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA114ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 41, 53, 0, 0, 2, 2, 2, 2);
			}
			if (UIA115ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_r.png"), 43, 53, 0, 0, 2, 2, 2, 2);
			}
			// Second ability row at y=55, under the first ability row (53–54), again with one
			// procedure for each of fifteen slots and the same x spacing. Slot 1 draws the ui_m_6
			// texture as 2×3. Slots 2–15 draw the ui_m texture as 2×2.
			if (UIA21ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m_6.png"), 15, 55, 0, 0, 2, 3, 2, 3);
			}
			if (UIA22ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 17, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA23ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 19, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA24ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 21, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA25ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 23, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA26ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 25, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA27ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 27, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA28ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 29, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA29ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 31, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA210ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 33, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA211ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 35, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA212ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 37, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA213ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 39, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA214ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 41, 55, 0, 0, 2, 2, 2, 2);
			}
			if (UIA215ShowProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_m.png"), 43, 55, 0, 0, 2, 2, 2, 2);
			}
			// Foreground for the bar strip, 32×15 at (14,44), drawn after every segment and marker
			// so its border sits on top of them. It is one pixel taller than the strip backdrop
			// (44–58 versus 44–57).
			event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_fg.png"), 14, 44, 0, 0, 32, 15, 32, 15);
			// The toggle lamp base, 5×5 at (40,14), is drawn on every frame in which the overlay
			// is shown. It sits in the frame's top-right, covering x 40–44 and y 14–18.
			event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_tg.png"), 40, 14, 0, 0, 5, 5, 5, 5);
			// The lit toggle texture uses exactly the same rectangle as the base and is drawn
			// after it, so when the procedure is true it fully replaces the unlit lamp.
			if (UIShowAToggleProcedure.execute(entity)) {
				event.getGuiGraphics().blit(new ResourceLocation("creraces:textures/screens/ui_tg_rdy.png"), 40, 14, 0, 0, 5, 5, 5, 5);
			}
		}
		// Restoration runs after the if-block, so it happens on every call, even when
		// ShowOverlaysProcedure returned false. Depth writes come back on first, so later world or
		// GUI rendering can depend on the depth buffer again.
		RenderSystem.depthMask(true);
		// Returns to the default blend function, undoing the separate alpha-channel factors set
		// above.
		RenderSystem.defaultBlendFunc();
		// Depth testing is switched back on, reversing the disableDepthTest call made before
		// drawing.
		RenderSystem.enableDepthTest();
		// Blending is turned off again, so rendering after this handler starts from the usual
		// opaque state instead of inheriting this overlay's setting.
		RenderSystem.disableBlend();
		// The tint is reset to opaque white. None of the blits changed it, but resetting it keeps
		// the state at the shader default for whatever draws next.
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
