/*
 * Holds the general switches of the mod in a single General section: mostly boolean toggles for
 * features and compatibility, plus two numeric settings. As in the other config classes, the
 * static block defines every key on this class's own builder between one push and its pop, then
 * builds SPEC. The fields are handles whose current value is read with get after the config loads.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CreracesCommonConfiguration {
	
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<Boolean> SAGWINGS;
    public static final ModConfigSpec.ConfigValue<Boolean> COINDROP;
    public static final ModConfigSpec.ConfigValue<Boolean> RACEOVERLAYS;
    public static final ModConfigSpec.ConfigValue<Boolean> POPUPS;
    public static final ModConfigSpec.ConfigValue<Boolean> FORCESELECT;
    public static final ModConfigSpec.ConfigValue<Boolean> EXPERIMENTAL;
    public static final ModConfigSpec.ConfigValue<Boolean> VAMPIRISM;
    public static final ModConfigSpec.ConfigValue<Boolean> WINGS;
    public static final ModConfigSpec.ConfigValue<Boolean> SECRETNUMPAD;
    public static final ModConfigSpec.ConfigValue<Boolean> SAFEMODE;
    public static final ModConfigSpec.ConfigValue<Boolean> HUMANALLOW;
    /**
     * The ability haste cap is a Double with default 40.0, and nothing in this class bounds it.
     */
    public static final ModConfigSpec.ConfigValue<Double> AHCAP;
    public static final ModConfigSpec.ConfigValue<Boolean> COINTRANSFER;
    public static final ModConfigSpec.ConfigValue<Boolean> RACEFRIENDLY;
    public static final ModConfigSpec.ConfigValue<Boolean> DAMAGEBLOCKER;
    public static final ModConfigSpec.ConfigValue<Boolean> COLDSWEAT;
    public static final ModConfigSpec.ConfigValue<Boolean> ICARUS;
    public static final ModConfigSpec.ConfigValue<Boolean> MERMOD;
    public static final ModConfigSpec.ConfigValue<Double> RITUALMODE;
    
    static {
    	
    	BUILDER.push("General");
	    	// The bracketed text in each comment is only shown to readers of the file. The
	    	// argument passed to define is the default that actually applies.
	    	SAGWINGS = BUILDER.comment("Enable Fairy & Pixie flight in rain? (True)")
	    			.define("SagWings", true);
	        COINDROP = BUILDER.comment("Enable Coin drops? (True)")
	        		.define("CoinDrop", true);
	        RACEOVERLAYS = BUILDER.comment("Enable Race Overlays? (True)")
	        		.define("RaceOverlays", true);
	        POPUPS = BUILDER.comment("Enable CreRaces popups? (False)")
	        		.define("Popups", false);
	        FORCESELECT = BUILDER.comment("Force players to select a race? (False)")
	        		.define("ForceSelect", false);
	        EXPERIMENTAL = BUILDER.comment("Enable Experimental mode? (False)")
	        		.define("Experimental", false);
	        VAMPIRISM = BUILDER.comment("Enable Vampirism & Werewolves compatibility? (False)")
	        		.define("Vampirism", false);
	        WINGS = BUILDER.comment("Enable Wings mod compatibility? (True)")
	        		.define("Wings", false);
	        SECRETNUMPAD = BUILDER.comment("Enable the Secret Numpad? (True)")
	        		.define("SecretNumpad", true);
	        SAFEMODE = BUILDER.comment("Enable the censor bar for Christian Minecraft servers? (False)")
	        		.define("SafeMode", false);
	        HUMANALLOW = BUILDER.comment("Allow selecting the Human? (True)")
	        		.define("AllowHuman", true);
	        AHCAP = BUILDER.comment("Ability Haste cap (40.0)")
	        		.define("AHCap", 40D);
	        COINTRANSFER = BUILDER.comment("Allow players to transfer Coins to eachother? (True)")
	        		.define("CoinTransfer", true);
	        RACEFRIENDLY = BUILDER.comment("Enable correctly tagged mobs to be friendly to some races? (True)")
	        		.define("RaceFriendly", true);
	        DAMAGEBLOCKER = BUILDER.comment("Disable damage without a source? (False)")
	        		.define("DamageBlocker", false);
	        COLDSWEAT = BUILDER.comment("Enable Cold Sweat compatibility? (False)")
	        		.define("ColdSweat", false);
	        ICARUS = BUILDER.comment("Enable Icarus mod compatibility? (True)")
	        		.define("Icarus", true);
	        // This key is defined with no comment, so the file shows the bare key with default
	        // true.
	        MERMOD = BUILDER.define("Mermod", true);
	        // The mode is stored as a Double, so the three documented modes are read back as 0.0,
	        // 1.0 and 2.0. No range is set, so nothing here rejects another value such as 3.0.
	        RITUALMODE = BUILDER.comment("How the Runic Ritual react to a player using it. (0: Disabled / 1: Makes the player Human / 2: Resets the players race)")
	        		.define("RitualMode", 2D);
			
        BUILDER.pop();
    	
        
        // SPEC is built after the single section is popped, so it covers exactly the keys defined
        // above.
        SPEC = BUILDER.build();
    }
}
