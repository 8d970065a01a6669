// Stand-in for Minecraft's API: MobEffectCategory, plain, for the stand-in host.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
