package mc.sayda.creraces.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "creraces");
	/**
	 * 3600 ticks is 3 minutes at 20 ticks per second; amplifier 0 is level I, false means not
	 * ambient, and true shows the effect's particles and icon. The effect holders are read only
	 * inside the supplier, when potions register.
	 */
	public static final DeferredHolder<Potion, Potion> LIFE_STEAL = REGISTRY.register("life_steal",
			() -> new Potion(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> THORNS = REGISTRY.register("thorns",
			() -> new Potion(new MobEffectInstance(CreracesModMobEffects.THORNS, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> SUN_PROTECTION = REGISTRY.register("sun_protection",
			() -> new Potion(new MobEffectInstance(CreracesModMobEffects.SUN_PROTECTION, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> WATER_RESISTANCE = REGISTRY.register("water_resistance",
			() -> new Potion(new MobEffectInstance(CreracesModMobEffects.WATER_RESISTANCE, 3600, 0, false, true)));
	// Utility
	public static final DeferredHolder<Potion, Potion> REVEALING = REGISTRY.register("revealing",
			() -> new Potion(new MobEffectInstance(CreracesModMobEffects.REVEALED, 3200, 0, false, true)));
}
