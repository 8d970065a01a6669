// Stand-in for Minecraft's API: AttributeMap, plain, for the stand-in host.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		if (supplier != null)
			supplier.bases.forEach((a, base) -> {
				AttributeInstance inst = new AttributeInstance(a);
				inst.setBaseValue(base);
				instances.put(a.value(), inst);
			});
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return instances.get(attribute.value());
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance inst = getInstance(attribute);
		if (inst == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
		return inst.getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		// An attribute this map lacks throws NullPointerException here; the game falls back to its
		// supplier, which throws IllegalArgumentException.
		return getInstance(attribute).getBaseValue();
	}

	public Collection<AttributeInstance> getInstances() {
		return instances.values();
	}

	public ListTag save() {
		ListTag list = new ListTag();
		for (AttributeInstance inst : instances.values())
			list.add(inst.save());
		return list;
	}

	public void load(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			for (AttributeInstance inst : instances.values())
				if (inst.getAttribute().getRegisteredName().toString().equals(tag.getString("Name")))
					inst.load(tag);
		}
	}
}
