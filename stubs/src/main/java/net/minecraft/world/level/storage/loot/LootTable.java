// Stand-in for Minecraft's API: LootTable, plain, for the stand-in host: a table is the stacks it lists, each dropped once.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.server.host.DataFiles;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());
	private final List<ItemStack> stacks;

	public LootTable(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/** The listed stacks, without the global loot modifiers. */
	public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
		for (ItemStack stack : stacks)
			output.accept(stack.copy());
	}

	/**
	 * The listed stacks, then each global loot modifier that the data files name, in their order,
	 * as NeoForge rolls a table.
	 */
	public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		getRandomItemsRaw(context, loot::add);
		for (IGlobalLootModifier modifier : DataFiles.lootModifiers)
			loot = modifier.apply(loot, context);
		return loot;
	}
}
