// Stand-in for Minecraft's API: StringTag, plain, for the stand-in host.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public static StringTag valueOf(String value) {
		return new StringTag(value);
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
		// Quotes inside the value are not escaped here, unlike Minecraft's StringTag.
		return "\"" + value + "\"";
	}
}
