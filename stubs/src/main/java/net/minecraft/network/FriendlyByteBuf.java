// Stand-in for Minecraft's API: FriendlyByteBuf, plain, for the stand-in host.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

/**
 * A byte buffer over the netty buffer it is given: what is written is read back in the same order.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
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
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeUtf(String v) {
		byte[] utf = v.getBytes(StandardCharsets.UTF_8);
		writeVarInt(utf.length);
		source.writeBytes(utf);
		return this;
	}

	public String readUtf() {
		// This stub reads any length it is given; Minecraft's readUtf rejects strings longer than
		// its limit.
		return source.readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString();
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		return io(() -> NbtIo.write(tag, new ByteBufOutputStream(source)));
	}

	public CompoundTag readNbt() {
		return io(() -> (CompoundTag) NbtIo.read(new ByteBufInputStream(source)));
	}

	/**
	 * This stub writes three ints (12 bytes); Minecraft writes the position packed into a single
	 * long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeInt(pos.getX());
		writeInt(pos.getY());
		return writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * This stub always writes a fixed 4-byte int; Minecraft writes a variable-length int of 1 to 5
	 * bytes.
	 */
	public FriendlyByteBuf writeVarInt(int v) {
		return writeInt(v);
	}

	public int readVarInt() {
		return readInt();
	}
}
