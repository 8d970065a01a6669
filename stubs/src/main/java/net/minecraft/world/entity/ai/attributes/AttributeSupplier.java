// Stand-in for Minecraft's API: AttributeSupplier, plain, for the stand-in host.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeSupplier {
	final Map<Holder<Attribute>, Double> bases;

	AttributeSupplier(Map<Holder<Attribute>, Double> bases) {
		this.bases = bases;
	}

	public static Builder builder() {
		return new Builder();
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return bases.containsKey(attribute);
	}

	public Map<Holder<Attribute>, Double> bases() {
		return bases;
	}

	public static class Builder {
		final Map<Holder<Attribute>, Double> bases = new LinkedHashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			bases.put(attribute, attribute.value().getDefaultValue());
			return this;
		}

		public Builder add(Holder<Attribute> attribute, double base) {
			bases.put(attribute, base);
			return this;
		}

		public Builder combine(Builder other) {
			bases.putAll(other.bases);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new LinkedHashMap<>(bases));
		}
	}
}
