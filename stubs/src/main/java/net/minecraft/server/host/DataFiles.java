// Stand-in for Minecraft's API: the server's data reload from a datapack-like folder, read with Gson, plain, for the stand-in host.
package net.minecraft.server.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/**
 * Loads the world's data packs as the server's data reload does, replacing what an earlier load
 * read: first the stand-in's own data (the data/ folder on the class path, which holds the game's
 * tags that the mod tests), then each folder under DATAPACKS in name order; a later pack's file
 * replaces an earlier one's of the same id. From each pack ROOT:
 * - ROOT/data/NS/tags/blocks|items|entity_types/PATH.json: tag NS:PATH, {"values": [...]} of ids
 * and #other tags, added to the earlier packs' values unless "replace" is true; an id that is not
 * registered is left out;
 * - ROOT/data/NS/recipes/PATH.json: recipe NS:PATH, read through Recipe.CODEC (its "type" names
 * the serializer) into the server's recipe manager;
 * - ROOT/data/NS/loot_tables/PATH.json: loot table NS:PATH, as the stacks it lists: each
 * "minecraft:item" entry of each pool gives one stack of its "name", of the count of a
 * "minecraft:set_count" function with a plain number, else 1;
 * - ROOT/data/neoforge/loot_modifiers/global_loot_modifiers.json: its "entries" (added to the
 * earlier packs' unless "replace" is true) name the global loot modifiers in order; modifier NS:PATH
 * is read from ROOT/data/NS/loot_modifiers/PATH.json through IGlobalLootModifier.DIRECT_CODEC (its
 * "type" names the registered codec);
 * - ROOT/data/NS/functions/PATH.mcfunction: function NS:PATH, its lines.
 * What does not read is left out with a line on standard error, as the game logs it. Then, when
 * the client has its level, the recipes go to it and JEI starts again, as it does when the client
 * gets new recipes.
 */
