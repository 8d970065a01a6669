// Stand-in for Minecraft's API: AttributeInstance, plain, for the stand-in host.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

/**
 * An attribute's base value and its modifiers by UUID; the value is the base plus the added amounts,
 * times one plus the base multipliers, times each total multiplier, clamped by the attribute.
 */
public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new HashSet<>();

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	/**
	 * Only stores the value; the game's instance also marks itself changed and tells its owner
	 * through a callback, which this stub's constructor does not take.
	 */
	public void setBaseValue(double value) {
		this.baseValue = value;
	}

	/**
	 * Gives a new set that can be changed, whereas the game's returns an immutable copy.
	 */
	public Set<AttributeModifier> getModifiers() {
		return new LinkedHashSet<>(modifiers.values());
	}

	public AttributeModifier getModifier(UUID id) {
		return modifiers.get(id);
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.id());
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.id()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.id(), modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
		permanent.add(modifier.id());
	}

	public void removeModifier(AttributeModifier modifier) {
		removeModifier(modifier.id());
	}

	public void removeModifier(UUID id) {
		modifiers.remove(id);
		permanent.remove(id);
	}

	public boolean removePermanentModifier(UUID id) {
		boolean had = modifiers.containsKey(id);
		removeModifier(id);
		return had;
	}

	public void removeModifiers() {
		modifiers.clear();
		permanent.clear();
	}

	/** The base value and the permanent modifiers, as the game saves them. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", attribute.getRegisteredName().toString());
		tag.putDouble("Base", baseValue);
		ListTag list = new ListTag();
		for (UUID id : permanent) {
			AttributeModifier m = modifiers.get(id);
			CompoundTag mt = new CompoundTag();
			mt.putUUID("UUID", m.id());
			mt.putString("Name", m.name());
			mt.putDouble("Amount", m.amount());
			mt.putInt("Operation", m.operation().ordinal());
			list.add(mt);
		}
		tag.put("Modifiers", list);
		return tag;
	}

	public void load(CompoundTag tag) {
		baseValue = tag.getDouble("Base");
		ListTag list = tag.getList("Modifiers", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag mt = list.getCompound(i);
			AttributeModifier m = new AttributeModifier(mt.getUUID("UUID"), mt.getString("Name"), mt.getDouble("Amount"), AttributeModifier.Operation.values()[mt.getInt("Operation")]);
			removeModifier(m.id());
			addPermanentModifier(m);
		}
	}

	public double getValue() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
				base += m.amount();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				value += base * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				value *= 1.0 + m.amount();
		return attribute.value().sanitizeValue(value);
	}
}
