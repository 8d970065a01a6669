/*
 * Defines six fairy groups in one config spec: Light, Dark, Spring, Summer, Autumn and Winter.
 * Each group holds an allow flag, four ability cooldowns, a passive cooldown, and HP, height and
 * width modifiers. The static block pushes a group, defines its nine values and pops it, then
 * repeats the same steps for the next group. SPEC is built once after the last pop, so all six
 * groups end up in a single spec. Fields are assigned in the same order they are declared, and
 * every static final field must be assigned exactly once in that block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class FairyCommonConfiguration
{
	 /**
	  * Initialized before the static block because Java runs static initializers in textual order;
	  * every push, define and pop below uses this one instance.
	  */
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 /**
	  * Each run of nine fields follows the same layout in all six groups: Allow, A1 through A4,
	  * Passive, HP, Height and Width. The keys use the same suffixes.
	  */
	 public static final ModConfigSpec.ConfigValue<Boolean> LIGHTFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYWIDTH;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> DARKFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYWIDTH;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> SPRINGFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYWIDTH;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> SUMMERFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYWIDTH;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> AUTUMNFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYWIDTH;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> WINTERFAIRYALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA1;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA2;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA3;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA4;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYHP;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYWIDTH;
	
	 static {
		     
		    //LightFairy
		    BUILDER.push("Light Fairy");
		     
		     // comment applies only to the define that follows it, so each value carries its own
		     // description. The default shown in parentheses is plain text and must be kept in
		     // step with the define default by hand.
		     LIGHTFAIRYALLOW = BUILDER.comment("Allow the Light Fairy? (True)").define("LightFairyAllow", true);
		     LIGHTFAIRYA1 = BUILDER.comment("Light Fairy A1 cooldown (360.0)").define("LightFairyA1", 360.0);
		     LIGHTFAIRYA2 = BUILDER.comment("Light Fairy A2 cooldown (720.0)").define("LightFairyA2", 720.0);
		     LIGHTFAIRYA3 = BUILDER.comment("Light Fairy A3 cooldown (0.0)").define("LightFairyA3", 0.0);
		     LIGHTFAIRYA4 = BUILDER.comment("Light Fairy A4 cooldown (0.0)").define("LightFairyA4", 0.0);
		     LIGHTFAIRYPASSIVE = BUILDER.comment("Light Fairy Passive cooldown (0.0)").define("LightFairyPassive", 0.0);
		     LIGHTFAIRYHP = BUILDER.comment("Light Fairy HP Modifier (-10.0)").define("LightFairyHP", -10.0);
		     LIGHTFAIRYHEIGHT = BUILDER.comment("Light Fairy Height Modifier (-0.8)").define("LightFairyHeight", -0.8);
		     LIGHTFAIRYWIDTH = BUILDER.define("LightFairyWidth", -0.8);
		     
		 // pop closes the Light Fairy group before the next push. Without it, Dark Fairy would
		 // nest inside Light Fairy, and its keys would move to paths like Light Fairy.Dark
		 // Fairy.DarkFairyAllow.
		 BUILDER.pop();
		    
		    //DarkFairy
		 BUILDER.push("Dark Fairy");
		     
		     // Group names contain a space while keys do not, so the full path of this value is
		     // Dark Fairy.DarkFairyAllow.
		     DARKFAIRYALLOW = BUILDER.comment("Allow the Dark Fairy? (True)").define("DarkFairyAllow", true);
		     DARKFAIRYA1 = BUILDER.comment("Dark Fairy A1 cooldown (820.0)").define("DarkFairyA1", 820.0);
		     DARKFAIRYA2 = BUILDER.comment("Dark Fairy A2 cooldown (720.0)").define("DarkFairyA2", 720.0);
		     DARKFAIRYA3 = BUILDER.comment("Dark Fairy A3 cooldown (0.0)").define("DarkFairyA3", 0.0);
		     DARKFAIRYA4 = BUILDER.comment("Dark Fairy A4 cooldown (0.0)").define("DarkFairyA4", 0.0);
		     DARKFAIRYPASSIVE = BUILDER.comment("Dark Fairy Passive cooldown (0.0)").define("DarkFairyPassive", 0.0);
		     DARKFAIRYHP = BUILDER.comment("Dark Fairy HP Modifier (-10.0)").define("DarkFairyHP", -10.0);
		     DARKFAIRYHEIGHT = BUILDER.comment("Dark Fairy Height Modifier (-0.8)").define("DarkFairyHeight", -0.8);
		     DARKFAIRYWIDTH = BUILDER.comment("Dark Fairy Width Modifier (-0.8)").define("DarkFairyWidth", -0.8);
		     
		 // Closing each group before opening the next keeps all six fairy groups as siblings at
		 // the top level of the spec.
		 BUILDER.pop();
		    
		    //SpringFairy
		 BUILDER.push("Spring Fairy");
		     
		     SPRINGFAIRYALLOW = BUILDER.comment("Allow the Spring Fairy? (True)").define("SpringFairyAllow", true);
		     // Spring and Autumn both default A1 to 580.0, but they are separate keys, so editing
		     // one in the config file leaves the other unchanged.
		     SPRINGFAIRYA1 = BUILDER.comment("Spring Fairy A1 cooldown (580.0)").define("SpringFairyA1", 580.0);
		     SPRINGFAIRYA2 = BUILDER.comment("Spring Fairy A2 cooldown (720.0)").define("SpringFairyA2", 720.0);
		     SPRINGFAIRYA3 = BUILDER.comment("Spring Fairy A3 cooldown (0.0)").define("SpringFairyA3", 0.0);
		     SPRINGFAIRYA4 = BUILDER.comment("Spring Fairy A4 cooldown (0.0)").define("SpringFairyA4", 0.0);
		     SPRINGFAIRYPASSIVE = BUILDER.comment("Spring Fairy Passive cooldown (0.0)").define("SpringFairyPassive", 0.0);
		     SPRINGFAIRYHP = BUILDER.comment("Spring Fairy HP Modifier (-10.0)").define("SpringFairyHP", -10.0);
		     SPRINGFAIRYHEIGHT = BUILDER.comment("Spring Fairy Height Modifier (-0.8)").define("SpringFairyHeight", -0.8);
		     SPRINGFAIRYWIDTH = BUILDER.comment("Spring Fairy Width Modifier (-0.8)").define("SpringFairyWidth", -0.8);
		     
		 BUILDER.pop();
		    
		    // Summer Fairy
		 BUILDER.push("Summer Fairy");
		     
		     SUMMERFAIRYALLOW = BUILDER.comment("Allow the Summer Fairy? (True)").define("SummerFairyAllow", true);
		     // A1 defaults differ per fairy: Light 360.0, Dark 820.0, Spring 580.0, Summer 60.0,
		     // Autumn 580.0 and Winter 180.0.
		     SUMMERFAIRYA1 = BUILDER.comment("Summer Fairy A1 cooldown (60.0)").define("SummerFairyA1", 60.0);
		     // A2 defaults to 720.0 in every fairy group, yet each group reads its own key, so a
		     // config file can still give them different values.
		     SUMMERFAIRYA2 = BUILDER.comment("Summer Fairy A2 cooldown (720.0)").define("SummerFairyA2", 720.0);
		     SUMMERFAIRYA3 = BUILDER.comment("Summer Fairy A3 cooldown (0.0)").define("SummerFairyA3", 0.0);
		     SUMMERFAIRYA4 = BUILDER.comment("Summer Fairy A4 cooldown (0.0)").define("SummerFairyA4", 0.0);
		     SUMMERFAIRYPASSIVE = BUILDER.comment("Summer Fairy Passive cooldown (0.0)").define("SummerFairyPassive", 0.0);
		     // Every fairy group uses the same modifier defaults: -10.0 for HP and -0.8 for both
		     // height and width. Each is still its own key.
		     SUMMERFAIRYHP = BUILDER.comment("Summer Fairy HP Modifier (-10.0)").define("SummerFairyHP", -10.0);
		     SUMMERFAIRYHEIGHT = BUILDER.comment("Summer Fairy Height Modifier (-0.8)").define("SummerFairyHeight", -0.8);
		     SUMMERFAIRYWIDTH = BUILDER.comment("Summer Fairy Width Modifier (-0.8)").define("SummerFairyWidth", -0.8);
		     
		 BUILDER.pop();
		    
		    //Autumn Fairy
		 BUILDER.push("Autumn Fairy");
		    
		     AUTUMNFAIRYALLOW = BUILDER.comment("Allow the Autumn Fairy? (True)").define("AutumnFairyAllow", true);
		     AUTUMNFAIRYA1 = BUILDER.comment("Autumn Fairy A1 cooldown (580.0)").define("AutumnFairyA1", 580.0);
		     AUTUMNFAIRYA2 = BUILDER.comment("Autumn Fairy A2 cooldown (720.0)").define("AutumnFairyA2", 720.0);
		     AUTUMNFAIRYA3 = BUILDER.comment("Autumn Fairy A3 cooldown (0.0)").define("AutumnFairyA3", 0.0);
		     AUTUMNFAIRYA4 = BUILDER.comment("Autumn Fairy A4 cooldown (0.0)").define("AutumnFairyA4", 0.0);
		     AUTUMNFAIRYPASSIVE = BUILDER.comment("Autumn Fairy Passive cooldown (0.0)").define("AutumnFairyPassiive", 0.0);
		     AUTUMNFAIRYHP = BUILDER.comment("Autumn Fairy HP Modifier (-10.0)").define("AutumnFairyHP", -10.0);
		     AUTUMNFAIRYHEIGHT = BUILDER.comment("Autumn Fairy Height Modifier (-0.8)").define("AutumnFairyHeight", -0.8);
		     AUTUMNFAIRYWIDTH = BUILDER.comment("Autumn Fairy Width Modifier (-0.8)").define("AutumnFairyWidth", -0.8);
		     
		 // Same closing step as for the other groups; the Winter push that follows starts again
		 // from the top level of the spec.
		 BUILDER.pop();
		    
		    // Winter Fairy
		 BUILDER.push("Winter Fairy");
		     
		     // Winter is the last group pushed, so its values are the final defines before the
		     // spec is built.
		     WINTERFAIRYALLOW = BUILDER.comment("Allow the Winter Fairy? (True)").define("WinterFairyAllow", true);
		     WINTERFAIRYA1 = BUILDER.comment("Winter Fairy A1 cooldown (180.0)").define("WinterFairyA1", 180.0);
		     WINTERFAIRYA2 = BUILDER.comment("Winter Fairy A2 cooldown (720.0)").define("WinterFairyA2", 720.0);
		     WINTERFAIRYA3 = BUILDER.comment("Winter Fairy A3 cooldown (0.0)").define("WinterFairyA3", 0.0);
		     WINTERFAIRYA4 = BUILDER.comment("Winter Fairy A4 cooldown (0.0)").define("WinterFairyA4", 0.0);
		     WINTERFAIRYPASSIVE = BUILDER.comment("Winter Fairy Passive cooldown (0.0)").define("WinterFairyPassive", 0.0);
		     WINTERFAIRYHP = BUILDER.comment("Winter Fairy HP Modifier (-10.0)").define("WinterFairyHP", -10.0);
		     WINTERFAIRYHEIGHT = BUILDER.comment("Winter Fairy Height Modifier (-0.8)").define("WinterFairyHeight", -0.8);
		     WINTERFAIRYWIDTH = BUILDER.comment("Winter Fairy Width Modifier (-0.8)").define("WinterFairyWidth", -0.8);
		     
		 // This last pop returns the builder to the top level, so the build call that follows
		 // collects all 54 values (six groups of nine) into SPEC.
		 BUILDER.pop();
		 SPEC = BUILDER.build();

	}

}
