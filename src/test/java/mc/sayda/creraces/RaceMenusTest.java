/*
 * Tests the race selection menus by feeding text commands to the host's item, block and screen
 * actions and reading both the printed output and the open screens and menus. A race item or orb
 * opens a page, numbered clicks move between pages or pick a race, and the server then sets the
 * race variables, adds the race's attribute modifiers, raises the world's race count and prints a
 * chat line. Before each test the screen is closed and the race choice and Dwarf modifiers are
 * removed, so every test starts with no race.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import mc.sayda.creraces.client.gui.Race1GUIScreen;
import mc.sayda.creraces.client.gui.Race2GUIScreen;
import mc.sayda.creraces.client.gui.RaceDwarfGUIScreen;
import mc.sayda.creraces.client.gui.RaceSpringFairyGUIScreen;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.RaceDwarfGUIButtonMessage;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.host.BlockActions;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.ItemActions;
import net.minecraft.server.host.ScreenActions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RaceMenusTest {
	/**
	 * Ids of the Dwarf movement-speed and knockback modifiers; reset removes them by id and tests
	 * look them up by it.
	 */
	static final UUID DWARF_SPEED = UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986");
	static final UUID DWARF_KNOCKBACK = UUID.fromString("7fa10916-9fa1-41a3-a181-d851426db785");

	@BeforeAll
	static void start() {
		Host.start();
	}

	/** No race chosen, no Dwarf modifiers, no screen open. */
	@BeforeEach
	void reset() {
		// Closing goes through the client player so that server and client both leave the menu.
		if (Minecraft.getInstance().screen != null)
			Minecraft.getInstance().player.closeContainer();
		ServerPlayer player = Host.player;
		CreracesModVariables.PlayerVariables vars = player.getData(CreracesModVariables.PLAYER_VARIABLES);
		vars.HasChoosenRace = false;
		vars.IsRace = 0;
		vars.syncPlayerVariables(player);
		// Removed by id so a Dwarf made in an earlier test does not keep its modifiers.
		player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(DWARF_SPEED);
		player.getAttribute(Attributes.ATTACK_KNOCKBACK).removeModifier(DWARF_KNOCKBACK);
	}

	/**
	 * Returns everything printed while the lines ran, such as screen and chat lines.
	 */
	private static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try {
			for (String line : lines) {
				String[] words = line.split(" ");
				// Each line goes first to ItemActions, then to BlockActions, and only reaches
				// ScreenActions if neither took it.
				if (!ItemActions.handle(words) && !BlockActions.handle(words))
					ScreenActions.handle(words);
			}
		} finally {
			System.setOut(out);
		}
		return seen.toString();
	}

	/**
	 * The world's count of players who chose Dwarf, kept in the map variables.
	 */
	private static double dwarves() {
		return CreracesModVariables.MapVariables.get(Host.player.level()).Race2;
	}

	@Test
	void usingTheItemAndSelectingDwarfMakesADwarf() {
		double before = dwarves();
		// Using the item opens Race1GUI, and click 4 on it opens the Dwarf page.
		String shown = run("use creraces:race_select", "click 4");
		assertInstanceOf(RaceDwarfGUIScreen.class, Minecraft.getInstance().screen);
		assertTrue(shown.contains("[screen] Race1GUI"));
		// Click 3 on the Dwarf page selects the race, and the screen is closed afterwards.
		shown = run("click 3");
		ServerPlayer player = Host.player;
		CreracesModVariables.PlayerVariables vars = player.getData(CreracesModVariables.PLAYER_VARIABLES);
		assertEquals(2, vars.IsRace);
		assertTrue(vars.HasChoosenRace);
		assertEquals(-0.004, player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(DWARF_SPEED).amount());
		assertEquals(1.0, player.getAttribute(Attributes.ATTACK_KNOCKBACK).getModifier(DWARF_KNOCKBACK).amount());
		// Choosing a race raises the world's Dwarf count by one.
		assertEquals(before + 1, dwarves());
		assertTrue(shown.contains("[chat] Dev is now a Dwarf"));
		assertNull(Minecraft.getInstance().screen);
		assertFalse(player.containerMenu instanceof RaceDwarfGUIMenu);
	}

	@Test
	void selectRefusedByAllowSelectChangesNothing() {
		run("use creraces:race_select", "click 4");
		double before = dwarves();
		// With Dwarf not allowed the same click changes nothing and the Dwarf page stays open; the
		// finally block turns it back on for later tests.
		DwarfCommonConfiguration.DWARFALLOW.set(false);
		try {
			String shown = run("click 3");
			assertEquals(0, Host.player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
			assertNull(Host.player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(DWARF_SPEED));
			assertEquals(before, dwarves());
			assertFalse(shown.contains("[chat]"));
			assertInstanceOf(RaceDwarfGUIScreen.class, Minecraft.getInstance().screen);
		} finally {
			DwarfCommonConfiguration.DWARFALLOW.set(true);
		}
	}

	@Test
	void selectIdSentWhileAnotherMenuIsOpenDoesNothing() {
		run("use creraces:race_select");
		ServerPlayer player = Host.player;
		// The Dwarf select button is sent while Race1GUIMenu is open, and it is ignored because it
		// does not belong to the open menu.
		RaceDwarfGUIButtonMessage.handleButtonAction(player, 3, 0, 64, 0);
		assertEquals(0, player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertNull(player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(DWARF_SPEED));
		assertInstanceOf(Race1GUIMenu.class, player.containerMenu);
	}

	@Test
	void arrowsPageFromRace1ToRace2AndBack() {
		// Click 1 on Race1GUI goes to Race2GUI, and click 0 there goes back, on both client screen
		// and server menu.
		run("use creraces:race_select", "click 1");
		assertInstanceOf(Race2GUIScreen.class, Minecraft.getInstance().screen);
		assertInstanceOf(Race2GUIMenu.class, Host.player.containerMenu);
		run("click 0");
		assertInstanceOf(Race1GUIScreen.class, Minecraft.getInstance().screen);
		assertInstanceOf(Race1GUIMenu.class, Host.player.containerMenu);
	}

	@Test
	void usingTheSpringOrbOpensItsTalentPageAndSelectingMakesASpringFairy() {
		ServerPlayer player = Host.player;
		Set<UUID> before = new HashSet<>();
		// Collects the ids of every modifier the player already has, so only the ones the fairy
		// adds are removed afterwards.
		player.getAttributes().getInstances().forEach(a -> a.getModifiers().forEach(m -> before.add(m.id())));
		// The orb is placed high up at a spot no other test uses, and using it opens the fairy's
		// page.
		String shown = run("place creraces:spring_fairy_orb 41 194 7", "useblock 41 194 7");
		assertInstanceOf(RaceSpringFairyGUIScreen.class, Minecraft.getInstance().screen);
		assertTrue(shown.contains("[screen] RaceSpringFairyGUI"));
		shown = run("click 1");
		player.level().removeBlock(new BlockPos(41, 194, 7), false);
		// Click 1 on the orb's page makes the player a Spring Fairy, race 5.3.
		assertEquals(5.3, player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertTrue(shown.contains("[chat] Dev is now a Spring Fairy"));
		// The fairy's modifiers go, so later tests find the player as it was.
		for (AttributeInstance a : player.getAttributes().getInstances())
			for (AttributeModifier m : Set.copyOf(a.getModifiers()))
				if (!before.contains(m.id()))
					a.removeModifier(m.id());
		// The fairy allows flight, so it is switched off by hand.
		player.getAbilities().mayfly = false;
	}
}
