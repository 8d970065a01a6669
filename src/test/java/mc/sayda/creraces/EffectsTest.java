/*
 * Tests two status effects on the host player by driving the server directly. Featherstorm is
 * checked through the attack-speed modifier it adds: present while the effect runs, and gone both
 * when the effect times out and when it is taken off early. The Revealing potion is checked by
 * applying its contents and reading the duration of the Revealed effect.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModPotions;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.host.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.alchemy.PotionContents;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
	/**
	 * The test looks up the featherstorm attack-speed modifier by this id, so it has to match the
	 * id the effect uses when it adds the modifier.
	 */
	private static final UUID FEATHERSTORM_SPEED = UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1");

	@BeforeAll
	static void start() {
		Host.start();
	}

	@Test
	void featherstormAddsAttackSpeedFromApAndTakesItBackWhenItRunsOutOrIsTakenOff() {
		ServerPlayer player = Host.player;
		player.removeAllEffects();
		// The modifier is read from AP when the effect is added, and the test expects 50 AP to
		// give an amount of 0.5.
		player.getData(CreracesModVariables.PLAYER_VARIABLES).AP = 50;
		AttributeInstance speed = player.getAttribute(Attributes.ATTACK_SPEED);
		// A duration of two ticks lets the effect time out after the two Host.tick calls below.
		player.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM, 2, 0));
		assertEquals(0.5, speed.getModifier(FEATHERSTORM_SPEED).amount(), 1e-9);
		Host.tick();
		Host.tick();
		assertFalse(player.hasEffect(CreracesModMobEffects.FEATHERSTORM));
		assertNull(speed.getModifier(FEATHERSTORM_SPEED));
		// A long effect is added and then removed at once, so only removal, not expiry, can be
		// what takes the modifier away.
		player.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM, 100, 0));
		player.removeEffect(CreracesModMobEffects.FEATHERSTORM);
		assertNull(speed.getModifier(FEATHERSTORM_SPEED));
	}

	@Test
	void aRevealingPotionGivesRevealed() {
		ServerPlayer player = Host.player;
		player.removeAllEffects();
		// Each effect of the potion goes through the same addEffect a player gets when drinking
		// it, so the 3200-tick duration comes from the potion's definition.
		new PotionContents(CreracesModPotions.REVEALING).forEachEffect(player::addEffect);
		assertEquals(3200, player.getEffect(CreracesModMobEffects.REVEALED).getDuration());
	}
}
