/*
 * Starts the host once and then checks mod startup. It also checks how player and world variables
 * move from server to client, across a respawn, and through save and load. Two tests replace
 * Host.player with the respawned player, so any test that runs after them acts on that player and
 * whatever state it carried over.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.host.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreracesModTest {
	/**
	 * Runs once for the whole class, so every test below shares this one started host and its
	 * player.
	 */
	@BeforeAll
	static void start() {
		Host.start();
	}

	@Test
	void startAttachesRegistersConfigsAndSyncsThePlayer() {
		assertTrue(Host.mod instanceof CreracesMod);
		assertEquals(1.0, CreracesModAttributes.HEIGHT.get().getDefaultValue());
		assertTrue(ModLoadingContext.get().configs.stream().anyMatch(c -> c.fileName().equals("creraces/elf-common.toml")));
		ServerPlayer player = Host.player;
		player.getData(CreracesModVariables.PLAYER_VARIABLES).Karma = 7;
		// Karma set on the server copy reaches the client player only through this sync call, and
		// the next assert reads 7 there.
		player.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
		assertEquals(7, Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).Karma);
		CreracesModVariables.MapVariables.get(player.level()).Race3 = 2;
		// Map variables take the same path: Race3 is set to 2 on the server level, and the assert
		// reads it back from the client level after syncData.
		CreracesModVariables.MapVariables.get(player.level()).syncData(player.level());
		assertEquals(2, CreracesModVariables.MapVariables.get(Minecraft.getInstance().level).Race3);
	}

	@Test
	void variablesGoToTheNewPlayerOnDeathAndSurviveSaveAndLoad() {
		ServerPlayer old = Host.player;
		old.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 2;
		old.getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam = "dwarves";
		// Respawning returns a new player object, and the asserts expect IsRace 2 both on it and
		// on the client copy.
		ServerPlayer fresh = Host.server.getPlayerList().respawn(old, false);
		Host.player = fresh;
		assertNotSame(old, fresh);
		assertEquals(2, fresh.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertEquals(2, Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		CompoundTag saved = fresh.saveWithoutId(new CompoundTag());
		// A player built fresh from the same profile and then loaded from the saved tag must still
		// report raceTeam "dwarves".
		ServerPlayer loaded = new ServerPlayer(Host.server, fresh.serverLevel(), fresh.getGameProfile());
		loaded.load(saved);
		assertEquals("dwarves", loaded.getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam);
	}

	@Test
	void cloneCarriesAttributeBaseValuesButNotModifiers() {
		ServerPlayer old = Host.player;
		old.getAttribute(CreracesModAttributes.AP.getDelegate()).setBaseValue(12);
		old.getAttribute(CreracesModAttributes.MOTION.getDelegate()).setBaseValue(3);
		// This modifier adds 0.5, so the old player's HEIGHT reads 1.5. After respawn the value is
		// back to 1.0, while the AP base of 12 and the MOTION base of 3 carry over.
		old.getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.randomUUID(), "t", 0.5, AttributeModifier.Operation.ADD_VALUE));
		ServerPlayer fresh = Host.server.getPlayerList().respawn(old, false);
		Host.player = fresh;
		assertEquals(12, fresh.getAttribute(CreracesModAttributes.AP.getDelegate()).getValue());
		assertEquals(3, fresh.getAttribute(CreracesModAttributes.MOTION.getDelegate()).getBaseValue());
		assertEquals(1.0, fresh.getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).getValue());
	}
}
