/*
 * Registers the serializer that reads and writes runic altar recipes, under the id held by the
 * recipe's Type class, once REGISTRY is attached to the mod event bus.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModRecipes {
	/**
	 * The supplier hands back one shared serializer instance instead of building a new one.
	 */
	public static final DeferredRegister<RecipeSerializer<?>> REGISTRY = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "creraces");
	/** Recipe files with "type": "creraces:runic_altar_crafting" are read by this serializer. */
	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<RunicAltarCraftingRecipe>> RUNIC_ALTAR_CRAFTING = REGISTRY
			.register(RunicAltarCraftingRecipe.Type.ID, () -> RunicAltarCraftingRecipe.Serializer.INSTANCE);
}
