/*
 * Creates the mod's deferred enchantment register under the creraces namespace and reserves four
 * entries on it, each built from a constructor reference when the enchantment registry is filled.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.enchantment.MermaidAffinityEnchantment;
import mc.sayda.creraces.enchantment.SunProtectionEnchantmentEnchantment;
import mc.sayda.creraces.enchantment.TaxingEnchantment;
import mc.sayda.creraces.enchantment.TheDryadsBlessingEnchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(Registries.ENCHANTMENT,
			"creraces");
	/**
	 * Holders are typed as the base Enchantment, and get() only works once the register has been
	 * attached to a mod event bus and registration has run.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> SUN_PROTECTION = REGISTRY.register("sun_protection",
			SunProtectionEnchantmentEnchantment::new);
	public static final DeferredHolder<Enchantment, Enchantment> THE_DRYADS_BLESSING = REGISTRY
			.register("the_dryads_blessing", TheDryadsBlessingEnchantment::new);
	public static final DeferredHolder<Enchantment, Enchantment> MERMAID_AFFINITY = REGISTRY
			.register("mermaid_affinity", MermaidAffinityEnchantment::new);
	public static final DeferredHolder<Enchantment, Enchantment> TAXING = REGISTRY.register("taxing",
			TaxingEnchantment::new);
}
