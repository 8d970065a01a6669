/*
 * Builds one NeoForge common config spec with four nymph sections: Oread, Naiad, Dryad and Aurai.
 * Each section has an allow flag, four ability cooldowns, a passive cooldown, and HP, height and
 * width modifiers, and Dryad also has a pocket room expansion limit. The static block runs once,
 * when the class initializes. It opens each section with push, defines its entries in order,
 * closes the section with pop, and builds SPEC from the shared BUILDER only at the end. Each
 * define call returns a ConfigValue handle, which is kept in a public static field so that other
 * code can read the setting.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NymphCommonConfiguration {
	/**
	 * This is initialized before the static block because Java runs static initializers in source
	 * order; if it were declared after the block, the first push would run on a null builder.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * This is a blank final, so the static block must assign it exactly once, and it does so last,
	 * after every section has been defined and closed.
	 */
	public static final ModConfigSpec SPEC;

	/**
	 * Each ConfigValue is a handle into SPEC, and reading it gives the value loaded for its key,
	 * with the define default used when the file lacks the key.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> OREADALLOW;
	public static final ModConfigSpec.ConfigValue<Double> OREADA1;
	public static final ModConfigSpec.ConfigValue<Double> OREADA2;
	public static final ModConfigSpec.ConfigValue<Double> OREADA3;
	public static final ModConfigSpec.ConfigValue<Double> OREADA4;
	public static final ModConfigSpec.ConfigValue<Double> OREADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> OREADHP;
	public static final ModConfigSpec.ConfigValue<Double> OREADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> OREADWIDTH;

	public static final ModConfigSpec.ConfigValue<Boolean> NAIADALLOW;
	public static final ModConfigSpec.ConfigValue<Double> NAIADA1;
	public static final ModConfigSpec.ConfigValue<Double> NAIADA2;
	public static final ModConfigSpec.ConfigValue<Double> NAIADA3;
	public static final ModConfigSpec.ConfigValue<Double> NAIADA4;
	public static final ModConfigSpec.ConfigValue<Double> NAIADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> NAIADHP;
	public static final ModConfigSpec.ConfigValue<Double> NAIADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> NAIADWIDTH;

	public static final ModConfigSpec.ConfigValue<Boolean> DRYADALLOW;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA1;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA2;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA3;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA4;
	public static final ModConfigSpec.ConfigValue<Double> DRYADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DRYADHP;
	public static final ModConfigSpec.ConfigValue<Double> DRYADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DRYADWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> DRYADPOCKETLIMIT;

	public static final ModConfigSpec.ConfigValue<Boolean> AURAIALLOW;
	public static final ModConfigSpec.ConfigValue<Double> AURAIA1;
	public static final ModConfigSpec.ConfigValue<Double> AURAIA2;
	public static final ModConfigSpec.ConfigValue<Double> AURAIA3;
	public static final ModConfigSpec.ConfigValue<Double> AURAIA4;
	public static final ModConfigSpec.ConfigValue<Double> AURAIPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> AURAIHP;
	public static final ModConfigSpec.ConfigValue<Double> AURAIHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> AURAIWIDTH;

	static {
		// push nests the following keys under an Oread section, so this key's path is
		// Oread.OreadAllow, and each push needs a matching pop before the next section opens,
		// otherwise that section would nest inside this one.
		BUILDER.push("Oread");
		OREADALLOW = BUILDER
				.comment("Allow the Oread? (True)")
				.define("OreadAllow", true);
		// Because the default is a Double, define fixes this entry's type as Double, and since no
		// range is given, any double is accepted, including 0.0 and negative values.
		OREADA1 = BUILDER
				.comment("Oread A1 cooldown (240.0)")
				.define("OreadA1", 240.0);
		OREADA2 = BUILDER
				.comment("Oread A2 cooldown (360.0)")
				.define("OreadA2", 360.0);
		OREADA3 = BUILDER
				.comment("Oread A3 cooldown (0.0)")
				.define("OreadA3", 0.0);
		OREADA4 = BUILDER
				.comment("Oread A4 cooldown (100.0)")
				.define("OreadA4", 100.0);
		OREADPASSIVE = BUILDER
				.comment("Oread Passive cooldown (500.0)")
				.define("OreadPassive", 500.0);
		// The text in parentheses repeats the default, and the comment is written into the config
		// file above its key.
		OREADHP = BUILDER
				.comment("Oread HP Modifier (-4.0)")
				.define("OreadHP", -4.0);
		OREADHEIGHT = BUILDER
				.comment("Oread Height Modifier (0.1)")
				.define("OreadHeight", 0.1);
		OREADWIDTH = BUILDER
				.comment("Oread Width Modifier (0.0)")
				.define("OreadWidth", 0.0);
		BUILDER.pop();

		BUILDER.push("Naiad");
		NAIADALLOW = BUILDER
				.comment("Allow the Naiad? (True)")
				.define("NaiadAllow", true);
		NAIADA1 = BUILDER
				.comment("Naiad A1 cooldown (180.0)")
				.define("NaiadA1", 180.0);
		NAIADA2 = BUILDER
				.comment("Naiad A2 cooldown (240.0)")
				.define("NaiadA2", 240.0);
		NAIADA3 = BUILDER
				.comment("Naiad A3 cooldown (480.0)")
				.define("NaiadA3", 480.0);
		NAIADA4 = BUILDER
				.comment("Naiad A4 cooldown (720.0)")
				.define("NaiadA4", 720.0);
		NAIADPASSIVE = BUILDER
				.comment("Naiad Passive cooldown (0.0)")
				.define("NaiadPassive", 0.0);
		NAIADHP = BUILDER
				.comment("Naiad HP Modifier (-4.0)")
				.define("NaiadHP", -4.0);
		NAIADHEIGHT = BUILDER
				.comment("Naiad Height Modifier (0.1)")
				.define("NaiadHeight", 0.1);
		NAIADWIDTH = BUILDER
				.comment("Naiad Width Modifier (0.0)")
				.define("NaiadWidth", 0.0);
		BUILDER.pop();

		BUILDER.push("Dryad");
		DRYADALLOW = BUILDER
				.comment("Allow the Dryad? (True)")
				.define("DryadAllow", true);
		DRYADA1 = BUILDER
				.comment("Dryad A1 cooldown (120.0)")
				.define("DryadA1", 120.0);
		DRYADA2 = BUILDER
				.comment("Dryad A2 cooldown (240.0)")
				.define("DryadA2", 240.0);
		// The stored key here is Dryad3, and for A4 below it is Dryad4, without the A that the
		// other cooldown keys carry, so the config file and any lookup by path use exactly these
		// spellings.
		DRYADA3 = BUILDER
				.comment("Dryad A3 cooldown (480.0)")
				.define("Dryad3", 480.0);
		DRYADA4 = BUILDER
				.comment("Dryad A4 cooldown (1800.0)")
				.define("Dryad4", 1800.0);
		DRYADPASSIVE = BUILDER
				.comment("Dryad Passive cooldown (0.0)")
				.define("DryadPassive", 0.0);
		DRYADHP = BUILDER
				.comment("Dryad HP Modifier (-4.0)")
				.define("DryadHP", -4.0);
		DRYADHEIGHT = BUILDER
				.comment("Dryad Height Modifier (0.1)")
				.define("DryadHeight", 0.1);
		DRYADWIDTH = BUILDER
				.comment("Dryad Width Modifier (0.0)")
				.define("DryadWidth", 0.0);
		// 8. is the double literal 8.0; define infers its type from the default, so an int literal
		// 8 would produce a ConfigValue<Integer> that does not fit this Double field.
		DRYADPOCKETLIMIT = BUILDER
				.comment("Max amount of pocket room expansions allowed")
				.define("DryadPocketLimit", 8.);
		BUILDER.pop();

		BUILDER.push("Aurai");
		AURAIALLOW = BUILDER
				.comment("Allow the Aurai? (True)")
				.define("AuraiAllow", true);
		AURAIA1 = BUILDER
				.comment("Aurai A1 cooldown (120.0)")
				.define("AuraiA1", 120.0);
		AURAIA2 = BUILDER
				.comment("Aurai A2 cooldown (320.0)")
				.define("AuraiA2", 320.0);
		AURAIA3 = BUILDER
				.comment("Aurai A3 cooldown (480.0)")
				.define("AuraiA3", 480.0);
		AURAIA4 = BUILDER
				.comment("Aurai A4 cooldown (1200.0)")
				.define("AuraiA4", 1200.0);
		AURAIPASSIVE = BUILDER
				.comment("Aurai Passive cooldown (0.0)")
				.define("AuraiPassive", 0.0);
		AURAIHP = BUILDER
				.comment("Aurai HP Modifier (-4.0)")
				.define("AuraiHP", -4.0);
		AURAIHEIGHT = BUILDER
				.comment("Aurai Height Modifier (0.1)")
				.define("AuraiHeight", 0.1);
		AURAIWIDTH = BUILDER
				.comment("Aurai Width Modifier (0.0)")
				.define("AuraiWidth", 0.0);
		BUILDER.pop();

		// build runs after the last pop, so all four sections are closed and included in SPEC.
		SPEC = BUILDER.build();
	}
}
