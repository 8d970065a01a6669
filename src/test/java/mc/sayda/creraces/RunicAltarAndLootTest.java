/*
 * Tests that JSON written into a temporary data pack folder reaches the game's systems after
 * DataFiles.load. One test checks that a runic altar recipe reaches its JEI category with the
 * right catalyst and slot layout. The other checks that a loot modifier file appends a second
 * table's drops to a rolled table. Each test builds its pack with write, and after each test an
 * empty folder is loaded so its files don't carry into the next test.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModLootModifier;
import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;

import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.host.DataFiles;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.JeiHost;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RunicAltarAndLootTest {
	@BeforeAll
	static void start() {
		// Starts the host once for the class; the first test reads Host.server's recipe manager,
		// so this must run before any test.
		Host.start();
	}

	/** Writes FILE into the data pack "pack" of the data packs folder ROOT. */
	static void write(Path root, String file, String json) throws IOException {
		// The target is ROOT/pack/FILE, so FILE must start at the data folder, as in
		// data/creraces/recipes/gold_to_platinum.json.
		Path path = root.resolve("pack").resolve(file);
		// Creates the nested namespace folders first, since writeString needs the parent folder to
		// exist.
		Files.createDirectories(path.getParent());
		Files.writeString(path, json);
	}

	/** Back to the stand-in's own data only. */
	@AfterEach
	void unload(@TempDir Path empty) throws IOException {
		// Loading an empty folder replaces what the finished test loaded, so its recipes and loot
		// modifiers cannot leak into the next test.
		DataFiles.load(empty);
	}

	@Test
	@SuppressWarnings("unchecked")
	void runicAltarRecipeFromADataPackReachesItsCategoryThroughTheClient(@TempDir Path dir) throws IOException {
		// Eight ingredients: one silver coin first, six gold coins, then one bronze coin last. The
		// result is two platinum coins. The first and last ingredients are checked below by slot
		// index.
		write(dir, "data/creraces/recipes/gold_to_platinum.json", """
				{"type": "creraces:runic_altar_crafting",
				 "ingredients": [{"item": "creraces:coin_silver"}, {"item": "creraces:coin_gold"}, {"item": "creraces:coin_gold"}, {"item": "creraces:coin_gold"},
				  {"item": "creraces:coin_gold"}, {"item": "creraces:coin_gold"}, {"item": "creraces:coin_gold"}, {"item": "creraces:coin_bronze"}],
				 "result": {"id": "creraces:coin_platinum", "count": 2}}
				""");
		DataFiles.load(dir);
		// The category is looked up by the recipe type's id; the cast is unchecked, which is why
		// the method suppresses that warning.
		JeiHost.Category<RunicAltarCraftingRecipe> category = (JeiHost.Category<RunicAltarCraftingRecipe>) JeiHost.categories.get(new ResourceLocation("creraces", "runic_altar_crafting"));
		// Exactly one recipe is expected, so the host's own data must hold none of this type.
		assertEquals(1, category.recipes.size());
		// The category's recipe must be a different object from the server's, so the test fails if
		// the client was handed the server instance itself.
		assertNotSame(Host.server.overworld().getRecipeManager().recipes.get(0).value(), category.recipes.get(0));
		// The runic altar block, as an item, must be the category's only catalyst.
		assertEquals(List.of(CreracesModBlocks.RUNIC_ALTAR.get().asItem()), category.catalysts.stream().map(ItemStack::getItem).toList());
		List<JeiHost.Slot> slots = category.layout(category.recipes.get(0));
		// Nine slots: the eight ingredients in order, then the result at index 8.
		assertEquals(9, slots.size());
		// Building the expected Slot from the slot's own stacks means only role and position (x
		// 50, y 5) are compared here.
		assertEquals(new JeiHost.Slot(RecipeIngredientRole.INPUT, 50, 5, slots.get(0).stacks()), slots.get(0));
		assertEquals(CreracesModItems.COIN_SILVER.get(), slots.get(0).stacks().get(0).getItem());
		assertEquals(CreracesModItems.COIN_BRONZE.get(), slots.get(7).stacks().get(0).getItem());
		JeiHost.Slot result = slots.get(8);
		assertEquals(RecipeIngredientRole.OUTPUT, result.role());
		// The output slot shares x 50 with the first input.
		assertEquals(50, result.x());
		assertEquals(CreracesModItems.COIN_PLATINUM.get(), result.stacks().get(0).getItem());
		// The count of 2 from the JSON result must survive into the displayed stack.
		assertEquals(2, result.stacks().get(0).getCount());
	}

	@Test
	void lootModifierFileAddsItsTablesDrops(@TempDir Path dir) throws IOException {
		// The base table drops one gold coin per roll.
		write(dir, "data/creraces/loot_tables/test/base.json", """
				{"pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "creraces:coin_gold"}]}]}
				""");
		// The extra table drops silver, and its set_count function makes the stack three.
		write(dir, "data/creraces/loot_tables/test/extra.json", """
				{"pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "creraces:coin_silver",
				  "functions": [{"function": "minecraft:set_count", "count": 3}]}]}]}
				""");
		// With no conditions, the modifier always applies and names the extra table to add.
		write(dir, "data/creraces/loot_modifiers/extra_drops.json", """
				{"type": "creraces:creraces_loot_modifier", "conditions": [], "lootTable": "creraces:test/extra"}
				""");
		// NeoForge applies only the modifiers listed in this file; replace false adds to lists
		// from other packs instead of overriding them.
		write(dir, "data/neoforge/loot_modifiers/global_loot_modifiers.json", """
				{"replace": false, "entries": ["creraces:extra_drops"]}
				""");
		DataFiles.load(dir);
		// The modifier type id must resolve to the mod's table modifier class.
		assertInstanceOf(CreracesModLootModifier.CreracesModLootTableModifier.class, DataFiles.lootModifiers.get(0));
		// Base yields its gold stack first, then the modifier appends extra's roll: two stacks, 1
		// gold then 3 silver.
		ObjectArrayList<ItemStack> loot = DataFiles.rollLootTable(new ResourceLocation("creraces", "test/base"));
		assertEquals(2, loot.size());
		assertEquals(CreracesModItems.COIN_GOLD.get(), loot.get(0).getItem());
		assertEquals(CreracesModItems.COIN_SILVER.get(), loot.get(1).getItem());
		assertEquals(3, loot.get(1).getCount());
	}
}
