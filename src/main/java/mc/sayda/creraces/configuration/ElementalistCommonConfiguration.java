/*
 * Declares the Elementalist section of a NeoForge config spec. The static block pushes an
 * "Elementalist" group, assigns each ConfigValue field from a define call that gives a key, a
 * default and a comment line, pops the group, and builds SPEC. Each static final field must be
 * assigned exactly once inside that block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ElementalistCommonConfiguration
{
	 /**
	  * Must be initialized before the static block runs, and it is, because field initializers and
	  * static blocks execute top to bottom.
	  */
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> ELEMENTALISTALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA1;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA2;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA3;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA4;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTHP;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTWIDTH;
	
	 static {
		     BUILDER.push("Elementalist");
		     
		     ELEMENTALISTALLOW = BUILDER.comment("Allow the Elementalist? (True)").define("ElementalistAllow", true);
		     ELEMENTALISTA1 = BUILDER.comment("Elementalist A1 cooldown (0.0)").define("ElementalistA1", 0.0);
		     // The number in parentheses is plain text and is not linked to the define default, so
		     // changing 220.0 here means editing both places by hand.
		     ELEMENTALISTA2 = BUILDER.comment("Elementalist A2 cooldown (220.0)").define("ElementalistA2", 220.0);
		     ELEMENTALISTA3 = BUILDER.comment("Elementalist A3 cooldown (260.0)").define("ElementalistA3", 260.0);
		     ELEMENTALISTA4 = BUILDER.comment("Elementalist A4 cooldown (260.0)").define("ElementalistA4", 260.0);
		     ELEMENTALISTPASSIVE = BUILDER.comment("Elementalist Passive cooldown (0.0)").define("ElementalistPassive", 0.0);
		     ELEMENTALISTHP = BUILDER.comment("Elementalist HP Modifier (0.0)").define("ElementalistHP", 0.0);
		     ELEMENTALISTHEIGHT = BUILDER.comment("Elementalist Height Modifier (0.0)").define("ElementalistHeight", 0.0);
		     ELEMENTALISTWIDTH = BUILDER.comment("Elementalist Width Modifier (0.0)").define("ElementalistWidth", 0.0);
		     
		 BUILDER.pop();
		 // build runs last, after every define and the closing pop, so SPEC covers all nine
		 // Elementalist values.
		 SPEC = BUILDER.build();

	}

}
