/*
 * Declares the Elf section of a NeoForge config spec: one allow flag and eight double settings,
 * all under an "Elf" group, collected into SPEC once the group is closed.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ElfCommonConfiguration
{
	 public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	 public static final ModConfigSpec SPEC;
	 
	 public static final ModConfigSpec.ConfigValue<Boolean> ELFALLOW;
	 public static final ModConfigSpec.ConfigValue<Double> ELFA1;
	 public static final ModConfigSpec.ConfigValue<Double> ELFA2;
	 public static final ModConfigSpec.ConfigValue<Double> ELFA3;
	 public static final ModConfigSpec.ConfigValue<Double> ELFA4;
	 public static final ModConfigSpec.ConfigValue<Double> ELFPASSIVE;
	 public static final ModConfigSpec.ConfigValue<Double> ELFHP;
	 public static final ModConfigSpec.ConfigValue<Double> ELFHEIGHT;
	 public static final ModConfigSpec.ConfigValue<Double> ELFWIDTH;
	
	 static {
		     BUILDER.push("Elf");
		     
		     // The generic type of each ConfigValue is inferred from its default. true gives
		     // Boolean and 280.0 gives Double, while 280 without the decimal point would infer
		     // Integer and no longer match the field's declared type.
		     ELFALLOW = BUILDER.comment("Allow the Elf? (True)").define("ElfAllow", true);
		     ELFA1 = BUILDER.comment("Elf A1 cooldown (280.0)").define("ElfA1", 280.0);
		     ELFA2 = BUILDER.comment("Elf A2 cooldown (280.0)").define("ElfA2", 280.0);
		     ELFA3 = BUILDER.comment("Elf A3 cooldown (400.0)").define("ElfA3", 400.0);
		     ELFA4 = BUILDER.comment("Elf A4 cooldown (600.0)").define("ElfA4", 600.0);
		     ELFPASSIVE = BUILDER.comment("Elf Passive cooldown (0.0)").define("ElfPassive", 0.0);
		     ELFHP = BUILDER.comment("Elf HP Modifier (0.0)").define("ElfHP", 0.0);
		     ELFHEIGHT = BUILDER.comment("Elf Height Modifier (0.1)").define("ElfHeight", 0.1);
		     ELFWIDTH = BUILDER.comment("Elf Width Modifier (0.0)").define("ElfWidth", 0.0);
		     
		 BUILDER.pop();
		 // SPEC is built after pop, so the nine Elf values are already registered on the builder
		 // when the spec is assembled.
		 SPEC = BUILDER.build();

	}

}
