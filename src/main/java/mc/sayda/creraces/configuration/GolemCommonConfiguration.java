/*
 * Builds the NeoForge config spec for the Golem. Inside a "Golem" section it defines an allow
 * toggle and eight Double settings, then closes the section and builds SPEC. Apart from the toggle
 * and the first two cooldowns, every default is 0.0.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GolemCommonConfiguration {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        BUILDER.push("Golem");

        GOLEMALLOW = BUILDER.comment("Allow the Golem? (True)").define("GolemAllow", true);
        // Writing 2200.0 rather than 2200 keeps the default a Double to match the
        // ConfigValue<Double> field. An int literal would infer ConfigValue<Integer> and fail to
        // compile against it.
        GOLEMA1 = BUILDER.comment("Golem A1 cooldown (2200.0)").define("GolemA1", 2200.0);
        GOLEMA2 = BUILDER.comment("Golem A2 cooldown (600.0)").define("GolemA2", 600.0);
        GOLEMA3 = BUILDER.comment("Golem A3 cooldown (0.0)").define("GolemA3", 0.0);
        GOLEMA4 = BUILDER.comment("Golem A4 cooldown (0.0)").define("GolemA4", 0.0);
        GOLEMPASSIVE = BUILDER.comment("Golem Passive cooldown (0.0)").define("GolemPassive", 0.0);
        GOLEMHP = BUILDER.comment("Golem HP Modifier (0.0)").define("GolemHP", 0.0);
        GOLEMHEIGHT = BUILDER.comment("Golem Height Modifier (0.0)").define("GolemHeight", 0.0);
        GOLEMWIDTH = BUILDER.comment("Golem Width Modifier (0.0)").define("GolemWidth", 0.0);

        BUILDER.pop();
        // SPEC is assigned last, after every value has been defined, so the built spec includes
        // all of them.
        SPEC = BUILDER.build();
    }
    public static final ModConfigSpec.ConfigValue<Boolean> GOLEMALLOW;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMA1;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMA2;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMA3;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMA4;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMHP;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> GOLEMWIDTH;
}
