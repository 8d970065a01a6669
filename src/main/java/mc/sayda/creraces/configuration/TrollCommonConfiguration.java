/*
 * Builds a NeoForge common config spec with one Troll section. The section holds an allow flag,
 * four ability cooldowns, a passive cooldown, and HP, height and width modifiers, each kept in a
 * public static ConfigValue for other code to read. The static block defines the entries in order
 * between push and pop, then builds SPEC from this class's own BUILDER.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TrollCommonConfiguration {
	/**
	 * BUILDER must be initialized before the static block, which it is because static initializers
	 * run in source order.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> TROLLALLOW;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA1;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA2;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA3;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA4;
	public static final ModConfigSpec.ConfigValue<Double> TROLLPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> TROLLHP;
	public static final ModConfigSpec.ConfigValue<Double> TROLLHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> TROLLWIDTH;

	static {
		BUILDER.push("Troll");
		TROLLALLOW = BUILDER
				.comment("Allow the Troll? (True)")
				.define("TrollAllow", true);
		TROLLA1 = BUILDER
				.comment("Troll A1 cooldown (400.0)")
				.define("TrollA1", 400.0);
		TROLLA2 = BUILDER
				.comment("Troll A2 cooldown (320.0)")
				.define("TrollA2", 320.0);
		TROLLA3 = BUILDER
				.comment("Troll A3 cooldown (0.0)")
				.define("TrollA3", 0.0);
		TROLLA4 = BUILDER
				.comment("Troll A4 cooldown (0.0)")
				.define("TrollA4", 0.0);
		// Here the passive cooldown has a non-zero default of 240.0, while A3 and A4 default to
		// 0.0.
		TROLLPASSIVE = BUILDER
				.comment("Troll Passive cooldown (240.0)")
				.define("TrollPassive", 240.0);
		TROLLHP = BUILDER
				.comment("Troll HP Modifier (4.0)")
				.define("TrollHP", 4.0);
		// Height and width both default to a positive 0.2; define sets no range, so any double is
		// accepted.
		TROLLHEIGHT = BUILDER
				.comment("Troll Height Modifier (0.2)")
				.define("TrollHeight", 0.2);
		TROLLWIDTH = BUILDER
				.comment("Troll Width Modifier (0.2)")
				.define("TrollWidth", 0.2);
		BUILDER.pop();
		// SPEC is assigned last, after pop, so that it contains the complete Troll section.
		SPEC = BUILDER.build();
	}
}
