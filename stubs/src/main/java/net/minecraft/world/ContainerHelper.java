// Stand-in for Minecraft's API: ContainerHelper, plain, for the stand-in host.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Writes the non-empty stacks under "Items" as Slot, id and count, and reads them back.
 */
public class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (!stack.isEmpty()) {
				CompoundTag entry = new CompoundTag();
				entry.putInt("Slot", i);
				// Only id and count are written; Minecraft's stack save also keeps data
				// components.
				entry.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
				entry.putInt("count", stack.getCount());
				list.add(entry);
			}
		}
		// Minecraft's three-argument form puts Items even when empty.
		if (!list.isEmpty())
			tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
		ListTag list = tag.getList("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.getCompound(i);
			int slot = entry.getInt("Slot");
			if (slot >= 0 && slot < items.size())
				items.set(slot, new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(entry.getString("id"))), entry.getInt("count")));
		}
	}
}
