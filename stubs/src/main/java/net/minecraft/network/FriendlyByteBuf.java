// Stand-in for Minecraft's API: FriendlyByteBuf, plain, for the stand-in host.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

/**
 * A byte buffer: what is written is read back in the same order.
 */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		// Reads see only what was written before the first read, unlike Minecraft's buffer.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface IoWrite {
		void run() throws IOException;
	}

	private interface IoRead<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf io(IoWrite w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T io(IoRead<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return io(() -> out.writeInt(v));
	}

	public int readInt() {
		return io(() -> in().readInt());
	}

	public FriendlyByteBuf writeDouble(double v) {
		return io(() -> out.writeDouble(v));
	}

	public double readDouble() {
		return io(() -> in().readDouble());
	}

	public FriendlyByteBuf writeFloat(float v) {
		return io(() -> out.writeFloat(v));
	}

	public float readFloat() {
		return io(() -> in().readFloat());
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return io(() -> out.writeBoolean(v));
	}

	public boolean readBoolean() {
		return io(() -> in().readBoolean());
	}

	public FriendlyByteBuf writeUtf(String v) {
		return io(() -> out.writeUTF(v));
	}

	public String readUtf() {
		return io(() -> in().readUTF());
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		return io(() -> NbtIo.write(tag, out));
	}

	public CompoundTag readNbt() {
		return io(() -> (CompoundTag) NbtIo.read(in()));
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeInt(pos.getX());
		writeInt(pos.getY());
		return writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf writeVarInt(int v) {
		// Always four bytes here; Minecraft writes a variable-length VarInt.
		return writeInt(v);
	}

	public int readVarInt() {
		return readInt();
	}
}
