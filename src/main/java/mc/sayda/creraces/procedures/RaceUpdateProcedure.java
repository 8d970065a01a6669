/*
 * Applies a player's chosen race after each player tick, but only while the player's RaceUpdate
 * flag is set. The numeric code in IsRace is checked against each known race code by a chain of
 * separate if blocks. When a race's config switch is on, the matching Make procedure runs and
 * RaceUpdate is cleared. When it is off, IsRace, IsRace2 and HasChoosenRace are reset and
 * RaceUpdate is left set; for codes 1 and above, a shared counter in the world's MapVariables is
 * also lowered by one. After the chain, the same pass fixes gravity, copies the code into
 * persistent data and, on a server, issues six scale commands built from the player's attribute
 * values. Player state lives in the PLAYER_VARIABLES attachment, and writes to it are followed by
 * syncPlayerVariables calls.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registered as an event subscriber, so the framework wires up the static tick handler below. The
 * class has no fields. All the state it touches lives in the player's attached variables, the
 * entity's persistent data or the world's MapVariables.
 */
@EventBusSubscriber
public class RaceUpdateProcedure {
	/**
	 * Listens to the Post phase, so the race update runs once the player's tick has been
	 * processed.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Reads the player's level and current position on every tick and passes them on, with the
		// event, to the private execute. Some Make procedures use the position, and it is also the
		// origin of the command sources at the end.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(),
				event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event. When RaceUpdate
	 * is set and the world is a ServerLevel, the entity must be a LivingEntity with the MOTION,
	 * WIDTH, HEIGHT, DEFENSE, MININGSPEED and JUMPHEIGHT attributes. The tail of the update casts
	 * it and reads those six values.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Once RaceUpdate is false, a call costs one attachment read and a flag test. Each race test
	 * reads IsRace from the attachment again instead of holding it in a local. So a reset, or a
	 * change made by a Make procedure, in one block is seen by every later block in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Protects the public overload, which accepts any entity its caller supplies.
		if (entity == null)
			return;
		// RaceUpdate drives a simple cycle: an applied race clears it, so the block runs once per
		// choice, while a reset leaves it set, so the block runs again next tick. A code that no
		// test matches also leaves it set, for example 13 or a plain 9, 10, 12 or 14. In that case
		// only the gravity, persistent data and scale steps at the end repeat on every tick.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceUpdate) {
			// Code -2 is tied to CR2ALLOW and MakeCR2Procedure. Negative codes have no map
			// counter, so their reset path only touches player variables.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
				// The switch is read through get() on every pass that reaches this test rather
				// than being cached here.
				if (!CustomRacesConfiguration.CR2ALLOW.get()) {
					// Reset path: IsRace and IsRace2 go back to 0 and HasChoosenRace to false,
					// which returns the player to having no race. Because IsRace is now 0, the
					// human test further down can match in this same call if HumanCheck is set.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					// A sync follows each single field write. Only the last of the four syncs in
					// this block runs after all four fields have been changed.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					// Writing true keeps the outer flag set, so the update block is entered again
					// on the next tick even though IsRace is now 0.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				} else {
					// Apply path: the Make procedure runs first, and RaceUpdate is cleared only
					// after it returns. If that call throws, the flag is never cleared.
					MakeCR2Procedure.execute(world, entity);
					// Clearing the flag does not end this call. The gravity, persistent data and
					// scale steps below still run, because they sit inside the RaceUpdate block
					// that was entered before the flag changed.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code -1 mirrors the -2 block, using CR1ALLOW and MakeCR1Procedure. A -2 reset above
			// leaves IsRace at 0, so this test is skipped in that case.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
				if (!CustomRacesConfiguration.CR1ALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				} else {
					// Applied only while CR1ALLOW is on. As on the -2 path, no map counter is
					// touched on either side of this test.
					MakeCR1Procedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 0 counts as a human pick only while HumanCheck is also set. A 0 with HumanCheck
			// false matches nothing in the chain and leaves RaceUpdate as it is. Trace: IsRace -1
			// with CR1ALLOW off and HumanCheck true is reset to 0 above and reaches this test in
			// the same call; MakeHumanProcedure then runs if HUMANALLOW is on.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 0
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HumanCheck) {
				if (!CreracesCommonConfiguration.HUMANALLOW.get()) {
					// With humans disallowed, HumanCheck is cleared before the reset so that this
					// test stops matching on later ticks while IsRace stays 0. Without it, the
					// same reset would repeat on every tick.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HumanCheck = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				} else {
					// The human apply takes the player's position. HumanCheck is not changed on
					// this path; only RaceUpdate is cleared.
					MakeHumanProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Codes 1 and above follow the same two paths, but their reset also lowers a per-race
			// counter in the world's MapVariables and syncs it to the world. Trace for code 1 with
			// UNDEADALLOW off: IsRace 1 becomes 0, HasChoosenRace becomes false, RaceUpdate stays
			// true, and Race1 drops by one, say from 4 to 3.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				// The switch is tested at update time, so a code stored while the switch was on is
				// still reset if the switch is off when this pass reaches it.
				if (!UndeadCommonConfiguration.UNDEADALLOW.get()) {
					// The counter is lowered only on this reset path. IsRace is then 0, so later
					// ticks do not match code 1 again unless IsRace is set to 1 anew, and a single
					// reset lowers Race1 once.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					// As with the negative codes, RaceUpdate stays true. The next tick re-enters
					// the block with IsRace 0 and, if HumanCheck is set, reaches the human test.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race1 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race1 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// Undead is applied without the position; only some Make procedures take x, y
					// and z.
					MakeUndeadProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 2 pairs DWARFALLOW with MakeDwarfProcedure, and its reset lowers the Race2
			// counter.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
				if (!DwarfCommonConfiguration.DWARFALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race2 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race2 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeDwarfProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// The only test that floors the code. Any value from 3 up to but not including 4, such
			// as 3 or 3.5, is treated as code 3 and lowers Race3 on reset. Every other test uses
			// exact equality.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
				if (!DragonbornCommonConfiguration.DRAGONBORNALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race3 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race3 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// The floored test does not rewrite IsRace, so a value such as 3.5 is still in
					// the attachment when MakeDragonbornProcedure runs.
					MakeDragonbornProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 4 passes the player's position to MakeHarpyProcedure and lowers Race4 on reset.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
				if (!HarpyCommonConfiguration.HARPYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race4 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race4 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeHarpyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 5 resets only when all six fairy switches are off. If any one is on, for
			// example only WINTERFAIRYALLOW, MakeFairyProcedure runs even if the other five are
			// off. The exact variants 5.1 to 5.6 are tested separately below, each against its own
			// switch.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5) {
				if (!FairyCommonConfiguration.LIGHTFAIRYALLOW.get() && !FairyCommonConfiguration.DARKFAIRYALLOW.get()
						&& !FairyCommonConfiguration.SPRINGFAIRYALLOW.get() && !FairyCommonConfiguration.SUMMERFAIRYALLOW.get()
						&& !FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() && !FairyCommonConfiguration.WINTERFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// If MakeFairyProcedure leaves IsRace at one of the 5.x codes, the matching
					// test below runs in this same call, because each test reads the attachment
					// again.
					MakeFairyProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// The fractional codes are matched with == against double literals, so a stored value
			// must be exactly the same double as the literal. Here 5.1 is gated by LIGHTFAIRYALLOW
			// alone.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.1) {
				if (!FairyCommonConfiguration.LIGHTFAIRYALLOW.get()) {
					// Each fairy variant lowers the same Race5 counter as code 5 on reset, so the
					// counter does not tell the variants apart.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// Variants 5.1 to 5.6 all pass the player's position to their Make procedure,
					// unlike code 5 itself.
					MakeDayFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// 5.2 is gated by DARKFAIRYALLOW alone, so it can be allowed while 5.1 is not.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.2) {
				if (!FairyCommonConfiguration.DARKFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeNightFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// The seasonal variants 5.3 to 5.6 each check only their own season switch.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.3) {
				if (!FairyCommonConfiguration.SPRINGFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeSpringFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.4) {
				if (!FairyCommonConfiguration.SUMMERFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeSummerFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.5) {
				if (!FairyCommonConfiguration.AUTUMNFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// 5.6 matters again at the gravity step below. Math.round(5.6) is 6, as is
			// Math.round(5.5), so players on 5.5 or 5.6 keep no-gravity there, while 5.1 to 5.4
			// round to 5 and lose it.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.6) {
				if (!FairyCommonConfiguration.WINTERFAIRYALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race5 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeWinterFairyProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 6 is the value the gravity step exempts, so a player on this code keeps any
			// no-gravity state they have.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
				if (!MermaidCommonConfiguration.MERMAIDALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race6 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race6 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeMermaidProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// 6.6 shares MERMAIDALLOW and the Race6 counter with code 6 but is applied by
			// MakeAxolotlProcedure. At the gravity step Math.round(6.6) is 7, so unlike code 6 it
			// does not keep no-gravity.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
				if (!MermaidCommonConfiguration.MERMAIDALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race6 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race6 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// The axolotl apply takes no position, unlike MakeMermaidProcedure for code 6.
					MakeAxolotlProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				if (!ElementalistCommonConfiguration.ELEMENTALISTALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race7 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race7 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeElementalistProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
				if (!GolemCommonConfiguration.GOLEMALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race8 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race8 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					// Golem is the one apply path with a second call. GolemAttributesProcedure
					// runs after MakeGolemProcedure and before RaceUpdate is cleared, and it takes
					// only the entity.
					MakeGolemProcedure.execute(world, entity);
					GolemAttributesProcedure.execute(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Nymph variants 9.1 to 9.4 each have their own switch but all lower the shared Race9
			// counter. There is no test for a plain 9, so that value matches nothing.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
				if (!NymphCommonConfiguration.OREADALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeOreadProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
				if (!NymphCommonConfiguration.NAIADALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeNaiadProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
				if (!NymphCommonConfiguration.DRYADALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeDryadProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
				if (!NymphCommonConfiguration.AURAIALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race9 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeAuraiProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Beastmen 10.1 and 10.2 share the Race10 counter, with WOLFMENALLOW gating
			// MakeWerewolfProcedure. A plain 10 matches nothing.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.1) {
				if (!BeastmenCommonConfiguration.WOLFMENALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race10 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race10 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeWerewolfProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.2) {
				if (!BeastmenCommonConfiguration.TIGERMENALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race10 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race10 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeTigermenProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 11 passes the position to MakeGiantProcedure and lowers Race11 on reset.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
				if (!GiantCommonConfiguration.GIANTALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race11 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race11 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeGiantProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// 12.1 and 12.2 are gated by switches from two different config classes, yet both
			// lower the same Race12 counter.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
				if (!ElfCommonConfiguration.ELFALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race12 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race12 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeElfProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
				if (!VeloxCommonConfiguration.VELOXALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race12 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race12 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeVeloxProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// 14.1 is the only code tested in the 14 range. It lowers Race14 on reset and passes
			// x, y and z to MakePixieProcedure.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
				if (!PixieCommonConfiguration.PIXIEALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race14 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race14 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakePixieProcedure.execute(world, x, y, z, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Codes 15 to 20 are whole numbers again, each with its own switch and its own
			// counter, Race15 to Race20.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
				if (!TrollCommonConfiguration.TROLLALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race15 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race15 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeTrollProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
				if (!OrcCommonConfiguration.ORCALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race16 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race16 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeOrcProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
				if (!KitsuneCommonConfiguration.KITSUNEALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race17 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race17 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeKitsuneProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
				if (!RatkinCommonConfiguration.RATKINALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race18 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race18 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeRatkinProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
				if (!SlimeCommonConfiguration.SLIMEALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race19 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race19 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					{
						// Size is set to 1 and synced before MakeSlimeProcedure runs, so the slime
						// apply starts from a Size of 1 whatever value it held before.
						double _setval = 1;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size = _setval;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
					MakeSlimeProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Code 20 is the last test. Any code above it, or between the listed ones, falls
			// through to the steps below with RaceUpdate unchanged.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
				if (!GoblinCommonConfiguration.GOBLINALLOW.get()) {
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race20 = (mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).Race20 - 1;
					(mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world)).syncData(world);
				} else {
					MakeGoblinProcedure.execute(world, entity);
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = false;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			// Runs on every pass through the update block, whatever branch was taken. No-gravity
			// is cleared unless Math.round of the code is 6, which holds for values from 5.5 up to
			// but not including 6.5. So 6, 5.5 and 5.6 keep it, while 6.6 rounds to 7 and a reset
			// 0 rounds to 0, and both lose it.
			if (entity.isNoGravity() && Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) != 6) {
				entity.setNoGravity(false);
			}
			// Copies the code into the entity's persistent NBT as a double under the key isRace.
			// Readers of persistent data then see the value left by this pass, including 0 after a
			// reset.
			entity.getPersistentData().putDouble("isRace", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace);
			// Scale commands are issued only on a ServerLevel. Each runs from a new command source
			// at the player's position with permission level 4 and suppressed output, so no
			// command feedback is sent. The source has no entity, so the player is named by the
			// UUID string at the end of the command, as in "scale set pehkui:motion 1.0" followed
			// by the UUID.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(),
								null).withSuppressedOutput(),
						"scale set pehkui:motion " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.MOTION.getDelegate()).getValue() + " "
								+ entity.getStringUUID());
			// Width follows the same pattern. The attribute's current value, after any branch
			// above has run, is concatenated as Java's double text, for example 0.75.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
				Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"scale set pehkui:width " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).getValue() + " " + entity.getStringUUID());
			// Height is taken from the HEIGHT attribute. getValue returns the value with modifiers
			// applied, so any modifiers a Make procedure added in this pass are included.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
				Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"scale set pehkui:height " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).getValue() + " " + entity.getStringUUID());
			// Defense, and mining speed below, each map one mod attribute to the scale type of the
			// same name.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
				Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"scale set pehkui:defense " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).getValue() + " "
								+ entity.getStringUUID());
			// The cast to LivingEntity here and in the other five commands is why the public
			// execute overload needs a living entity.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
				Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"scale set pehkui:mining_speed " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.getDelegate()).getValue() + " "
								+ entity.getStringUUID());
			// Jump height is the last of the six commands. All six run on every pass with
			// RaceUpdate set, including reset passes, so the scales follow whatever attribute
			// values the entity has right after the chain above.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"scale set pehkui:jump_height " + ((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMPHEIGHT.getDelegate()).getValue() + " "
										+ entity.getStringUUID());
		}
	}

}
