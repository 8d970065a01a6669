// Stand-in for Minecraft's API: the server's data reload from a datapack-like folder, read with Gson, plain, for the stand-in host.
package net.minecraft.server.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/**
 * Reads a datapack-like folder ROOT as the server's data reload does, replacing what an earlier
 * load read:
 * - ROOT/data/NS/recipes/PATH.json: recipe NS:PATH, read through Recipe.CODEC (its "type" names
 * the serializer) into the recipe manager, which both sides share;
 * - ROOT/data/NS/loot_tables/PATH.json: loot table NS:PATH, as the stacks it lists: each
 * "minecraft:item" entry of each pool gives one stack of its "name", of the count of a
 * "minecraft:set_count" function with a plain number, else 1;
 * - ROOT/data/neoforge/loot_modifiers/global_loot_modifiers.json: its "entries" name the global
 * loot modifiers in order; modifier NS:PATH is read from ROOT/data/NS/loot_modifiers/PATH.json
 * through IGlobalLootModifier.DIRECT_CODEC (its "type" names the registered codec).
 * A file that does not read is left out with a line on standard error, as the game logs it.
 * Then JEI starts again on the client, as it does when the client gets new recipes.
 */
public class DataFiles {
	public static Registry<LootTable> lootTables = new Registry<>(Registries.LOOT_TABLE);
	public static List<IGlobalLootModifier> lootModifiers = List.of();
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

	public static void load(Path root) throws IOException {
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		read(root, "recipes", (id, json) -> recipes.add(new RecipeHolder<>(id, Recipe.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow())));
		Registry<LootTable> tables = new Registry<>(Registries.LOOT_TABLE);
		read(root, "loot_tables", (id, json) -> Registry.register(tables, id, lootTable(json.getAsJsonObject())));
		Map<ResourceLocation, IGlobalLootModifier> modifiers = new HashMap<>();
		read(root, "loot_modifiers", (id, json) -> {
			if (!id.equals(new ResourceLocation("neoforge", "global_loot_modifiers")))
				modifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow());
		});
		List<IGlobalLootModifier> named = new ArrayList<>();
		Path list = root.resolve("data/neoforge/loot_modifiers/global_loot_modifiers.json");
		if (Files.isRegularFile(list))
			for (JsonElement entry : JsonParser.parseString(Files.readString(list)).getAsJsonObject().getAsJsonArray("entries")) {
				IGlobalLootModifier modifier = modifiers.get(new ResourceLocation(entry.getAsString()));
				if (modifier == null)
					System.err.println("[data] global loot modifier " + entry.getAsString() + " is not there");
				else
					named.add(modifier);
			}
		RecipeManager manager = Host.server.overworld().getRecipeManager();
		manager.recipes.clear();
		manager.recipes.addAll(recipes);
		lootTables = tables;
		lootModifiers = named;
		if (Minecraft.getInstance().level != null)
			JeiHost.start();
	}

	/** Rolls a loot table on the server: its stacks, then the global loot modifiers. */
	public static ObjectArrayList<ItemStack> rollLootTable(ResourceLocation id) {
		LootTable table = lootTables.getOptional(id).orElse(LootTable.EMPTY);
		return table.getRandomItems(new LootContext(Host.server.overworld(), RESOLVER, id));
	}

	private interface Reader {
		void read(ResourceLocation id, JsonElement json);
	}

	private static void read(Path root, String folder, Reader reader) throws IOException {
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path namespace : namespaces.sorted().toList()) {
				Path dir = namespace.resolve(folder);
				if (!Files.isDirectory(dir))
					continue;
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
						String path = dir.relativize(file).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - 5));
						try {
							reader.read(id, JsonParser.parseString(Files.readString(file)));
						} catch (RuntimeException e) {
							System.err.println("[data] " + folder + " " + id + " left out: " + e.getMessage());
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
