/*
 * Tests the race overlay that the client draws on the HUD. Each case sets race values on the
 * server player, syncs them to the client, and captures what HudActions prints for a single HUD
 * draw; the printed blit lines name each texture with its position and size. The RACEOVERLAYS
 * config is forced on before each test and its earlier value is put back after, along with the
 * player's own overlay flag.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.host.Host;
import net.minecraft.server.host.HudActions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
	/**
	 * Boxed so the config's earlier value can be saved and set back unchanged.
	 */
	private Boolean overlays;

	@BeforeAll
	static void start() {
		Host.start();
	}

	@BeforeEach
	void overlaysOn() {
		// Saved first so restoreOverlays can put the config back as it was.
		overlays = CreracesCommonConfiguration.RACEOVERLAYS.get();
		CreracesCommonConfiguration.RACEOVERLAYS.set(true);
	}

	@AfterEach
	void restoreOverlays() {
		CreracesCommonConfiguration.RACEOVERLAYS.set(overlays);
		// The player's overlay flag is set back to true and synced, since one test turns it off
		// and the client keeps the last synced value.
		Host.player.getData(CreracesModVariables.PLAYER_VARIABLES).ShowRaceOverlay = true;
		Host.player.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(Host.player);
	}

	/** Sets the server player's race values, sends them to the client and draws the HUD once. */
	private static String hud(double isRace, boolean chosen, double mana, boolean showOverlay) {
		// Both race slots get the same value; ResourceBar 1 and zero AP fix which bar is drawn and
		// keep AP from adding to it.
		CreracesModVariables.PlayerVariables vars = Host.player.getData(CreracesModVariables.PLAYER_VARIABLES);
		vars.IsRace = isRace;
		vars.IsRace2 = isRace;
		vars.HasChoosenRace = chosen;
		vars.ResourceBar = 1;
		vars.AP = 0;
		vars.Mana = mana;
		vars.ShowRaceOverlay = showOverlay;
		vars.syncPlayerVariables(Host.player);
		// Standard output is swapped for a buffer only while the HUD draws, and the finally block
		// restores it even if drawing throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			HudActions.handle(new String[]{"hud"});
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void anElfWithAHalfFullManaBarGetsTheElfIconAndSevenManaPips() {
		// With 250 mana the bar shows seven pips, drawn two pixels apart: pip 1 at x 15 and pip 7
		// at 15 + 6 × 2 = 27.
		String drawn = hud(12.1, true, 250, true);
		assertTrue(drawn.contains("blit creraces:textures/screens/elf_icon.png 18 16 26 26"), drawn);
		assertTrue(drawn.contains("blit creraces:textures/screens/ui.png 13 13 33 32"));
		assertTrue(drawn.contains("blit creraces:textures/screens/ui_m_1.png 15 48 2 3"));
		assertTrue(drawn.contains("blit creraces:textures/screens/ui_m_7.png 27 48 2 3"));
		assertFalse(drawn.contains("ui_m_8.png"));
		assertFalse(drawn.contains("human_icon"));
	}

	@Test
	void nothingOfTheOverlayIsDrawnWithTheConfigOffOrThePlayersOverlayOff() {
		CreracesCommonConfiguration.RACEOVERLAYS.set(false);
		// With the config off nothing from the mod's screens folder is drawn, even though the
		// player's own flag is on.
		assertFalse(hud(12.1, true, 250, true).contains("creraces:textures/screens/"));
		CreracesCommonConfiguration.RACEOVERLAYS.set(true);
		// With the config on and the player's flag off, the overlay is still fully hidden.
		assertFalse(hud(12.1, true, 250, false).contains("creraces:textures/screens/"));
	}

	@Test
	void aPlayerWithNoRaceGetsTheFrameButNoRaceIcon() {
		String drawn = hud(0, false, 0, true);
		// With no race the background and frame are still drawn, but no icon texture of any race.
		assertTrue(drawn.contains("blit creraces:textures/screens/ui_bg.png 13 13 33 32"), drawn);
		assertTrue(drawn.contains("blit creraces:textures/screens/ui.png 13 13 33 32"));
		assertFalse(drawn.contains("_icon.png"));
	}
}
