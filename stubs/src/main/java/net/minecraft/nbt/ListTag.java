// Stand-in for Minecraft's API: ListTag, plain, for the stand-in host.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are accepted here; Minecraft's ListTag rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.copy());
		return copy;
	}

	@Override
	public String getAsString() {
		return toString();
	}

	public CompoundTag getCompound(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
