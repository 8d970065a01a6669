// Stand-in for Minecraft's API: DoubleTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public String getAsString() {
		return String.valueOf(value);
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
