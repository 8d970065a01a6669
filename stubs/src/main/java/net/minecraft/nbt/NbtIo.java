// Stand-in for Minecraft's API: NbtIo, plain, for the stand-in host.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Writes a tag as bytes and reads it back: a type byte, then the value; compounds as named entries
 * ended by a zero byte.
 */
public class NbtIo {
	/**
	 * This is not the game's NBT layout, where each compound entry is its type byte, then its
	 * name, then its payload, and a list records one element type, so bytes written by one do not
	 * read in the other.
	 */
	public static void write(Tag tag, DataOutput out) throws IOException {
		if (tag instanceof CompoundTag c) {
			out.writeByte(10);
			for (String key : c.getAllKeys()) {
				out.writeByte(1);
				out.writeUTF(key);
				write(c.get(key), out);
			}
			out.writeByte(0);
		} else if (tag instanceof ListTag l) {
			out.writeByte(9);
			out.writeInt(l.size());
			for (Tag t : l)
				write(t, out);
		} else if (tag instanceof StringTag s) {
			out.writeByte(8);
			out.writeUTF(s.value());
		} else if (tag instanceof DoubleTag d) {
			out.writeByte(6);
			out.writeDouble(d.value());
		} else if (tag instanceof IntTag i) {
			out.writeByte(3);
			out.writeInt(i.value());
		} else if (tag instanceof ByteTag b) {
			out.writeByte(1);
			out.writeByte(b.value());
		} else if (tag instanceof FloatTag f) {
			out.writeByte(5);
			out.writeFloat(f.value());
		} else if (tag instanceof LongTag l) {
			out.writeByte(4);
			out.writeLong(l.value());
		} else {
			throw new IOException("Unknown tag " + tag);
		}
	}

	public static Tag read(DataInput in) throws IOException {
		int type = in.readByte();
		switch (type) {
			case 10: {
				CompoundTag c = new CompoundTag();
				while (in.readByte() != 0) {
					String key = in.readUTF();
					c.put(key, read(in));
				}
				return c;
			}
			case 9: {
				ListTag l = new ListTag();
				int n = in.readInt();
				for (int i = 0; i < n; i++)
					l.add(read(in));
				return l;
			}
			case 8:
				return StringTag.valueOf(in.readUTF());
			case 6:
				return DoubleTag.valueOf(in.readDouble());
			case 3:
				return IntTag.valueOf(in.readInt());
			case 1:
				return ByteTag.valueOf(in.readByte());
			case 5:
				return FloatTag.valueOf(in.readFloat());
			case 4:
				return LongTag.valueOf(in.readLong());
			default:
				throw new IOException("Unknown tag type " + type);
		}
	}
}
