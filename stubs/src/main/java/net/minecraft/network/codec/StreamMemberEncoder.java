// Stand-in for Minecraft's API: StreamMemberEncoder, plain, for the stand-in host.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamMemberEncoder<O, T> {
	void encode(T value, O buffer);
}
