// Stand-in for NeoForge's API: EntityAttributeModificationEvent, plain, for the stand-in host.
package net.neoforged.neoforge.event.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double value) {
		DefaultAttributes.getSupplier(type);
		DefaultAttributes.SUPPLIERS.computeIfAbsent(type, t -> AttributeSupplier.builder()).add(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
		add(type, attribute, attribute.value().getDefaultValue());
	}

	public boolean has(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
		AttributeSupplier s = DefaultAttributes.getSupplier(type);
		return s != null && s.hasAttribute(attribute);
	}
}
