/*
 * Declares the common config options for two races and two extra flag sections, all on one shared
 * builder. The static block runs once, when the class is first initialised. In it, each push opens
 * a named section, and each define inside registers a key with its default and returns the handle
 * kept in a field. Each pop then closes the section. Only after every section is closed does build
 * turn the builder into SPEC, so the handles and the spec come from the same pass.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BeastmenCommonConfiguration
{
    /**
     * Every define below goes through this builder in call order, so moving a define to a
     * different push and pop pair moves its key into that section.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    /**
     * These are handles, not values: each is assigned once in the static block, and its current
     * value is read with get once the spec is loaded.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> WOLFMENALLOW;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENA1;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENA2;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENA3;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENA4;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENHP;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENWIDTH;
    public static final ModConfigSpec.ConfigValue<Double> WOLFMENSTACKLIMIT;
    public static final ModConfigSpec.ConfigValue<Boolean> TIGERMENALLOW;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENA1;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENA2;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENA3;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENA4;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENHP;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> TIGERMENWIDTH;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST867;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST361;
    
    static {
    	
    	// Keys defined until the next pop land under the Wolfmen section, giving paths such as
    	// Wolfmen.WolfmenA1.
    	BUILDER.push("Wolfmen");
    		WOLFMENALLOW = BUILDER.comment("Allow the Wolfmen? (True)")
    				.define("WolfmenAllow", true);
    		// The D suffix makes the default a Double, which fixes the value type of this key. No
    		// range is given, so the builder sets no bounds on the number.
    		WOLFMENA1 = BUILDER.comment("Wolfmen A1 cooldown (380.0)")
            		.define("WolfmenA1", 380D);
            WOLFMENA2 = BUILDER.comment("Wolfmen A2 cooldown (140.0)")
            		.define("WolfmenA2", 140D);
            WOLFMENA3 = BUILDER.comment("Wolfmen A3 cooldown (0.0)")
            		.define("WolfmenA3", 0D);
            WOLFMENA4 = BUILDER.comment("Wolfmen A4 cooldown (0.0)")
            		.define("WolfmenA4", 0D);
            WOLFMENPASSIVE = BUILDER.comment("Wolfmen Passive cooldown (0.0)")
            		.define("WolfmenPassive", 0D);
            WOLFMENHP = BUILDER.comment("Wolfmen HP Modifier (0.0)")
            		.define("WolfmenHP", 0D);
            WOLFMENHEIGHT = BUILDER.comment("Wolfmen Height Modifier (0.0)")
            		.define("WolfmenHeight", 0D);
            WOLFMENWIDTH = BUILDER.comment("Wolfmen Width Modifier (0.0)")
            		.define("WolfmenWidth", 0D);
            // The limit is stored as a Double like the cooldowns, so its default is read back as
            // 256.0 rather than an integer.
            WOLFMENSTACKLIMIT = BUILDER.comment("Wolfmen Stack Limit (256.0)")
            		.define("WolfmenStackLimit", 256D);
    			
        // Closing here keeps the Tigermen keys out of the Wolfmen section. The Tigermen section
        // that follows has no stack limit key.
        BUILDER.pop();
    	
    	BUILDER.push("Tigermen");
			TIGERMENALLOW = BUILDER.comment("Allow the Tigermen? (True)")
					.define("TigermenAllow", true);
			TIGERMENA1 = BUILDER.comment("Tigermen A1 cooldown (120.0)")
	        		.define("TigermenA1", 120D);
	        TIGERMENA2 = BUILDER.comment("Tigermen A2 cooldown (240.0)")
	        		.define("TigermenA2", 240D);
	        TIGERMENA3 = BUILDER.comment("Tigermen A3 cooldown (360.0)")
	        		.define("TigermenA3", 360D);
	        TIGERMENA4 = BUILDER.comment("Tigermen A4 cooldown (1200.0)")
	        		.define("TigermenA4", 1200D);
	        TIGERMENPASSIVE = BUILDER.comment("Tigermen Passive cooldown (0.0)")
	        		.define("TigermenPassive", 0D);
	        TIGERMENHP = BUILDER.comment("Tigermen HP Modifier (0.0)")
	        		.define("TigermenHP", 0D);
	        TIGERMENHEIGHT = BUILDER.comment("Tigermen Height Modifier (0.0)")
	        		.define("TigermenHeight", 0D);
	        TIGERMENWIDTH = BUILDER.comment("Tigermen Width Modifier (0.0)")
	        		.define("TigermenWidth", 0D);
	        
        BUILDER.pop();
        
        // Test 3
        
        BUILDER.push("Beastmen 3");
        	// This section holds a single boolean with default true and no comment text, so the
        	// file shows only the bare key.
        	TEST867 = BUILDER.define("test867", true);
		BUILDER.pop();
        
        // Test 4
        
        BUILDER.push("Beastmen 4");
        	TEST361 = BUILDER.define("test361", true);
		BUILDER.pop();
        
        // build must come last: any define made after it would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
