/*
 * Registers the mod's custom status effects under the creraces id space and runs end logic for two
 * of them when they stop. The holders can only be read once REGISTRY has been attached to the mod
 * event bus and registration has run, and the handlers below depend on that. Expiry and removal
 * both lead to one dispatcher, which picks the end procedure by comparing the effect with the
 * registered instances. These handlers name no bus, so they listen on the game event bus, where
 * entity effect events are posted.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.potion.AirElementEffectMobEffect;
import mc.sayda.creraces.potion.BleedingMobEffect;
import mc.sayda.creraces.potion.BurnoutMobEffect;
import mc.sayda.creraces.potion.CallAuraiMobEffect;
import mc.sayda.creraces.potion.CallDryadMobEffect;
import mc.sayda.creraces.potion.CallNaiadMobEffect;
import mc.sayda.creraces.potion.CallOreadMobEffect;
import mc.sayda.creraces.potion.CamoflaugeMobEffect;
import mc.sayda.creraces.potion.DryadCurseMobEffect;
import mc.sayda.creraces.potion.EarthElementEffectMobEffect;
import mc.sayda.creraces.potion.FeatherstormMobEffect;
import mc.sayda.creraces.potion.FireElementEffectMobEffect;
import mc.sayda.creraces.potion.FoulPlayMobEffect;
import mc.sayda.creraces.potion.FrozenMobEffect;
import mc.sayda.creraces.potion.ImmortalityMobEffect;
import mc.sayda.creraces.potion.LifeStealMobEffect;
import mc.sayda.creraces.potion.MagicalFatigueMobEffect;
import mc.sayda.creraces.potion.MaulMobEffect;
import mc.sayda.creraces.potion.OrckishRageMobEffect;
import mc.sayda.creraces.potion.PredatorStackEffectMobEffect;
import mc.sayda.creraces.potion.RatVenomMobEffect;
import mc.sayda.creraces.potion.RevealedMobEffect;
import mc.sayda.creraces.potion.RootedMobEffect;
import mc.sayda.creraces.potion.StunnedMobEffect;
import mc.sayda.creraces.potion.SunProtectionMobEffect;
import mc.sayda.creraces.potion.ThornsMobEffect;
import mc.sayda.creraces.potion.WaterElementEffectMobEffect;
import mc.sayda.creraces.potion.WaterResistanceMobEffect;
import mc.sayda.creraces.procedures.CamouflageEffectEndProcedure;
import mc.sayda.creraces.procedures.FeatherstormEffectEndProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CreracesModMobEffects {
	/**
	 * Shared register for every effect below; each supplier runs once, when the registry event
	 * fires, and builds the single instance the game keeps. Using one path twice makes
	 * registration fail at startup.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "creraces");
	/**
	 * Each path becomes the id creraces:<path>, which commands, saved worlds and data files use to
	 * find the effect, so renaming a path breaks those lookups.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = REGISTRY.register("stunned", () -> new StunnedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ROOTED = REGISTRY.register("rooted", () -> new RootedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MAUL = REGISTRY.register("maul", () -> new MaulMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FOUL_PLAY = REGISTRY.register("foul_play", () -> new FoulPlayMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> REVEALED = REGISTRY.register("revealed", () -> new RevealedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FEATHERSTORM = REGISTRY.register("featherstorm", () -> new FeatherstormMobEffect());
	/**
	 * The path is stored exactly as written here, so translation keys and data files must spell it
	 * the same way.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CAMOFLAUGE = REGISTRY.register("camoflauge", () -> new CamoflaugeMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> THORNS = REGISTRY.register("thorns", () -> new ThornsMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SUN_PROTECTION = REGISTRY.register("sun_protection", () -> new SunProtectionMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_RESISTANCE = REGISTRY.register("water_resistance", () -> new WaterResistanceMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> IMMORTALITY = REGISTRY.register("immortality", () -> new ImmortalityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PREDATOR_STACK_EFFECT = REGISTRY.register("predator_stack_effect", () -> new PredatorStackEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_NAIAD = REGISTRY.register("call_naiad", () -> new CallNaiadMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_AURAI = REGISTRY.register("call_aurai", () -> new CallAuraiMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_DRYAD = REGISTRY.register("call_dryad", () -> new CallDryadMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_OREAD = REGISTRY.register("call_oread", () -> new CallOreadMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FIRE_ELEMENT_EFFECT = REGISTRY.register("fire_element_effect", () -> new FireElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_ELEMENT_EFFECT = REGISTRY.register("water_element_effect", () -> new WaterElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> EARTH_ELEMENT_EFFECT = REGISTRY.register("earth_element_effect", () -> new EarthElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> AIR_ELEMENT_EFFECT = REGISTRY.register("air_element_effect", () -> new AirElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MAGICAL_FATIGUE = REGISTRY.register("magical_fatigue", () -> new MagicalFatigueMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DRYAD_CURSE = REGISTRY.register("dryad_curse", () -> new DryadCurseMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ORCKISH_RAGE = REGISTRY.register("orckish_rage", () -> new OrckishRageMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BURNOUT = REGISTRY.register("burnout", () -> new BurnoutMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RAT_VENOM = REGISTRY.register("rat_venom", () -> new RatVenomMobEffect());

	// An effect ends either by running out (Expired) or by being taken off (Remove); both run its end.
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// The event may carry no instance, so without this check the dispatcher would fail when it
		// reads the effect.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		// Same guard as the removal handler: no instance means no end logic runs.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Compares by reference against the registered instances, so only these two exact effects
	 * match; every other effect, vanilla or from this mod, falls through with no action. Example:
	 * camouflage running out reaches the second branch and its end procedure runs once for that
	 * entity, while featherstorm cleared by a command reaches the first.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// getEffect yields a holder; value() unwraps it to the effect object so it can be compared
		// with the one the register created.
		if (effectInstance.getEffect().value() == FEATHERSTORM.get()) {
			FeatherstormEffectEndProcedure.execute(entity);
		} else if (effectInstance.getEffect().value() == CAMOFLAUGE.get()) {
			CamouflageEffectEndProcedure.execute(entity);
		}
	}
}
