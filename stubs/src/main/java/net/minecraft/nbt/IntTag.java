// Stand-in for Minecraft's API: IntTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
	public static IntTag valueOf(int value) {
		return new IntTag(value);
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
		return String.valueOf(value);
	}
}
