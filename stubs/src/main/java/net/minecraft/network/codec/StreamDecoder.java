// Stand-in for Minecraft's API: StreamDecoder, plain, for the stand-in host.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
