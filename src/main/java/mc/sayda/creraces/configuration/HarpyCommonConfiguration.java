/*
 * Builds the NeoForge config spec for the Harpy. Its "Harpy" section defines the allow toggle,
 * five cooldowns, health, height and width modifiers, an energy drain amount and a flag for
 * cancelling flight when hit. SPEC is built after the section is popped.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class HarpyCommonConfiguration {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        BUILDER.push("Harpy");

        HARPYALLOW = BUILDER.comment("Allow the Harpy? (True)").define("HarpyAllow", true);
        HARPYA1 = BUILDER.comment("Harpy A1 cooldown (480.0)").define("HarpyA1", 480.0);
        HARPYA2 = BUILDER.comment("Harpy A2 cooldown (500.0)").define("HarpyA2", 500.0);
        HARPYA3 = BUILDER.comment("Harpy A3 cooldown (0.0)").define("HarpyA3", 0.0);
        HARPYA4 = BUILDER.comment("Harpy A4 cooldown (0.0)").define("HarpyA4", 0.0);
        HARPYPASSIVE = BUILDER.comment("Harpy Passive cooldown (0.0)").define("HarpyPassive", 0.0);
        HARPYHP = BUILDER.comment("Harpy HP Modifier (-4.0)").define("HarpyHP", -4.0);
        HARPYHEIGHT = BUILDER.comment("Harpy Height Modifier (-0.08)").define("HarpyHeight", -0.08);
        HARPYWIDTH = BUILDER.comment("Harpy Width Modifier (-0.08)").define("HarpyWidth", -0.08);
        // Only the Double type of the default is checked for this key, so any number, including
        // zero or a negative one, loads without a range error.
        HARPYDRAIN = BUILDER.comment("Harpy Energy Drain (0.6)").define("HarpyDrain", 0.6);
        // This key has a Boolean default, so its field is declared ConfigValue<Boolean>, unlike
        // the numeric ones around it.
        HARPYFALL = BUILDER.comment("Make the Harpy cancel flight once hit?").define("HarpyFall", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    /**
     * There are eleven handles, one per define call in the static block. Adding a setting needs
     * both a new define there and a new field here.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> HARPYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> HARPYA1;
    public static final ModConfigSpec.ConfigValue<Double> HARPYA2;
    public static final ModConfigSpec.ConfigValue<Double> HARPYA3;
    public static final ModConfigSpec.ConfigValue<Double> HARPYA4;
    public static final ModConfigSpec.ConfigValue<Double> HARPYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> HARPYHP;
    public static final ModConfigSpec.ConfigValue<Double> HARPYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> HARPYWIDTH;
    public static final ModConfigSpec.ConfigValue<Double> HARPYDRAIN;
    public static final ModConfigSpec.ConfigValue<Boolean> HARPYFALL;

}
