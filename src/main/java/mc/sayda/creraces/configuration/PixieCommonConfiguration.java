/*
 * Builds a NeoForge common config spec with one Pixie section. The section holds an allow flag,
 * four ability cooldowns, a passive cooldown, and HP, height and width modifiers, each returned by
 * define and kept in a public static ConfigValue. The static block fills the section in order,
 * pops it, and assigns SPEC last.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class PixieCommonConfiguration {
	/**
	 * BUILDER is declared before the static block so that it already exists when the block pushes
	 * the Pixie section.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> PIXIEALLOW;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA1;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA2;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA3;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA4;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEHP;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEWIDTH;

	static {
		BUILDER.push("Pixie");
		PIXIEALLOW = BUILDER
				.comment("Allow the Pixie? (True)")
				.define("PixieAllow", true);
		PIXIEA1 = BUILDER
				.comment("Pixie A1 cooldown (520.0)")
				.define("PixieA1", 520.0);
		PIXIEA2 = BUILDER
				.comment("Pixie A2 cooldown (680.0)")
				.define("PixieA2", 680.0);
		PIXIEA3 = BUILDER
				.comment("Pixie A3 cooldown (1250.0)")
				.define("PixieA3", 1250.0);
		PIXIEA4 = BUILDER
				.comment("Pixie A4 cooldown (360.0)")
				.define("PixieA4", 360.0);
		PIXIEPASSIVE = BUILDER
				.comment("Pixie Passive cooldown (0.0)")
				.define("PixiePassive", 0.0);
		// The default HP is -14.0; because define sets no range, any double is accepted, including
		// a value larger than the base health it would modify.
		PIXIEHP = BUILDER
				.comment("Pixie HP Modifier (-14.0)")
				.define("PixieHP", -14.0);
		// Height and width share the same -0.8 default, and with no range set, a value at or below
		// -1.0 would also be accepted.
		PIXIEHEIGHT = BUILDER
				.comment("Pixie Height Modifier (-0.8)")
				.define("PixieHeight", -0.8);
		PIXIEWIDTH = BUILDER
				.comment("Pixie Width Modifier (-0.8)")
				.define("PixieWidth", -0.8);
		BUILDER.pop();
		// SPEC is assigned only after pop, so the spec contains the closed Pixie section.
		SPEC = BUILDER.build();
	}
}
