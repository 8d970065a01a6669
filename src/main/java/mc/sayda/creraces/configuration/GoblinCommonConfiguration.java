/*
 * Builds the NeoForge config spec for the Goblin, with the same layout as the other race classes.
 * One "Goblin" section holds an allow toggle, five cooldown values and three health or size
 * modifiers, and SPEC is built from it.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GoblinCommonConfiguration {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        // Keys defined before the matching pop are nested under this section, so their full paths
        // read "Goblin.GoblinA1" and so on.
        BUILDER.push("Goblin");

        GOBLINALLOW = BUILDER.comment("Allow the Goblin? (True)").define("GoblinAllow", true);
        GOBLINA1 = BUILDER.comment("Goblin A1 cooldown (520.0)").define("GoblinA1", 520.0);
        GOBLINA2 = BUILDER.comment("Goblin A2 cooldown (720.0)").define("GoblinA2", 720.0);
        GOBLINA3 = BUILDER.comment("Goblin A3 cooldown (5.0)").define("GoblinA3", 5.0);
        GOBLINA4 = BUILDER.comment("Goblin A4 cooldown (240.0)").define("GoblinA4", 240.0);
        GOBLINPASSIVE = BUILDER.comment("Goblin Passive cooldown (0.0)").define("GoblinPassive", 0.0);
        // Negative defaults are fine here: define with a plain default checks only that a loaded
        // value has the default's type, not that it falls in a range.
        GOBLINHP = BUILDER.comment("Goblin HP Modifier (-6.0)").define("GoblinHP", -6.0);
        GOBLINHEIGHT = BUILDER.comment("Goblin Height Modifier (-0.3)").define("GoblinHeight", -0.3);
        GOBLINWIDTH = BUILDER.comment("Goblin Width Modifier (-0.3)").define("GoblinWidth", -0.3);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    /**
     * The generic type follows the default passed to define: a Boolean default yields
     * ConfigValue<Boolean>, and a Double default yields ConfigValue<Double>.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> GOBLINALLOW;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINA1;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINA2;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINA3;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINA4;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINHP;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> GOBLINWIDTH;
}