public class DataFiles {
	public static Registry<LootTable> lootTables = new Registry<>(Registries.LOOT_TABLE);
	public static List<IGlobalLootModifier> lootModifiers = List.of();
	private static final ResourceLocation GLOBAL_LOOT_MODIFIERS = new ResourceLocation("neoforge", "global_loot_modifiers");
	private static final Map<String, Registry<?>> TAG_REGISTRIES = Map.of("blocks", BuiltInRegistries.BLOCK, "items", BuiltInRegistries.ITEM, "entity_types", BuiltInRegistries.ENTITY_TYPE);
	private static final HolderGetter.Provider RESOLVER = new HolderGetter.Provider() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> Optional<HolderGetter<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
			if (!registryKey.equals(Registries.LOOT_TABLE))
				return Optional.empty();
			HolderGetter<LootTable> getter = key -> lootTables.getHolder(key);
			return Optional.of((HolderGetter<T>) (HolderGetter<?>) getter);
		}
	};

	public static void load(Path datapacks) throws IOException {
		List<Path> roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources("data")))
				if (url.getProtocol().equals("file"))
					roots.add(Path.of(url.toURI()).getParent());
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		if (Files.isDirectory(datapacks))
			try (Stream<Path> packs = Files.list(datapacks)) {
				packs.filter(Files::isDirectory).sorted().forEach(roots::add);
			}
		for (Map.Entry<String, Registry<?>> entry : TAG_REGISTRIES.entrySet())
			bindTags(roots, "tags/" + entry.getKey(), entry.getValue());
		Map<ResourceLocation, RecipeHolder<?>> recipes = new LinkedHashMap<>();
		read(roots, "recipes", ".json", (id, text) -> recipes.put(id, new RecipeHolder<>(id, Recipe.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow())));
		Registry<LootTable> tables = new Registry<>(Registries.LOOT_TABLE);
		read(roots, "loot_tables", ".json", (id, text) -> Registry.register(tables, id, lootTable(JsonParser.parseString(text).getAsJsonObject())));
		Map<ResourceLocation, IGlobalLootModifier> modifiers = new HashMap<>();
		List<ResourceLocation> names = new ArrayList<>();
		read(roots, "loot_modifiers", ".json", (id, text) -> {
			JsonObject json = JsonParser.parseString(text).getAsJsonObject();
			if (!id.equals(GLOBAL_LOOT_MODIFIERS)) {
				modifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow());
				return;
			}
			if (json.has("replace") && json.get("replace").getAsBoolean())
				names.clear();
			for (JsonElement entry : json.getAsJsonArray("entries"))
				if (!names.contains(new ResourceLocation(entry.getAsString())))
					names.add(new ResourceLocation(entry.getAsString()));
		});
		List<IGlobalLootModifier> named = new ArrayList<>();
		for (ResourceLocation name : names) {
			IGlobalLootModifier modifier = modifiers.get(name);
			if (modifier == null)
				System.err.println("[data] global loot modifier " + name + " is not there");
			else
				named.add(modifier);
		}
		Map<ResourceLocation, List<String>> functions = new HashMap<>();
		read(roots, "functions", ".mcfunction", (id, text) -> functions.put(id, text.lines().toList()));
		RecipeManager manager = Host.server.overworld().getRecipeManager();
		manager.recipes.clear();
		manager.recipes.addAll(recipes.values());
		lootTables = tables;
		lootModifiers = named;
		Host.server.getFunctions().functions = functions;
		if (Minecraft.getInstance().level != null) {
			sendRecipes();
			JeiHost.start();
		}
	}

	/** Rolls a loot table on the server: its stacks, then the global loot modifiers. */
	public static ObjectArrayList<ItemStack> rollLootTable(ResourceLocation id) {
		LootTable table = lootTables.getOptional(id).orElse(LootTable.EMPTY);
		return table.getRandomItems(new LootContext(Host.server.overworld(), RESOLVER, id));
	}

	/**
	 * As the game's recipe sync: each recipe's id, its serializer's id and the recipe through the
	 * serializer's streamCodec() go into a byte buffer, which the client reads back into its recipe
	 * manager.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void sendRecipes() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), Host.server.overworld().registryAccess());
		List<RecipeHolder<?>> recipes = Host.server.overworld().getRecipeManager().recipes;
		buffer.writeVarInt(recipes.size());
		for (RecipeHolder<?> holder : recipes) {
			RecipeSerializer serializer = holder.value().getSerializer();
			buffer.writeUtf(holder.id().toString());
			buffer.writeUtf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
			serializer.streamCodec().encode(buffer, holder.value());
		}
		RecipeManager client = Minecraft.getInstance().level.getRecipeManager();
		client.recipes.clear();
		for (int i = buffer.readVarInt(); i > 0; i--) {
			ResourceLocation id = new ResourceLocation(buffer.readUtf());
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(new ResourceLocation(buffer.readUtf()));
			client.recipes.add(new RecipeHolder<>(id, serializer.streamCodec().decode(buffer)));
		}
	}

	private static <T> void bindTags(List<Path> roots, String folder, Registry<T> registry) throws IOException {
		Map<ResourceLocation, List<String>> values = new LinkedHashMap<>();
		read(roots, folder, ".json", (id, text) -> {
			JsonObject json = JsonParser.parseString(text).getAsJsonObject();
			List<String> list = new ArrayList<>();
			for (JsonElement value : json.getAsJsonArray("values"))
				list.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
			if (json.has("replace") && json.get("replace").getAsBoolean())
				values.remove(id);
			values.computeIfAbsent(id, i -> new ArrayList<>()).addAll(list);
		});
		Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
		for (ResourceLocation id : values.keySet())
			tags.put(TagKey.create(registry.key(), id), members(folder, registry, values, id, new HashSet<>()));
		registry.bindTags(tags);
	}

	/** The entries of tag ID, with each #other tag's entries in its place. */
	private static <T> List<Holder<T>> members(String folder, Registry<T> registry, Map<ResourceLocation, List<String>> values, ResourceLocation id, Set<ResourceLocation> seen) {
		List<Holder<T>> members = new ArrayList<>();
		if (!seen.add(id))
			return members;
		for (String value : values.getOrDefault(id, List.of())) {
			List<Holder<T>> found;
			if (value.startsWith("#"))
				found = members(folder, registry, values, new ResourceLocation(value.substring(1)), seen);
			else if (registry.containsKey(new ResourceLocation(value)))
				found = List.of(registry.holderOf(new ResourceLocation(value)));
			else {
				System.err.println("[data] " + folder + " " + id + ": " + value + " is not registered, left out");
				continue;
			}
			for (Holder<T> holder : found)
				if (!members.contains(holder))
					members.add(holder);
		}
		return members;
	}

	private interface Reader {
		void read(ResourceLocation id, String text);
	}

	private static void read(List<Path> roots, String folder, String extension, Reader reader) throws IOException {
		for (Path root : roots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path namespace : namespaces.sorted().toList()) {
					Path dir = namespace.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : files.filter(f -> f.toString().endsWith(extension)).sorted().toList()) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - extension.length()));
							try {
								reader.read(id, Files.readString(file));
							} catch (RuntimeException e) {
								System.err.println("[data] " + folder + " " + id + " left out: " + e.getMessage());
							}
						}
					}
				}
			}
		}
	}

	private static LootTable lootTable(JsonObject json) {
		List<ItemStack> stacks = new ArrayList<>();
		if (json.has("pools"))
			for (JsonElement pool : json.getAsJsonArray("pools")) {
				if (!pool.getAsJsonObject().has("entries"))
					continue;
				for (JsonElement element : pool.getAsJsonObject().getAsJsonArray("entries")) {
					JsonObject entry = element.getAsJsonObject();
					if (!isType(entry.get("type"), "item"))
						continue;
					int count = 1;
					if (entry.has("functions"))
						for (JsonElement function : entry.getAsJsonArray("functions")) {
							JsonObject f = function.getAsJsonObject();
							if (isType(f.get("function"), "set_count") && f.get("count").isJsonPrimitive())
								count = f.get("count").getAsInt();
						}
					stacks.add(new ItemStack(BuiltInRegistries.ITEM.byNameCodec().parse(JsonOps.INSTANCE, entry.get("name")).getOrThrow(), count));
				}
			}
		return new LootTable(stacks);
	}

	private static boolean isType(JsonElement type, String name) {
		return type != null && new ResourceLocation(type.getAsString()).equals(new ResourceLocation("minecraft", name));
	}
}
