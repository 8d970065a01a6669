// Stand-in for Minecraft's API: ByteTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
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
		return value + "b";
	}
}
