// Stand-in for Minecraft's API: RegistryFriendlyByteBuf, plain, for the stand-in host.
package net.minecraft.network;

/**
 * Carries no registry access, unlike the game's class, which wraps a buffer together with one.
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
