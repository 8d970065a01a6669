// Stand-in for Minecraft's API: LongTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record LongTag(long value) implements Tag {
	public static LongTag valueOf(long value) {
		return new LongTag(value);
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
		return value + "L";
	}
}
