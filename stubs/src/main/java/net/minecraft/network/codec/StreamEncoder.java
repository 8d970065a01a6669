// Stand-in for Minecraft's API: StreamEncoder, plain, for the stand-in host.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
