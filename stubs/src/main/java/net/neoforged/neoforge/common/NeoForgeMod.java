// Stand-in for NeoForge's API: NeoForgeMod, plain, for the stand-in host.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;

/** NeoForge's own attributes; every living entity has them (LivingEntity.createLivingAttributes). */
public class NeoForgeMod {
	public static final DeferredHolder<Attribute, Attribute> SWIM_SPEED = attribute("swim_speed", new RangedAttribute("neoforge.swim_speed", 1.0, 0.0, 1024.0));

	/**
	 * This registers when the class loads, where NeoForge registers through its deferred register
	 * during registration.
	 */
	private static DeferredHolder<Attribute, Attribute> attribute(String name, Attribute attribute) {
		ResourceLocation id = new ResourceLocation("neoforge", name);
		Registry.register(BuiltInRegistries.ATTRIBUTE, id, attribute);
		return DeferredHolder.create(Registries.ATTRIBUTE, id);
	}
}
