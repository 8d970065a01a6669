// Stand-in for Minecraft's API: DamageType, plain, for the stand-in host.
package net.minecraft.world.damagesource;

/**
 * Only msgId here; the game's record holds more fields.
 */
public record DamageType(String msgId) {
}
