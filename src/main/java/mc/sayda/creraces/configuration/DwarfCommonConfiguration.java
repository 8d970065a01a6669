/*
 * Declares the Dwarf section of a NeoForge config spec. A static initializer opens a "Dwarf" group
 * on a shared builder, defines one boolean toggle and eight double values with their defaults and
 * comment text, closes the group, and builds SPEC from it.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DwarfCommonConfiguration
{
	 /**
	  * Java runs static initializers in textual order, so this builder exists before the static
	  * block below calls push and define on it.
	  */
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> DWARFALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFA1;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFA2;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFA3;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFA4;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFHP;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> DWARFWIDTH;
	
	 static {
		     // Every key defined until the matching pop lands under this group, so DwarfA1 is
		     // found at the path Dwarf.DwarfA1 with default 820.0.
		     BUILDER.push("Dwarf");
		     
		     DWARFALLOW = BUILDER.comment("Allow the Dwarf? (True)").define("DwarfAllow", true);
		     DWARFA1 = BUILDER.comment("Dwarf A1 cooldown (820.0)").define("DwarfA1", 820.0);
		     DWARFA2 = BUILDER.comment("Dwarf A2 cooldown (0.0)").define("DwarfA2", 0.0);
		     DWARFA3 = BUILDER.comment("Dwarf A3 cooldown (0.0)").define("DwarfA3", 0.0);
		     DWARFA4 = BUILDER.comment("Dwarf A4 cooldown (0.0)").define("DwarfA4", 0.0);
		     DWARFPASSIVE = BUILDER.comment("Dwarf Passive cooldown (80.0)").define("DwarfPassive", 80.0);
		     DWARFHP = BUILDER.comment("Dwarf HP Modifier (0.0)").define("DwarfHP", 0.0);
		     DWARFHEIGHT = BUILDER.comment("Dwarf Height Modifier (-0.14)").define("DwarfHeight", -0.14);
		     DWARFWIDTH = BUILDER.comment("Dwarf Width Modifier (-0.14)").define("DwarfWidth", -0.14);
		     
		 BUILDER.pop();
		 // build is called only after the closing pop, so SPEC holds all nine Dwarf values.
		 SPEC = BUILDER.build();

	}

}
