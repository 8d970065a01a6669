/*
 * Declares settings for up to nine user-defined race slots, labelled CR1 to CR9. Every slot gets a
 * display name and a datapack ID in two shared sections, but only CR1 and CR2 get a full section
 * of ability cooldowns and behaviour flags. The static block fills the fields section by section
 * and builds SPEC at the end, so SPEC and the handles describe the same set of keys. Values are
 * read through the handles with get once the config is loaded.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CustomRacesConfiguration {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    
    // CR Names
    public static final ModConfigSpec.ConfigValue<String> CR1NAME;
    /**
     * Each name handle defaults to its own slot label; for example, CR4Name is CR4 until it is
     * changed in the file.
     */
    public static final ModConfigSpec.ConfigValue<String> CR2NAME;
    public static final ModConfigSpec.ConfigValue<String> CR3NAME;
    public static final ModConfigSpec.ConfigValue<String> CR4NAME;
    public static final ModConfigSpec.ConfigValue<String> CR5NAME;
    public static final ModConfigSpec.ConfigValue<String> CR6NAME;
    public static final ModConfigSpec.ConfigValue<String> CR7NAME;
    public static final ModConfigSpec.ConfigValue<String> CR8NAME;
    public static final ModConfigSpec.ConfigValue<String> CR9NAME;
    
    // CR Datapacks
    public static final ModConfigSpec.ConfigValue<String> CR1DATAPACK;
    /**
     * Every datapack default is creraces, so all nine slots point at the same ID until the file is
     * edited.
     */
    public static final ModConfigSpec.ConfigValue<String> CR2DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR3DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR4DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR5DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR6DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR7DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR8DATAPACK;
    public static final ModConfigSpec.ConfigValue<String> CR9DATAPACK;
    
    // CR 1
    public static final ModConfigSpec.ConfigValue<Boolean> CR1ALLOW;
    /**
     * Each of the four CR1 ability cooldowns defaults to 100.0, while the passive cooldown
     * defaults to 0.0.
     */
    public static final ModConfigSpec.ConfigValue<Double> CR1A1;
    public static final ModConfigSpec.ConfigValue<Double> CR1A2;
    public static final ModConfigSpec.ConfigValue<Double> CR1A3;
    public static final ModConfigSpec.ConfigValue<Double> CR1A4;
	public static final ModConfigSpec.ConfigValue<Double> CR1PASSIVE;
	/**
	 * These per-race behaviour switches all default to false, and CR2 has the same four.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> CR1NOFALLDAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> CR1INWATER;
	public static final ModConfigSpec.ConfigValue<Boolean> CR1ONTICK;
	public static final ModConfigSpec.ConfigValue<Boolean> CR1USE4ABILITIES;
    
    // CR 2
    public static final ModConfigSpec.ConfigValue<Boolean> CR2ALLOW;
    public static final ModConfigSpec.ConfigValue<Double> CR2A1;
    public static final ModConfigSpec.ConfigValue<Double> CR2A2;
    public static final ModConfigSpec.ConfigValue<Double> CR2A3;
    public static final ModConfigSpec.ConfigValue<Double> CR2A4;
	public static final ModConfigSpec.ConfigValue<Double> CR2PASSIVE;
	public static final ModConfigSpec.ConfigValue<Boolean> CR2NOFALLDAMAGE;
	public static final ModConfigSpec.ConfigValue<Boolean> CR2INWATER;
	public static final ModConfigSpec.ConfigValue<Boolean> CR2ONTICK;
	public static final ModConfigSpec.ConfigValue<Boolean> CR2USE4ABILITIES;
    
    
    
    static {
    	
    	// Names for all nine slots share one section, so their paths read as CR Names.CR1Name
    	// through CR Names.CR9Name.
    	BUILDER.push("CR Names");
			CR1NAME = BUILDER.comment("CR1 Race Name? (CR1)")
				.define("CR1Name", "CR1");
			CR2NAME = BUILDER.comment("CR2 Race Name? (CR2)")
				.define("CR2Name", "CR2");
			CR3NAME = BUILDER.comment("CR3 Race Name? (CR3)")
				.define("CR3Name", "CR3");
			CR4NAME = BUILDER.comment("CR4 Race Name? (CR4)")
				.define("CR4Name", "CR4");
			CR5NAME = BUILDER.comment("CR5 Race Name? (CR5)")
				.define("CR5Name", "CR5");
			CR6NAME = BUILDER.comment("CR6 Race Name? (CR6)")
				.define("CR6Name", "CR6");
			CR7NAME = BUILDER.comment("CR6 Race Name? (CR7)")
				.define("CR7Name", "CR7");
			CR8NAME = BUILDER.comment("CR6 Race Name? (CR8)")
				.define("CR8Name", "CR8");
			CR9NAME = BUILDER.comment("CR6 Race Name? (CR9)")
				.define("CR9Name", "CR9");
        BUILDER.pop();
        
        // Datapack IDs have their own section, separate from the names, though both use the same
        // slot numbers.
        BUILDER.push("CR Datapacks");
			CR1DATAPACK = BUILDER.comment("CR1 Datapack ID:")
				.define("CR1Datapack", "creraces");
			CR2DATAPACK = BUILDER.comment("CR2 Datapack ID:")
				.define("CR2Datapack", "creraces");
			CR3DATAPACK = BUILDER.comment("CR3 Datapack ID:")
				.define("CR3Datapack", "creraces");
			CR4DATAPACK = BUILDER.comment("CR4 Datapack ID:")
				.define("CR4Datapack", "creraces");
			CR5DATAPACK = BUILDER.comment("CR5 Datapack ID:")
				.define("CR5Datapack", "creraces");
			CR6DATAPACK = BUILDER.comment("CR6 Datapack ID:")
				.define("CR6Datapack", "creraces");
			CR7DATAPACK = BUILDER.comment("CR7 Datapack ID:")
				.define("CR7Datapack", "creraces");
			CR8DATAPACK = BUILDER.comment("CR8 Datapack ID:")
				.define("CR8Datapack", "creraces");
			CR9DATAPACK = BUILDER.comment("CR9 Datapack ID:")
				.define("CR9Datapack", "creraces");
	        
        BUILDER.pop();
    	
    	// Per-race sections exist only for CR1 and CR2. Slots 3 to 9 have a name and a datapack
    	// key but no cooldown or flag keys in this spec.
    	BUILDER.push("CR1 Config");
			CR1ALLOW = BUILDER.comment("Allow the CR1? (False)")
					.define("CR1Allow", false);
			CR1A1 = BUILDER.comment("CR1 A1 cooldown (100.0)")
	        		.define("CR1A1", 100D);
	        CR1A2 = BUILDER.comment("CR1 A2 cooldown (100.0)")
	        		.define("CR1A2", 100D);
	        CR1A3 = BUILDER.comment("CR1 A3 cooldown (100.0)")
	        		.define("CR1A3", 100D);
	        CR1A4 = BUILDER.comment("CR1 A4 cooldown (100.0)")
	        		.define("CR1A4", 100D);
	        CR1PASSIVE = BUILDER.comment("CR1 Passive cooldown (0.0)")
	        		.define("CR1Passive", 0D);
	        // The keys in the two race sections mirror each other with only the prefix changed,
	        // for example CR1NoFallDamage and CR2NoFallDamage.
	        CR1NOFALLDAMAGE = BUILDER.comment("Use CR1 No Fall-Damage? (False)")
	        		.define("CR1NoFallDamage", false);
	        CR1INWATER = BUILDER.comment("Use CR1 in-Water? (False)")
	        		.define("CR1InWater", false);
	        CR1ONTICK = BUILDER.comment("Use CR1 on tick? (False)")
	        		.define("CR1OnTick", false);
	        CR1USE4ABILITIES = BUILDER.comment("Use 4 Abilities on CR1? (False)")
	        		.define("CR1Use4Abilities", false);
	        
        BUILDER.pop();
        
        BUILDER.push("CR2 Config");
			CR2ALLOW = BUILDER.comment("Allow the CR2? (False)")
					.define("CR2Allow", false);
	        		
			CR2A1 = BUILDER.comment("CR2 A1 cooldown (100.0)")
	        		.define("CR2A1", 100D);
	        CR2A2 = BUILDER.comment("CR2 A2 cooldown (100.0)")
	        		.define("CR2A2", 100D);
	        CR2A3 = BUILDER.comment("CR2 A3 cooldown (100.0)")
	        		.define("CR2A3", 100D);
	        CR2A4 = BUILDER.comment("CR2 A4 cooldown (100.0)")
	        		.define("CR2A4", 100D);
	        CR2PASSIVE = BUILDER.comment("CR2 Passive cooldown (0.0)")
	        		.define("CR2Passive", 0D);
	        CR2NOFALLDAMAGE = BUILDER.comment("CR2 No Fall-Damage? (False)")
	        		.define("CR2NoFallDamage", false);
	        CR2INWATER = BUILDER.comment("Use CR2 in-Water? (False)")
	        		.define("CR2InWater", false);
	        CR2ONTICK = BUILDER.comment("Use CR2 on tick? (False)")
	        		.define("CR2OnTick", false);
	        CR2USE4ABILITIES = BUILDER.comment("Use 4 Abilities on CR2? (False)")
	        		.define("CR2Use4Abilities", false);
	        
        		
        		
		// This pop closes CR2 Config, so every push has been matched before build runs.
		BUILDER.pop();
        
        // SPEC is built once in the static block, after the last define.
        SPEC = BUILDER.build();
    }
}
