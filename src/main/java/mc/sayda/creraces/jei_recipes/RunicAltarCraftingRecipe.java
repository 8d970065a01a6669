/*
 * Defines a recipe whose fixed list of eight ingredients is checked slot by slot against a
 * container, yielding a copy of one result stack. The nested Type and Serializer singletons
 * identify the recipe and convert it to and from JSON through a map codec, and to and from network
 * bytes through a stream codec. Both decode paths end in the constructor, so its count check
 * covers data from either source.
 */
package mc.sayda.creraces.jei_recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * A runic altar recipe: eight ingredients, clockwise from the top as the category lays them out,
 * and one result.
 */
public class RunicAltarCraftingRecipe implements Recipe<SimpleContainer> {
	private final ItemStack result;
	/**
	 * Filled once in the constructor; its order is the slot order that matches relies on.
	 */
	private final NonNullList<Ingredient> recipeItems = NonNullList.create();

	public RunicAltarCraftingRecipe(ItemStack result, List<Ingredient> recipeItems) {
		// Any other count throws, so a JSON list of seven ingredients fails to load and matches
		// can always read slots 0 to 7.
		if (recipeItems.size() != 8)
			throw new IllegalArgumentException("A runic altar recipe has eight ingredients, not " + recipeItems.size());
		this.result = result;
		this.recipeItems.addAll(recipeItems);
	}

	@Override
	public boolean matches(SimpleContainer container, Level level) {
		// Ingredient i must accept the stack in container slot i; the first miss returns false,
		// and container slots beyond index 7 are never looked at.
		for (int i = 0; i < recipeItems.size(); i++)
			if (!recipeItems.get(i).test(container.getItem(i)))
				return false;
		return true;
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
		// Returns the stored list itself, so a caller that changes it changes this recipe.
		return recipeItems;
	}

	@Override
	public ItemStack assemble(SimpleContainer container, HolderLookup.Provider registries) {
		// A copy, so a caller that changes the returned stack cannot alter the stored result.
		return result.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		// Matching goes by slot index rather than grid shape, so every size is accepted.
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<RunicAltarCraftingRecipe> {
		/**
		 * One shared instance; getType returns it, so recipes of this kind are told apart by this
		 * identity.
		 */
		public static final Type INSTANCE = new Type();
		public static final String ID = "runic_altar_crafting";

		private Type() {
		}
	}

	public static class Serializer implements RecipeSerializer<RunicAltarCraftingRecipe> {
		/**
		 * The private constructor leaves this the only instance, which getSerializer returns.
		 */
		public static final Serializer INSTANCE = new Serializer();
		/** {"type": "creraces:runic_altar_crafting", "ingredients": [eight ingredients], "result": {"id": ..., "count": ...}} */
		private static final MapCodec<RunicAltarCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
				.group(ItemStack.CODEC.fieldOf("result").forGetter(recipe -> recipe.result),
						Ingredient.LIST_CODEC_NONEMPTY.fieldOf("ingredients").forGetter(recipe -> recipe.recipeItems))
				.apply(builder, RunicAltarCraftingRecipe::new));
		/** The same over the network: the result, the number of ingredients, then each ingredient. */
		private static final StreamCodec<RegistryFriendlyByteBuf, RunicAltarCraftingRecipe> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RunicAltarCraftingRecipe recipe) -> {
			ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
			buffer.writeVarInt(recipe.recipeItems.size());
			for (Ingredient ingredient : recipe.recipeItems)
				Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, ingredient);
		}, (RegistryFriendlyByteBuf buffer) -> {
			ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
			List<Ingredient> recipeItems = new ArrayList<>();
			// Counts down from the sent number and reads one ingredient per step; if that number
			// is not 8, the constructor throws.
			for (int i = buffer.readVarInt(); i > 0; i--)
				recipeItems.add(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
			return new RunicAltarCraftingRecipe(result, recipeItems);
		});

		private Serializer() {
		}

		@Override
		public MapCodec<RunicAltarCraftingRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, RunicAltarCraftingRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}
