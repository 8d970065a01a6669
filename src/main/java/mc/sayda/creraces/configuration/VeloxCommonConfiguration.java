/*
 * Builds the common config spec for the Velox race: an allow switch plus eight numbers for four
 * ability cooldowns, a passive cooldown and HP, height and width modifiers, all under a "Velox"
 * section. The static block fills every ConfigValue field first and then builds SPEC, so SPEC only
 * holds the values defined before that call.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class VeloxCommonConfiguration
{
	 /**
	  * Each define call on this builder adds an entry that ends up in SPEC.
	  */
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> VELOXALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXA1;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXA2;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXA3;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXA4;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXHP;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> VELOXWIDTH;
	
	 static {
		     // Every key up to pop is nested in the "Velox" section of the config file.
		     BUILDER.push("Velox");
		     
		     // Defaults to true; all eight numeric values below default to 0.0.
		     VELOXALLOW = BUILDER.comment("Allow the Velox? (True)").define("VeloxAllow", true);
		     VELOXA1 = BUILDER.comment("Velox A1 cooldown (0.0)").define("VeloxA1", 0.0);
		     VELOXA2 = BUILDER.comment("Velox A2 cooldown (0.0)").define("VeloxA2", 0.0);
		     VELOXA3 = BUILDER.comment("Velox A3 cooldown (0.0)").define("VeloxA3", 0.0);
		     VELOXA4 = BUILDER.comment("Velox A4 cooldown (0.0)").define("VeloxA4", 0.0);
		     VELOXPASSIVE = BUILDER.comment("Velox Passive cooldown (0.0)").define("VeloxPassive", 0.0);
		     // The HP, height and width modifiers default to 0.0, which leaves them at no change
		     // until the file sets them.
		     VELOXHP = BUILDER.comment("Velox HP Modifier (0.0)").define("VeloxHP", 0.0);
		     VELOXHEIGHT = BUILDER.comment("Velox Height Modifier (0.0)").define("VeloxHeight", 0.0);
		     VELOXWIDTH = BUILDER.comment("Velox Width Modifier (0.0)").define("VeloxWidth", 0.0);
		     
		 // Closing the section before build is required; a define placed after build would be
		 // missing from SPEC.
		 BUILDER.pop();
		 SPEC = BUILDER.build();

	}

}
