/*
 * Tests mod entities and projectiles against a running host server and client. Entities are made
 * through the mod's entity types, placed around the host player and advanced with Host.tick, and
 * each test then checks ownership, team, riding or damage. Variables on the shared host player are
 * changed in some tests and reset afterwards so later tests see the player as before. One test
 * reads the client's renderer table to check that every registered provider built a renderer.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import mc.sayda.creraces.client.renderer.GhoulRenderer;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.MakeHarpyProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.ItemActions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	@Test
	void aSpawnedGhoulFollowsItsOwnersTeamAndTurnsToEssenceWhenTheSessionChanges() {
		ServerPlayer owner = Host.player;
		ServerLevel level = owner.serverLevel();
		// The player's variables are the source the ghoul copies: raceTeam becomes its team and dz
		// is the session counter it is checked against.
		CreracesModVariables.PlayerVariables vars = owner.getData(CreracesModVariables.PLAYER_VARIABLES);
		vars.raceTeam = "dwarves";
		vars.dz = 4;
		GhoulEntity ghoul = CreracesModEntities.GHOUL_1.get().create(level, null, BlockPos.containing(owner.getX() + 2, owner.getY(), owner.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
		ghoul.tame(owner);
		// The session stored on the ghoul matches dz (4), so the ghoul stays alive; the tier is
		// stored so the dropped essence can be checked for it.
		ghoul.getPersistentData().putDouble("session", 4);
		ghoul.getPersistentData().putDouble("tier", 2);
		level.addFreshEntity(ghoul);
		// One tick is enough for the ghoul to copy the owner's raceTeam into its own persistent
		// data.
		Host.tick();
		assertEquals("dwarves", ghoul.getPersistentData().getString("raceTeam"));
		assertTrue(ghoul.isAlive());
		// Moving dz from 4 to 5 makes the ghoul's stored session stale, and on the next tick it is
		// removed and drops an essence item.
		vars.dz = 5;
		Host.tick();
		assertTrue(ghoul.isRemoved());
		// The dropped essence is found by scanning every entity in the level, and the test fails
		// if none is an ESSENCE_SUMMON item.
		ItemEntity essence = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(CreracesModItems.ESSENCE_SUMMON.get())).map(e -> (ItemEntity) e).findFirst().orElseThrow();
		assertEquals(2, essence.getItem().get(DataComponents.CUSTOM_DATA).copyTag().getDouble("tier"));
		// The item is discarded so later tests that scan for items do not find this one.
		essence.discard();
	}

	@Test
	void everyRendererCreracesModEntityRenderersRegistersIsCreatedOnTheClient() {
		// The dispatcher's map holds one renderer per entity type once the client has built them.
		Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.getInstance().getEntityRenderDispatcher().renderers;
		// Equal key sets mean every registered provider produced a renderer and no type was left
		// out.
		assertEquals(EntityRenderers.providers().keySet(), renderers.keySet());
		assertInstanceOf(GhoulRenderer.class, renderers.get(CreracesModEntities.GHOUL_1.get()));
		assertInstanceOf(ThrownItemRenderer.class, renderers.get(CreracesModEntities.BUBBLE_PROJECTILE.get()));
	}

	@Test
	void mareAttachShotAtAMobInFrontPutsThePlayerOnIt() {
		ServerPlayer player = Host.player;
		ServerLevel level = player.serverLevel();
		// A point three blocks ahead along the look direction, with the vertical part zeroed,
		// keeps the zombie at the player's feet height.
		Vec3 front = player.position().add(player.getLookAngle().multiply(3, 0, 3));
		Zombie zombie = EntityType.ZOMBIE.create(level);
		zombie.moveTo(front.x, front.y, front.z, 0, 0);
		level.addFreshEntity(zombie);
		// The shot needs a few ticks to reach the zombie, so five ticks run before the riding
		// check.
		ItemActions.use(player, CreracesModItems.MARE_ATTACH.get());
		for (int i = 0; i < 5; i++)
			Host.tick();
		assertSame(zombie, Host.player.getVehicle());
		Host.player.stopRiding();
		zombie.discard();
		// Any MARE_ATTACH stacks the use left in the inventory are cleared so later tests start
		// with none.
		player.getInventory().items.replaceAll(s -> s.is(CreracesModItems.MARE_ATTACH.get()) ? ItemStack.EMPTY : s);
	}

	@Test
	void aHarpyFeatherShotHurtsAMobInFrontAndTheHarpyPassiveCountsTheShooter() {
		ServerPlayer player = Host.player;
		ServerLevel level = player.serverLevel();
		MakeHarpyProcedure.execute(level, player.getX(), player.getY(), player.getZ(), player);
		Host.tick();
		// Stacks are reset after making the player a harpy, so the expected value of 1 counts only
		// the shot below.
		player.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks = 0;
		Vec3 front = player.position().add(player.getLookAngle().multiply(3, 0, 3));
		Zombie zombie = EntityType.ZOMBIE.create(level);
		zombie.moveTo(front.x, front.y, front.z, 0, 0);
		level.addFreshEntity(zombie);
		try {
			ItemActions.use(player, CreracesModItems.HARPY_FEATHER.get());
			for (int i = 0; i < 5; i++)
				Host.tick();
			assertTrue(zombie.getHealth() < zombie.getMaxHealth());
			assertEquals(1.0, player.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks);
		} finally {
			zombie.discard();
			// A new PlayerVariables drops the harpy race and every other value this test set.
			player.setData(CreracesModVariables.PLAYER_VARIABLES, new PlayerVariables());
			player.getInventory().items.replaceAll(s -> s.is(CreracesModItems.HARPY_FEATHER.get()) ? ItemStack.EMPTY : s);
		}
	}

	@Test
	void aBabombDoesNotTargetItsOwnersTeam() {
		ServerPlayer owner = Host.player;
		BabombEntity babomb = CreracesModEntities.BABOMB.get().create(owner.serverLevel());
		babomb.tame(owner);
		// A tamed babomb refuses its owner as a target, so setTarget leaves the target null.
		babomb.setTarget(owner);
		assertNull(babomb.getTarget());
	}
}
