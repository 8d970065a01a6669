// Stand-in for Minecraft's API: CompoundTag, plain, for the stand-in host.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public void put(String key, Tag tag) {
		tags.put(key, tag);
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		tags.put(key, LongTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf((byte) (value ? 1 : 0)));
	}

	public void putUUID(String key, UUID value) {
		// Stored as a string here, while the game stores UUIDs as int arrays.
		putString(key, value.toString());
	}

	private double number(String key) {
		Tag t = tags.get(key);
		if (t instanceof DoubleTag d)
			return d.value();
		if (t instanceof IntTag i)
			return i.value();
		if (t instanceof ByteTag b)
			return b.value();
		if (t instanceof FloatTag f)
			return f.value();
		if (t instanceof LongTag l)
			return l.value();
		return 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public double getDouble(String key) {
		return number(key);
	}

	public int getInt(String key) {
		return (int) number(key);
	}

	public float getFloat(String key) {
		return (float) number(key);
	}

	public long getLong(String key) {
		// Goes through a double here, so 9007199254740993 reads back as 9007199254740992, while
		// the game reads longs exactly.
		return (long) number(key);
	}

	public boolean getBoolean(String key) {
		return number(key) != 0;
	}

	public UUID getUUID(String key) {
		return UUID.fromString(getString(key));
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean contains(String key, int type) {
		// Ignores the type here, as getList does, while the game also checks the stored tag's
		// type.
		return tags.containsKey(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public int size() {
		return tags.size();
	}

	public CompoundTag merge(CompoundTag other) {
		// Replaces nested compounds whole here, while the game merges them key by key.
		other.tags.forEach((k, v) -> tags.put(k, v.copy()));
		return this;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
		return copy;
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(":").append(v));
		return sb.append("}").toString();
	}
}
