// Stand-in for Minecraft's API: Tag, plain, for the stand-in host.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();

	String getAsString();
}
