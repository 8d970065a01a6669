/*
 * Builds the NeoForge config spec for the Giant. A static initializer opens a "Giant" section and
 * defines a toggle plus eight numeric settings with defaults. It then closes the section and
 * builds SPEC. Each define returns a ConfigValue, which is stored in a static final field below.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GiantCommonConfiguration {

    /**
     * Declared above the static block on purpose: static initializers run in text order, so a
     * builder declared after the block would still be null inside it.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        BUILDER.push("Giant");

        GIANTALLOW = BUILDER.comment("Allow the Giant? (True)").define("GiantAllow", true);
        GIANTA1 = BUILDER.comment("Giant A1 cooldown (1200.0)").define("GiantA1", 1200.0);
        GIANTA2 = BUILDER.comment("Giant A2 cooldown (880.0)").define("GiantA2", 880.0);
        GIANTA3 = BUILDER.comment("Giant A3 cooldown (0.0)").define("GiantA3", 0.0);
        GIANTA4 = BUILDER.comment("Giant A4 cooldown (0.0)").define("GiantA4", 0.0);
        GIANTPASSIVE = BUILDER.comment("Giant Passive cooldown (0.0)").define("GiantPassive", 0.0);
        GIANTHP = BUILDER.comment("Giant HP Modifier (12.0)").define("GiantHP", 12.0);
        GIANTHEIGHT = BUILDER.comment("Giant Height Modifier (1.0)").define("GiantHeight", 1.0);
        GIANTWIDTH = BUILDER.comment("Giant Width Modifier (1.0)").define("GiantWidth", 1.0);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    /**
     * These blank finals are assigned in the static block above. Each must be set exactly once
     * there, or the class will not compile.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> GIANTALLOW;
    public static final ModConfigSpec.ConfigValue<Double> GIANTA1;
    public static final ModConfigSpec.ConfigValue<Double> GIANTA2;
    public static final ModConfigSpec.ConfigValue<Double> GIANTA3;
    public static final ModConfigSpec.ConfigValue<Double> GIANTA4;
    public static final ModConfigSpec.ConfigValue<Double> GIANTPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> GIANTHP;
    public static final ModConfigSpec.ConfigValue<Double> GIANTHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> GIANTWIDTH;
}
