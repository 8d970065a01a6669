/*
 * Drives the mod's screens with the same text actions the host reads at start, then checks the
 * player or world variables those actions change and the text the open screen prints. run
 * redirects System.out into a buffer while BlockActions, ItemActions and ScreenActions are offered
 * each action in turn, so tests can match chat and screen lines. All tests share one host and
 * player, started once. Tests set PlayerVariables or MapVariables fields and sync them before
 * clicking, and any screen still open afterwards is closed.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mc.sayda.creraces.client.gui.DebugMenuScreen;
import mc.sayda.creraces.client.gui.RatDenMenuScreen;
import mc.sayda.creraces.client.gui.ServerConfigMenuScreen;
import mc.sayda.creraces.client.gui.VoidTearShopGUIScreen;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.host.BlockActions;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.ItemActions;
import net.minecraft.server.host.ScreenActions;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShopsAndMenusTest {
	@BeforeAll
	static void start() {
		// One host and player serve every test, so inventory and variable changes carry over;
		// hence the counts taken before buying and the cleanup after the rat den test.
		Host.start();
	}

	@AfterEach
	void closeScreen() {
		// Closes a screen a test left open, so the next test's use or click starts with no screen.
		if (Minecraft.getInstance().screen != null)
			ScreenActions.handle(new String[]{"close"});
	}

	private static CreracesModVariables.PlayerVariables vars() {
		// Tests change fields on this server-side data and then call syncPlayerVariables.
		return Host.player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	/** Runs host actions as the start reads them and returns what they printed. */
	private static String run(String... actions) {
		// Output is restored in finally even if an action throws, so later prints still reach the
		// console.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String action : actions) {
				String[] words = action.split(" ");
				// Each handle returns true when it took the words; ScreenActions gets an action
				// only when neither BlockActions nor ItemActions did.
				if (!BlockActions.handle(words) && !ItemActions.handle(words))
					ScreenActions.handle(words);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static int count(Item item) {
		// Sums the counts of every main inventory stack holding the item, so items split across
		// several stacks are all counted.
		return Host.player.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(s -> s.getCount()).sum();
	}

	@Test
	void theItemShopSellsAVoidTearForItsPriceAndRefusesShortCoins() {
		// Placing the item shop and using it must open the void tear shop screen.
		run("place creraces:item_shop 30 64 30", "useblock 30 64 30");
		assertInstanceOf(VoidTearShopGUIScreen.class, Minecraft.getInstance().screen);
		// 1500 coins: one purchase at 1400 leaves 100, which is too few for a second.
		vars().Coins = 1500;
		vars().syncPlayerVariables(Host.player);
		// Tears are counted before buying, since the shared player may already hold some.
		int tears = count(CreracesModItems.VOID_TEAR_ITEM.get());
		run("click 2");
		assertEquals(100, vars().Coins);
		assertEquals(tears + 1, count(CreracesModItems.VOID_TEAR_ITEM.get()));
		// The second click is refused with a chat line, and neither the coins nor the tears
		// change.
		assertTrue(run("click 2").contains("[chat] You need 1400 Coins to buy this!"));
		assertEquals(100, vars().Coins);
		assertEquals(tears + 1, count(CreracesModItems.VOID_TEAR_ITEM.get()));
	}

	@Test
	void aServerConfigButtonTogglesItsWorldValueAndTheValueDrawnBesideIt() {
		// Sneaking while using the debug stick opens the server config menu; without sneaking it
		// opens the debug menu, as the next test shows.
		Host.player.setShiftKeyDown(true);
		run("use creraces:debugstick");
		Host.player.setShiftKeyDown(false);
		assertInstanceOf(ServerConfigMenuScreen.class, Minecraft.getInstance().screen);
		Level level = Host.player.level();
		// AllowA1 is read rather than set, so the test works whichever value the world starts
		// with; two clicks must restore it.
		boolean before = CreracesModVariables.MapVariables.get(level).AllowA1;
		run("click 1");
		assertEquals(!before, CreracesModVariables.MapVariables.get(level).AllowA1);
		// The label beside the button must be redrawn with the new value.
		assertTrue(run("screen").contains("text AllowA1: " + !before + " "));
		run("click 1");
		assertEquals(before, CreracesModVariables.MapVariables.get(level).AllowA1);
		assertTrue(run("screen").contains("text AllowA1: " + before + " "));
	}

	@Test
	void theDebugMenuDrawsThePlayersValuesAndItsActionsOnlyForAnOperator() {
		// Mana 321 and both race values 12.1 are checked on screen, drawn together as 12.1 / 12.1.
		vars().Mana = 321;
		vars().IsRace = 12.1;
		vars().IsRace2 = 12.1;
		vars().UltimateCooldown = 40;
		vars().syncPlayerVariables(Host.player);
		// At permission level 0 the cooldown reset button is not drawn, and click 0 must leave the
		// cooldown at 40.
		Minecraft.getInstance().player.setPermissionLevel(0);
		Host.player.setShiftKeyDown(false);
		run("use creraces:debugstick");
		assertInstanceOf(DebugMenuScreen.class, Minecraft.getInstance().screen);
		String shown = run("screen");
		assertTrue(shown.contains("text Mana: 321 "), shown);
		assertTrue(shown.contains("text IsRace: 12.1 / 12.1 "), shown);
		assertFalse(shown.contains("button_cdreset"));
		run("click 0");
		assertEquals(40, vars().UltimateCooldown);
		// At level 2 the button appears and click 0 resets the cooldown to 0; finally returns the
		// level to 0 so later tests start without operator rights.
		Minecraft.getInstance().player.setPermissionLevel(2);
		try {
			assertTrue(run("screen").contains("text gui.creraces.debug_menu.button_cdreset"));
			run("click 0");
			assertEquals(0, vars().UltimateCooldown);
		} finally {
			Minecraft.getInstance().player.setPermissionLevel(0);
		}
	}

	@Test
	void theRatDenButtonsReachTheirProcedures() {
		BlockPos den = new BlockPos(40, 64, 40);
		run("place creraces:rat_den_center 40 64 40", "useblock 40 64 40");
		assertInstanceOf(RatDenMenuScreen.class, Minecraft.getInstance().screen);
		Level level = Host.player.level();
		// With RatKing empty, the player is not king: click 0 answers so on screen, and the den
		// block stays.
		CreracesModVariables.MapVariables.get(level).RatKing = "";
		CreracesModVariables.MapVariables.get(level).syncData(level);
		// With the d coordinates zeroed and the p coordinates at 44, 66, 44, click 1 reports the
		// hole missing and click 2 moves the player to x 44, y 66 and closes the screen.
		vars().dx = vars().dy = vars().dz = 0;
		vars().px = 44;
		vars().py = 66;
		vars().pz = 44;
		vars().syncPlayerVariables(Host.player);
		assertTrue(run("click 0", "screen").contains("text You're not the Rat King! "));
		assertEquals(CreracesModBlocks.RAT_DEN_CENTER.get(), level.getBlockState(den).getBlock());
		assertTrue(run("click 1", "screen").contains("text This hole seems to be missing! "));
		run("click 2");
		assertNull(Minecraft.getInstance().screen);
		assertEquals(44, Host.player.getX());
		assertEquals(66, Host.player.getY());
		// Once the player is Rat King with ratdenX 40, click 0 must remove the den block and reset
		// ratdenX to 0.
		CreracesModVariables.MapVariables.get(level).RatKing = Host.player.getStringUUID();
		CreracesModVariables.MapVariables.get(level).ratdenX = 40;
		CreracesModVariables.MapVariables.get(level).syncData(level);
		// The teleport closed the screen, so the den is used again before clicking.
		run("useblock 40 64 40", "click 0");
		assertTrue(level.getBlockState(den).isAir());
		assertEquals(0, CreracesModVariables.MapVariables.get(level).ratdenX);
		// Clears the king and moves the player back, so later tests don't start as Rat King at the
		// teleport spot.
		CreracesModVariables.MapVariables.get(level).RatKing = "";
		Host.player.moveTo(0.5, 64, 0.5, 0, 0);
	}
}
