// Stand-in for Minecraft's API: Ingredient, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	/**
	 * An ingredient in a data file: {"item": id}, {"tag": id} or a list of those; a tag gives the
	 * items that the loaded data put in it.
	 */
	public static final Codec<Ingredient> CODEC_NONEMPTY = ExtraCodecs.JSON.xmap(Ingredient::fromJson, ingredient -> null);
	public static final Codec<List<Ingredient>> LIST_CODEC_NONEMPTY = CODEC_NONEMPTY.listOf();
	/** An ingredient over the network: the number of its stacks, then each stack. */
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Ingredient ingredient) -> {
		buffer.writeVarInt(ingredient.items.size());
		for (ItemStack stack : ingredient.items)
			ItemStack.STREAM_CODEC.encode(buffer, stack);
	}, (RegistryFriendlyByteBuf buffer) -> {
		List<ItemStack> items = new ArrayList<>();
		for (int i = buffer.readVarInt(); i > 0; i--)
			items.add(ItemStack.STREAM_CODEC.decode(buffer));
		return new Ingredient(items);
	});
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
	}

	private static Ingredient fromJson(JsonElement json) {
		List<JsonElement> values = new ArrayList<>();
		if (json.isJsonArray())
			json.getAsJsonArray().forEach(values::add);
		else
			values.add(json);
		if (values.isEmpty())
			throw new IllegalStateException("Item array cannot be empty, at least one item must be defined");
		List<ItemStack> items = new ArrayList<>();
		// Tags are resolved here, when the JSON is decoded, so items added to the tag later are
		// not seen; Minecraft keeps the tag and looks up its items when they are asked for.
		for (JsonElement value : values) {
			JsonObject object = value.getAsJsonObject();
			if (object.has("item"))
				items.add(new ItemStack(BuiltInRegistries.ITEM.byNameCodec().parse(JsonOps.INSTANCE, object.get("item")).getOrThrow()));
			else if (object.has("tag"))
				for (Holder<Item> item : BuiltInRegistries.ITEM.getTagOrEmpty(ItemTags.create(new ResourceLocation(object.get("tag").getAsString()))))
					items.add(new ItemStack(item));
			else
				throw new IllegalStateException("An ingredient needs an item or a tag: " + object);
		}
		return new Ingredient(items);
	}

	public ItemStack[] getItems() {
		return items.stream().map(ItemStack::copy).toArray(ItemStack[]::new);
	}

	/**
	 * The empty ingredient never matches here, while in Minecraft it matches an empty stack.
	 */
	public boolean test(ItemStack stack) {
		for (ItemStack s : items)
			if (stack.is(s.getItem()))
				return true;
		return false;
	}
}
