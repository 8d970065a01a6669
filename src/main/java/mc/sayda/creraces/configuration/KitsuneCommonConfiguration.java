/*
 * Builds the NeoForge config spec for the Kitsune. A "Kitsune" section holds the allow toggle,
 * five cooldowns, a health modifier, height and width values and a LoseTail flag. SPEC is built
 * once the section is popped, and other code reads the settings through the static ConfigValue
 * fields.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class KitsuneCommonConfiguration {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        BUILDER.push("Kitsune");

        KITSUNEALLOW = BUILDER.comment("Allow the Kitsune? (True)").define("KitsuneAllow", true);
        KITSUNEA1 = BUILDER.comment("Kitsune A1 cooldown (500.0)").define("KitsuneA1", 500.0);
        KITSUNEA2 = BUILDER.comment("Kitsune A2 cooldown (60.0)").define("KitsuneA2", 60.0);
        KITSUNEA3 = BUILDER.comment("Kitsune A3 cooldown (0.0)").define("KitsuneA3", 0.0);
        KITSUNEA4 = BUILDER.comment("Kitsune A4 cooldown (0.0)").define("KitsuneA4", 0.0);
        // comment attaches its text to the key defined next in the chain, and here that text
        // records the 36000.0 default.
        KITSUNEPASSIVE = BUILDER.comment("Kitsune Passive cooldown (36000.0)").define("KitsunePassive", 36000.0);
        KITSUNEHP = BUILDER.comment("Kitsune HP Modifier (-18.0)").define("KitsuneHP", -18.0);
        KITSUNEHEIGHT = BUILDER.comment("Kitsune Height (0.0)").define("KitsuneHeight", 0.0);
        KITSUNEWIDTH = BUILDER.comment("Kitsune Width (0.0)").define("KitsuneWidth", 0.0);
        // This is the only Boolean besides the toggle. Its default of true appears only in define,
        // not in the comment text.
        LOSETAIL = BUILDER.comment("Lose a tail on death?").define("LoseTail", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    public static final ModConfigSpec.ConfigValue<Boolean> KITSUNEALLOW;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEA1;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEA2;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEA3;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEA4;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEHP;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> KITSUNEWIDTH;
    public static final ModConfigSpec.ConfigValue<Boolean> LOSETAIL;
}
