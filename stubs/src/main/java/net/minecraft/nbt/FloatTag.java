// Stand-in for Minecraft's API: FloatTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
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
		return value + "f";
	}
}
