/*
 * Defines the Dragonborn settings in one section: an allow switch, four ability cooldowns, a
 * passive cooldown and three body modifiers. Three further sections follow, each holding a single
 * boolean. All are registered on this class's own builder inside the static block, and SPEC is
 * built only after the last section is popped.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DragonbornCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<Boolean> DRAGONBORNALLOW;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA1;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA2;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA3;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA4;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHP;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNWIDTH;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST124;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST324;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST654;
    
    static {
        BUILDER.push("Dragonborn");
            
        	DRAGONBORNALLOW = BUILDER.comment("Allow the Dragonborn? (True)")
        			.define("DragonbornAllow", true);
        	// Only A1 has a non-zero default of 180.0; A2 to A4 and the passive cooldown default
        	// to 0.0.
        	DRAGONBORNA1 = BUILDER.comment("Dragonborn A1 cooldown (180.0)")
        		.define("DragonbornA1", 180D);
            DRAGONBORNA2 = BUILDER.comment("Dragonborn A2 cooldown (0.0)")
        		.define("DragonbornA2", 0D);
            DRAGONBORNA3 = BUILDER.comment("Dragonborn A3 cooldown (0.0)")
        		.define("DragonbornA3", 0D);
            DRAGONBORNA4 = BUILDER.comment("Dragonborn A4 cooldown (0.0)")
        		.define("DragonbornA4", 0D);
            DRAGONBORNPASSIVE = BUILDER.comment("Dragonborn Passive cooldown (0.0)")
        		.define("DragonbornPassive", 0D);
            // The HP, height and width modifiers default to 0.0 and have no range set, so any
            // Double value is kept as written.
            DRAGONBORNHP = BUILDER.comment("Dragonborn HP Modifier (0.0)")
        		.define("DragonbornHP", 0D);
            DRAGONBORNHEIGHT = BUILDER.comment("Dragonborn Height Modifier (0.0)")
        		.define("DragonbornHeight", 0D);
            DRAGONBORNWIDTH = BUILDER.comment("Dragonborn Width Modifier (0.0)")
        		.define("DragonbornWidth", 0D);
            
        BUILDER.pop();
        
        // Test 2
        
        BUILDER.push("Dragonborn 2");
        	// Each of these three sections holds one boolean with default true and no comment
        	// text.
        	TEST124 = BUILDER.define("test124", true);
		BUILDER.pop();
		
		// Test 3
        
        BUILDER.push("Dragonborn 3");
        	TEST324 = BUILDER.define("test324", true);
		BUILDER.pop();
		
		// Test 4
        
        BUILDER.push("Dragonborn 4");
        	TEST654 = BUILDER.define("test654", true);
		BUILDER.pop();
        
        // SPEC is built last so that the three extra sections are included in it.
        SPEC = BUILDER.build();
    }
}
