/*
 * Builds a NeoForge common config spec with a single Orc section. The section holds an allow flag,
 * four ability cooldowns, a passive cooldown, and HP, height and width values, each kept in a
 * public static ConfigValue. The static block defines these values between push and pop, then
 * builds SPEC from this class's own BUILDER.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class OrcCommonConfiguration {
	/**
	 * BUILDER must be declared before the static block so that it is already initialized when push
	 * runs.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> ORCALLOW;
	public static final ModConfigSpec.ConfigValue<Double> ORCA1;
	public static final ModConfigSpec.ConfigValue<Double> ORCA2;
	public static final ModConfigSpec.ConfigValue<Double> ORCA3;
	public static final ModConfigSpec.ConfigValue<Double> ORCA4;
	public static final ModConfigSpec.ConfigValue<Double> ORCPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> ORCHP;
	public static final ModConfigSpec.ConfigValue<Double> ORCHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> ORCWIDTH;

	static {
		// Keys are stored under the Orc section, so for example the A1 cooldown is at Orc.OrcA1.
		BUILDER.push("Orc");
		ORCALLOW = BUILDER
				.comment("Allow the Orc? (True)")
				.define("OrcAllow", true);
		ORCA1 = BUILDER
				.comment("Orc A1 cooldown (1800.0)")
				.define("OrcA1", 1800.0);
		ORCA2 = BUILDER
				.comment("Orc A2 cooldown (520.0)")
				.define("OrcA2", 520.0);
		ORCA3 = BUILDER
				.comment("Orc A3 cooldown (0.0)")
				.define("OrcA3", 0.0);
		ORCA4 = BUILDER
				.comment("Orc A4 cooldown (0.0)")
				.define("OrcA4", 0.0);
		ORCPASSIVE = BUILDER
				.comment("Orc Passive cooldown (0.0)")
				.define("OrcPassive", 0.0);
		// Unlike most sections in these files, the HP default here is positive, 4.0.
		ORCHP = BUILDER
				.comment("Orc HP Modifier (4.0)")
				.define("OrcHP", 4.0);
		ORCHEIGHT = BUILDER
				.comment("Orc Height (0.0)")
				.define("OrcHeight", 0.0);
		ORCWIDTH = BUILDER
				.comment("Orc Width (0.0)")
				.define("OrcWidth", 0.0);
		BUILDER.pop();
		// SPEC is built after pop, so the Orc section is closed before the spec is created.
		SPEC = BUILDER.build();
	}
}
