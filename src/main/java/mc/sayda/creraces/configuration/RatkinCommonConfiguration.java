/*
 * Builds a NeoForge common config spec with one Ratkin section. Besides the allow flag, four
 * ability cooldowns, passive cooldown and HP, height and width modifiers that the other race files
 * also define, this section holds a poison emitter duration and a rat venom scaling factor. The
 * static block defines each entry in order between push and pop, then builds SPEC.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RatkinCommonConfiguration {
	/**
	 * BUILDER is initialized before the static block so that the block's push and define calls
	 * have a builder to act on.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> RATKINALLOW;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA1;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA2;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA3;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA4;
	public static final ModConfigSpec.ConfigValue<Double> RATKINPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> RATKINHP;
	public static final ModConfigSpec.ConfigValue<Double> RATKINHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> RATKINWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> POISONEMITTER;
	public static final ModConfigSpec.ConfigValue<Double> RATVENOM;

	static {
		BUILDER.push("Ratkin");
		// Unlike the other allow comments, this one omits the default, which is true.
		RATKINALLOW = BUILDER
				.comment("Allow the Ratkin?")
				.define("RatkinAllow", true);
		RATKINA1 = BUILDER
				.comment("Ratkin A1 cooldown (420.0)")
				.define("RatkinA1", 420.0);
		RATKINA2 = BUILDER
				.comment("Ratkin A2 cooldown (1200.0)")
				.define("RatkinA2", 1200.0);
		RATKINA3 = BUILDER
				.comment("Ratkin A3 cooldown (360.0)")
				.define("RatkinA3", 360.0);
		RATKINA4 = BUILDER
				.comment("Ratkin A4 cooldown (0.0)")
				.define("RatkinA4", 0.0);
		// The passive cooldown default is non-zero here, 12.0, while most other sections default
		// their passive cooldown to 0.0.
		RATKINPASSIVE = BUILDER
				.comment("Ratkin Passive cooldown (12.0)")
				.define("RatkinPassive", 12.0);
		RATKINHP = BUILDER
				.comment("Ratkin HP Modifier (-4.0)")
				.define("RatkinHP", -4.0);
		RATKINHEIGHT = BUILDER
				.comment("Ratkin Height Modifier (-0.35)")
				.define("RatkinHeight", -0.35);
		RATKINWIDTH = BUILDER
				.comment("Ratkin Width Modifier (-0.35)")
				.define("RatkinWidth", -0.35);
		// These last two entries are defined before pop, so they live inside the Ratkin section,
		// for example at Ratkin.PoisonEmitter.
		POISONEMITTER = BUILDER
				.comment("Poison Emitter duration (1200.0)")
				.define("PoisonEmitter", 1200.0);
		// The default 0.04 is a Double, so define types this entry as Double, and no range is
		// imposed.
		RATVENOM = BUILDER
				.comment("Rat Venom effect scaling (0.04)")
				.define("RatVenom", 0.04);
		BUILDER.pop();
		// SPEC is built last, once the section is closed, so that it includes all eleven entries.
		SPEC = BUILDER.build();
	}
}
