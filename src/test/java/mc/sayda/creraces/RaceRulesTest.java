/*
 * Tests race rules that run on ticks, key presses, host combat and pickup events, tooltips, the
 * debug command, op changes and respawn. Before each test the host player gets fresh variables, no
 * effects, an empty inventory, full health and no open screen, with the primary ability allowed.
 * Races are set through their Make procedures, after which a tick applies the race update they ask
 * for. Actions go through run, which tries each host action handler in turn, and printed captures
 * what an action writes to standard output, where chat and commands show up.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.MakeAuraiProcedure;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import mc.sayda.creraces.procedures.MakeHumanProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.host.CombatActions;
import net.minecraft.server.host.CommandActions;
import net.minecraft.server.host.DataFiles;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.ItemActions;
import net.minecraft.server.host.KeyActions;
import net.minecraft.server.host.PlayerActions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Race upkeep, ability keys, passives on host events, tooltip, the debug command, op and respawn. */
class RaceRulesTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	/** A player with no race: fresh variables, no effects, an empty inventory, abilities allowed, no screen. */
	@BeforeEach
	void reset() {
		ServerPlayer p = Host.player;
		// Fresh variables are synced at once so the client copy starts from the same values.
		p.setData(CreracesModVariables.PLAYER_VARIABLES, new PlayerVariables());
		vars().syncPlayerVariables(p);
		p.removeAllEffects();
		p.getInventory().clearContent();
		p.setShiftKeyDown(false);
		p.setHealth(p.getMaxHealth());
		// Another test turns the primary ability off world-wide, so it is turned back on here.
		CreracesModVariables.MapVariables.get(p.level()).AllowA1 = true;
		// A key pressed while a screen is open goes to the screen.
		Minecraft.getInstance().setScreen(null);
	}

	static PlayerVariables vars() {
		return Host.player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	/** Chosen as the race menu does it, then one tick for the race update it asks for. */
	static ServerPlayer dwarf() {
		// The procedure only marks the race; the tick then runs the race update that adds
		// modifiers.
		MakeDwarfProcedure.execute(Host.player.level(), Host.player);
		Host.tick();
		return Host.player;
	}

	static void run(String... words) {
		// The words go to the first handler that accepts them, in the order combat, key, command,
		// player and finally item.
		if (!CombatActions.handle(words) && !KeyActions.handle(words) && !CommandActions.handle(words) && !PlayerActions.handle(words))
			ItemActions.handle(words);
	}

	/**
	 * Standard output is restored in finally even if the action throws, and the captured text is
	 * returned.
	 */
	static String printed(Runnable action) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	void dwarfUpkeepOnTickSetsDefenseFromAdAndClearsOneEffectPerTick() {
		ServerPlayer p = dwarf();
		// Defense follows AD: 25 gives 1.25 and 50 gives 1.5, both equal to 1 plus a hundredth of
		// AD.
		vars().AD = 25;
		p.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 200));
		p.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 200));
		// One tick clears only one of the two harmful effects, so levitation goes and mining
		// fatigue stays until the next tick.
		Host.tick();
		AttributeInstance defense = Host.player.getAttribute(CreracesModAttributes.DEFENSE.getDelegate());
		assertEquals(1.25, defense.getValue(), 1e-9);
		assertFalse(Host.player.hasEffect(MobEffects.LEVITATION));
		assertTrue(Host.player.hasEffect(MobEffects.DIG_SLOWDOWN));
		vars().AD = 50;
		// With the cold sweat option on, the upkeep also issues an effect command for the player;
		// it is turned back off in finally.
		CreracesCommonConfiguration.COLDSWEAT.set(true);
		try {
			String out = printed(Host::tick);
			assertTrue(out.contains("[command] effect give " + p.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true"), out);
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(false);
		}
		assertEquals(1.5, defense.getValue(), 1e-9);
		assertFalse(Host.player.hasEffect(MobEffects.DIG_SLOWDOWN));
	}

	@Test
	void raceUpdateReappliesTheRaceModifiersOnceAndPushesTheScale() {
		ServerPlayer p = dwarf();
		AttributeInstance height = p.getAttribute(CreracesModAttributes.HEIGHT.getDelegate());
		// Removing the height modifier lets the test see the race update put it back.
		height.removeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"));
		vars().RaceUpdate = true;
		String out = printed(Host::tick);
		// Height returns to the Dwarf's 0.86, the flag is cleared and the race id is stored in
		// persistent data.
		assertEquals(0.86, height.getValue(), 1e-9);
		assertFalse(vars().RaceUpdate);
		assertEquals(2.0, p.getPersistentData().getDouble("isRace"));
		assertTrue(out.contains("[command] scale set pehkui:height 0.86 " + p.getStringUUID()), out);
		// The scale command is sent only during the update, so a second tick prints nothing about
		// it.
		assertFalse(printed(Host::tick).contains("pehkui"));
	}

	@Test
	void raceUpdateOfADisallowedRaceUndoesTheChoiceAndItsCount() {
		ServerPlayer p = Host.player;
		CreracesModVariables.MapVariables map = CreracesModVariables.MapVariables.get(p.level());
		// No tick runs before the count is read, so count already includes this choice.
		MakeDwarfProcedure.execute(p.level(), p);
		double count = map.Race2;
		DwarfCommonConfiguration.DWARFALLOW.set(false);
		try {
			Host.tick();
		} finally {
			DwarfCommonConfiguration.DWARFALLOW.set(true);
		}
		assertEquals(0.0, vars().IsRace);
		assertFalse(vars().HasChoosenRace);
		// The update undoes both the choice and the world's Dwarf count, which falls back by one.
		assertEquals(count - 1, map.Race2);
	}

	@Test
	void raceUpdateOfADisallowedHumanUndoesTheChoiceOnceAndLeavesTheUndeadCount() {
		ServerPlayer p = Host.player;
		CreracesModVariables.MapVariables map = CreracesModVariables.MapVariables.get(p.level());
		double count = map.Race1;
		// Here the count is read before the choice, so equal after two ticks means the choice was
		// undone once and left Race1 at its starting value.
		MakeHumanProcedure.execute(p.level(), p.getX(), p.getY(), p.getZ(), p);
		CreracesCommonConfiguration.HUMANALLOW.set(false);
		try {
			Host.tick();
			Host.tick();
			assertEquals(count, map.Race1);
		} finally {
			CreracesCommonConfiguration.HUMANALLOW.set(true);
		}
		assertFalse(vars().HumanCheck);
		assertFalse(vars().HasChoosenRace);
	}

	@Test
	void primaryKeyRunsTheUltimateWithItsCooldownLessAh() {
		dwarf();
		// AH cuts the cooldown: the primary sets UltimateCooldown to 820 less 25 percent, which is
		// 615.
		vars().AH = 25;
		run("key", "primary");
		// A1CD keeps the full 820 whatever AH is.
		assertEquals(820.0, vars().A1CD);
		assertEquals(615.0, vars().UltimateCooldown);
	}

	@Test
	void primaryKeyIsRefusedWhileTheCooldownRunsStunnedOrDisabled() {
		dwarf();
		vars().UltimateCooldown = 300;
		// 300 ticks is shown as 15 seconds, at 20 ticks a second.
		assertTrue(printed(() -> run("key", "primary")).contains("[chat] Your A1 is on a 15 second cooldown!"));
		// The refused press leaves the cooldown one below the 300 it was set to.
		assertEquals(299.0, vars().UltimateCooldown);
		vars().UltimateCooldown = 0;
		// When stunned, the key does nothing and no cooldown starts.
		Host.player.addEffect(new MobEffectInstance(CreracesModMobEffects.STUNNED, 100));
		run("key", "primary");
		assertEquals(0.0, vars().UltimateCooldown);
		Host.player.removeAllEffects();
		// With the ability disabled world-wide, the key prints the admin message and starts no
		// cooldown.
		CreracesModVariables.MapVariables.get(Host.player.level()).AllowA1 = false;
		assertTrue(printed(() -> run("key", "primary")).contains("[chat] The Primary Ability button has been disabled by an Admin!"));
		assertEquals(0.0, vars().UltimateCooldown);
	}

	@Test
	void auraiPushSlowsTheEnemiesItPushesAndNotTheCaster() {
		ServerPlayer p = Host.player;
		MakeAuraiProcedure.execute(p.level(), p);
		Host.tick();
		// Ability switching with skill 1 makes the secondary key cast the push.
		vars().AbilitySwitching = true;
		vars().SkillSelect = 1;
		Zombie zombie = EntityType.ZOMBIE.create(p.serverLevel());
		zombie.moveTo(p.getX() + 2, p.getY(), p.getZ(), 0, 0);
		// Tagging the zombie undead puts it on a team the push treats as an enemy.
		zombie.getPersistentData().putString("raceTeam", "undead");
		p.serverLevel().addFreshEntity(zombie);
		try {
			run("key", "secondary");
			assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
			assertFalse(p.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		} finally {
			zombie.discard();
		}
	}

	@Test
	void cooldownRunsDownOncePerTickThenThePrimaryKeyWorksAgain() {
		dwarf();
		// With no AH the cooldown is the full 820.
		run("key", "primary");
		assertEquals(820.0, vars().UltimateCooldown);
		for (int i = 0; i < 819; i++)
			Host.tick();
		// After 819 ticks one tick is left, on the client copy too, so the cooldown falls by one
		// each tick and is synced.
		assertEquals(1.0, Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown);
		run("key", "primary");
		assertEquals(820.0, vars().UltimateCooldown);
	}

	@Test
	void secretNumpadOpensOnPrimarySecondaryPrimarySecondaryOnlyWithoutARace() {
		// Three steps of the sequence do not open the numpad; the fourth, secondary, does.
		run("key", "primary");
		run("key", "secondary");
		run("key", "primary");
		assertFalse(vars().showSecretNumpad);
		run("key", "secondary");
		assertTrue(vars().showSecretNumpad);
		assertEquals(0.0, vars().numNumpad);
		run("key", "primary");
		run("key", "primary");
		// Two primaries in a row close the numpad and leave numNumpad at 0.
		assertFalse(vars().showSecretNumpad);
		assertEquals(0.0, vars().numNumpad);
		// Once the player has a race, a primary press closes a numpad that was left open.
		dwarf();
		vars().showSecretNumpad = true;
		run("key", "primary");
		assertFalse(vars().showSecretNumpad);
	}

	@Test
	void attacksGiveRageToTheAttackerAndGritToTheVictimUpToTheirCaps() {
		vars().ResourceBar = 2;
		// ResourceBar 2 makes attacks build Rage: one attack gives 5 and a passive cooldown of
		// 400.
		run("attack", "minecraft:zombie");
		assertEquals(5.0, vars().Rage);
		assertEquals(400.0, vars().PassiveCooldown);
		// At 101, over the cap, an attack adds nothing.
		vars().Rage = 101;
		run("attack", "minecraft:zombie");
		assertEquals(101.0, vars().Rage);
		// Race 3.2 has a higher cap, so the same attack adds 5 (101 to 106) and sets a cooldown of
		// 60.
		vars().IsRace = 3.2;
		run("attack", "minecraft:zombie");
		assertEquals(106.0, vars().Rage);
		assertEquals(60.0, vars().PassiveCooldown);
		vars().ResourceBar = 4;
		// With ResourceBar 4, being hurt gives Grit to the victim.
		run("hurt", "minecraft:zombie", "1");
		assertEquals(5.0, vars().Grit);
	}

	@Test
	void killsChangeKarmaByVictimKind() {
		// Karma goes up 1 for a zombie, down 1 for a cow, down 2 for a villager and up 2 for a
		// pillager: 1, 0, -2, 0.
		run("kill", "minecraft:zombie");
		assertEquals(1.0, vars().Karma);
		run("kill", "minecraft:cow");
		assertEquals(0.0, vars().Karma);
		run("kill", "minecraft:villager");
		assertEquals(-2.0, vars().Karma);
		run("kill", "minecraft:pillager");
		assertEquals(0.0, vars().Karma);
		// Race 9.4 with hints on prints the karma change in chat.
		vars().IsRace = 9.4;
		vars().UseHints = true;
		assertTrue(printed(() -> run("kill", "minecraft:zombie")).contains("[chat] Karma increased by 1!"));
	}

	@Test
	void sneakingDwarfPickupEatsOneSmeltableItemThenWaitsTheCooldownLessAh(@TempDir Path dir) throws IOException {
		// A smelting recipe for beef is written into the temp folder and loaded, so beef counts as
		// smeltable.
		RunicAltarAndLootTest.write(dir, "data/minecraft/recipes/beef.json", """
				{"type": "minecraft:smelting", "ingredient": {"item": "minecraft:beef"}, "result": {"id": "minecraft:iron_ingot"}, "experience": 0.1, "cookingtime": 200}
				""");
		DataFiles.load(dir);
		ServerPlayer p = dwarf();
		try {
			vars().AH = 25;
			// When not sneaking, the pickup is normal: the beef is kept and no cooldown starts.
			run("pickup", "minecraft:beef");
			assertEquals(1, p.getInventory().countItem(Items.BEEF));
			assertEquals(0.0, vars().PassiveCooldown);
			// When sneaking, the pickup eats the beef, so the count stays 1, and starts a cooldown
			// of 60 with AH at 25.
			p.setShiftKeyDown(true);
			run("pickup", "minecraft:beef");
			assertEquals(1, p.getInventory().countItem(Items.BEEF));
			assertEquals(60.0, vars().PassiveCooldown);
			// During the cooldown the passive is refused with a message and the beef is picked up
			// as usual, so the count reaches 2.
			assertTrue(printed(() -> run("pickup", "minecraft:beef")).contains("[chat] Wait 60.0ticks before you can use your passive again!"));
			assertEquals(2, p.getInventory().countItem(Items.BEEF));
		} finally {
			// Data is reloaded from a path under the temp folder that holds no files.
			DataFiles.load(dir.resolve("none"));
		}
	}

	@Test
	void tooltipShowsTheEssenceRaceAndTheSummonTypeAndTier() {
		CompoundTag race = new CompoundTag();
		// The essence's custom data carries raceID, which the tooltip shows as a gray line.
		race.putDouble("raceID", 5.1);
		ItemStack essence = new ItemStack(CreracesModItems.ESSENCE.get());
		essence.set(DataComponents.CUSTOM_DATA, CustomData.of(race));
		Host.player.getInventory().add(essence);
		List<Component> lines = ItemActions.tooltip(Host.player, CreracesModItems.ESSENCE.get());
		assertTrue(lines.stream().anyMatch(l -> l.getString().equals("\u00A77Race (ID 5.1)")));
		CompoundTag crawler = new CompoundTag();
		// A type of 0.5 is shown as Crawler, with the tier after it.
		crawler.putDouble("type", 0.5);
		crawler.putDouble("tier", 3);
		ItemStack summon = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get());
		summon.set(DataComponents.CUSTOM_DATA, CustomData.of(crawler));
		Host.player.getInventory().add(summon);
		lines = ItemActions.tooltip(Host.player, CreracesModItems.ESSENCE_SUMMON.get());
		assertTrue(lines.stream().anyMatch(l -> l.getString().equals("\u00A77Crawler (Tier 3)")));
	}

	@Test
	void debugCommandReportsEachPlayersRaceOrTheToriiGatesByCode() {
		dwarf();
		// The racedebug command needs op, so the player is made op first.
		run("op");
		List<Vec3> gates = CreracesModVariables.WorldVariables.get(Host.player.level()).ToriiGates;
		gates.add(new Vec3(1, 2, 3));
		try {
			// One code prints each player's name and race, another prints each torii gate by
			// index, and any other code prints nothing.
			assertTrue(printed(() -> run("command", "racedebug", "646727")).contains("[chat] Dev / 2.0"));
			assertTrue(printed(() -> run("command", "racedebug", "242757")).contains("[chat] 0: (1.0, 2.0, 3.0)"));
			assertEquals("", printed(() -> run("command", "racedebug", "1")));
		} finally {
			// The gate added above is taken off the end so later tests see the list as before.
			gates.remove(gates.size() - 1);
			deop();
		}
	}

	static void deop() {
		// Cheats are turned off for everyone, and the new permission level is sent so the client
		// sees it too.
		Host.server.getPlayerList().setAllowCheatsForAllPlayers(false);
		Host.server.getPlayerList().sendPlayerPermissionLevel(Host.player);
	}

	@Test
	void theDebugCommandAndTheDebugActionsAreRefusedUntilOp() {
		dwarf();
		assertFalse(printed(() -> run("command", "racedebug", "646727")).contains("Dev / 2.0"));
		assertFalse(ShowDebugOptionsProcedure.execute(Minecraft.getInstance().player));
		run("op");
		try {
			assertTrue(printed(() -> run("command", "racedebug", "646727")).contains("[chat] Dev / 2.0"));
			assertTrue(ShowDebugOptionsProcedure.execute(Minecraft.getInstance().player));
		} finally {
			deop();
		}
	}

	@Test
	void aDwarfKilledByAHitRespawnsWithItsRaceAndAttributeBaseValues() {
		ServerPlayer old = dwarf();
		// A base value of 5 is set so the test can see it carried over to the respawned player.
		old.getAttribute(CreracesModAttributes.AP.getDelegate()).setBaseValue(5);
		// A hit of 100 kills the player.
		run("hurt", "minecraft:zombie", "100");
		assertTrue(old.isDeadOrDying());
		run("respawn");
		ServerPlayer fresh = Host.player;
		try {
			assertNotSame(old, fresh);
			assertEquals(fresh.getMaxHealth(), fresh.getHealth());
			assertEquals(2, fresh.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
			// The race is checked on the new server player and on the client copy, so the respawn
			// also synced it.
			assertEquals(2, Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
			assertEquals(5, fresh.getAttribute(CreracesModAttributes.AP.getDelegate()).getBaseValue());
		} finally {
			// The base value is set back to 0 so later tests start from the default.
			fresh.getAttribute(CreracesModAttributes.AP.getDelegate()).setBaseValue(0);
		}
	}
}
