/*
 * Builds the common config spec for the Undead race: one on/off switch and ten numeric settings
 * covering cooldowns, HP, size and two caps, all grouped under an "Undead" section. The static
 * block fills every ConfigValue field and then builds SPEC from the same builder, so SPEC only
 * exists once the class is initialised and only holds values defined before build.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class UndeadCommonConfiguration
{
	 /**
	  * The builder is shared by the static block, and each define call on it adds an entry to the
	  * spec built at the end.
	  */
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> UNDEADALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADA1;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADA2;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADA3;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADA4;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADHP;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADWIDTH;
	 public static final ModConfigSpec.ConfigValue<Double> REMAINSCAP;
	 public static final ModConfigSpec.ConfigValue<Double> UNDEADCAP;
	
	 static {
		     // Puts every key defined before pop under the "Undead" section, so the file keys
		     // become Undead.UndeadAllow and so on.
		     BUILDER.push("Undead");
		     
		     // Defaults to true; the other ten values below all default to 0.0.
		     UNDEADALLOW = BUILDER.comment("Allow the Undead? (True)").define("UndeadAllow", true);
		     UNDEADA1 = BUILDER.comment("Undead A1 cooldown (0.0)").define("UndeadA1", 0.0);
		     UNDEADA2 = BUILDER.comment("Undead A2 cooldown (0.0)").define("UndeadA2", 0.0);
		     UNDEADA3 = BUILDER.comment("Undead A3 cooldown (0.0)").define("UndeadA3", 0.0);
		     UNDEADA4 = BUILDER.comment("Undead A4 cooldown (0.0)").define("UndeadA4", 0.0);
		     UNDEADPASSIVE = BUILDER.comment("Undead Passive cooldown (0.0)").define("UndeadPassive", 0.0);
		     // HP, height and width are stored as modifiers with a default of 0.0, so leaving them
		     // unset applies no change.
		     UNDEADHP = BUILDER.comment("Undead HP Modifier (0.0)").define("UndeadHP", 0.0);
		     UNDEADHEIGHT = BUILDER.comment("Undead Height Modifier (0.0)").define("UndeadHeight", 0.0);
		     UNDEADWIDTH = BUILDER.comment("Undead Width Modifier (0.0)").define("UndeadWidth", 0.0);
		     // The two caps also default to 0.0; the value read back comes from the loaded file,
		     // not from this default, once a file exists.
		     REMAINSCAP = BUILDER.comment("Undead Remains Cap (0.0)").define("RemainsCap", 0.0);
		     UNDEADCAP = BUILDER.comment("Undead Summon Cap (0.0)").define("UndeadCap", 0.0);
		     
		 // pop must come before build so that the section is closed; a define placed after build
		 // would not be in SPEC.
		 BUILDER.pop();
		 SPEC = BUILDER.build();

	}

}
