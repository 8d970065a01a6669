// Stand-in for Minecraft's API: AttributeModifier, plain, for the stand-in host.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * A modifier is known by its UUID: an attribute holds one modifier per UUID.
 */
public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	public UUID getId() {
		return id;
	}

	public double getAmount() {
		return amount;
	}

	public Operation getOperation() {
		return operation;
	}

	public enum Operation {
		ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
	}
}
