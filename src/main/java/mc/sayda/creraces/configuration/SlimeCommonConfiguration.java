/*
 * Builds a NeoForge common config spec with one Slime section. The section holds an allow flag,
 * four ability cooldowns, a passive cooldown, and HP, height and width modifiers, each stored in a
 * public static ConfigValue returned by define. The static block fills and pops the section, then
 * assigns SPEC, which is a blank final that is set once.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class SlimeCommonConfiguration {
	/**
	 * BUILDER is declared ahead of the static block, so it is initialized before push uses it.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> SLIMEALLOW;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA1;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA2;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA3;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA4;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEHP;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEWIDTH;

	static {
		BUILDER.push("Slime");
		SLIMEALLOW = BUILDER
				.comment("Allow the Slime? (True)")
				.define("SlimeAllow", true);
		SLIMEA1 = BUILDER
				.comment("Slime A1 cooldown (720.0)")
				.define("SlimeA1", 720.0);
		SLIMEA2 = BUILDER
				.comment("Slime A2 cooldown (660.0)")
				.define("SlimeA2", 660.0);
		// A3, A4 and the passive cooldown all default to 0.0; with no range set, 0.0 and negative
		// values are accepted as they are.
		SLIMEA3 = BUILDER
				.comment("Slime A3 cooldown (0.0)")
				.define("SlimeA3", 0.0);
		SLIMEA4 = BUILDER
				.comment("Slime A4 cooldown (0.0)")
				.define("SlimeA4", 0.0);
		SLIMEPASSIVE = BUILDER
				.comment("Slime Passive cooldown (0.0)")
				.define("SlimePassive", 0.0);
		// The HP default is -10.0, and the text in parentheses repeats it in the config file
		// comment.
		SLIMEHP = BUILDER
				.comment("Slime HP Modifier (-10.0)")
				.define("SlimeHP", -10.0);
		SLIMEHEIGHT = BUILDER
				.comment("Slime Height Modifier (0.0)")
				.define("SlimeHeight", 0.0);
		SLIMEWIDTH = BUILDER
				.comment("Slime Width Modifier (0.0)")
				.define("SlimeWidth", 0.0);
		BUILDER.pop();
		// SPEC is built after pop, so the Slime section is closed and included in the spec.
		SPEC = BUILDER.build();
	}
}
