// Stand-in for Minecraft's API: SmeltingRecipe (a data file's furnace recipe), plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A furnace recipe, read from a data file or from the network. It inherits Recipe's empty
 * ingredient list, whereas Minecraft's cooking recipes list their one input ingredient there.
 */
public class SmeltingRecipe implements Recipe<Container> {
	private final Ingredient ingredient;
	private final ItemStack result;
	private final float experience;
	private final int cookingTime;

	public SmeltingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	/** The furnace's input slot is the container's first. */
	@Override
	public boolean matches(Container container, Level level) {
		return ingredient.test(container.getItem(0));
	}

	@Override
	public ItemStack assemble(Container container, HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SMELTING_RECIPE;
	}

	@Override
	public RecipeType<?> getType() {
		return RecipeType.SMELTING;
	}

	/** Reads {"ingredient", "result", "experience", "cookingtime"}; cooking time 200 unless given. */
	static class Serializer implements RecipeSerializer<SmeltingRecipe> {
		private static final MapCodec<SmeltingRecipe> CODEC = new MapCodec<>(object -> new SmeltingRecipe(Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").decode(object), ItemStack.CODEC.fieldOf("result").decode(object),
				Codec.FLOAT.optionalFieldOf("experience", 0.0f).decode(object), Codec.INT.optionalFieldOf("cookingtime", 200).decode(object)));
		private static final StreamCodec<RegistryFriendlyByteBuf, SmeltingRecipe> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SmeltingRecipe recipe) -> {
			Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredient);
			ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
			buffer.writeFloat(recipe.experience);
			buffer.writeVarInt(recipe.cookingTime);
		}, (RegistryFriendlyByteBuf buffer) -> new SmeltingRecipe(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), ItemStack.STREAM_CODEC.decode(buffer), buffer.readFloat(), buffer.readVarInt()));

		@Override
		public MapCodec<SmeltingRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, SmeltingRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}
