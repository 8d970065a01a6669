// Stand-in for Minecraft's API: ConfiguredFeature, plain, for the stand-in host.
package net.minecraft.world.level.levelgen.feature;

/** Only named by tree growers here; the stand-in host generates no features. */
public class ConfiguredFeature<FC, F> {
}
