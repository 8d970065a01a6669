/*
 * Builds the NeoForge config spec for the Mermaid. A "Mermaid" section holds the allow toggle,
 * five cooldowns and three modifiers. It is then popped, and a second section, "Mermaid 2", is
 * pushed for one more Boolean before SPEC is built.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MermaidCommonConfiguration {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        // The section name becomes the TOML table that the following keys are written under.
        BUILDER.push("Mermaid");

        MERMAIDALLOW = BUILDER.comment("Allow the Mermaid? (True)").define("MermaidAllow", true);
        MERMAIDA1 = BUILDER.comment("Mermaid A1 cooldown (120.0)").define("MermaidA1", 120.0);
        MERMAIDA2 = BUILDER.comment("Mermaid A2 cooldown (600.0)").define("MermaidA2", 600.0);
        MERMAIDA3 = BUILDER.comment("Mermaid A3 cooldown (0.0)").define("MermaidA3", 0.0);
        MERMAIDA4 = BUILDER.comment("Mermaid A4 cooldown (0.0)").define("MermaidA4", 0.0);
        MERMAIDPASSIVE = BUILDER.comment("Mermaid Passive cooldown (50.0)").define("MermaidPassive", 50.0);
        MERMAIDHP = BUILDER.comment("Mermaid HP Modifier (0.0)").define("MermaidHP", 0.0);
        MERMAIDHEIGHT = BUILDER.comment("Mermaid Height Modifier (0.0)").define("MermaidHeight", 0.0);
        MERMAIDWIDTH = BUILDER.comment("Mermaid Width Modifier (0.0)").define("MermaidWidth", 0.0);

        BUILDER.pop();
        // Each push needs a matching pop, so this section opens only after the first one is
        // closed. Without that pop, "Mermaid 2" would nest inside "Mermaid".
        BUILDER.push("Mermaid 2");

        // No comment call comes before this define, so the key gets no descriptive text in the
        // file.
        TEST543 = BUILDER.define("test543", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
    public static final ModConfigSpec.ConfigValue<Boolean> MERMAIDALLOW;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDA1;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDA2;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDA3;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDA4;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDHP;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> MERMAIDWIDTH;
    public static final ModConfigSpec.ConfigValue<Boolean> TEST543;
}
