// Stand-in for NeoForge's API: IItemHandlerModifiable, plain, for the stand-in host.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
