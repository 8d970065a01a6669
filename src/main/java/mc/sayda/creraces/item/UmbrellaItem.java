/*
 * A single-stacking item that, after the default tick work, hands its holder and stack to
 * ItemApplyTagProcedure on every inventory tick.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.ItemApplyTagProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UmbrellaItem extends Item {
	public UmbrellaItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// No side or selection check is made here, so this runs for each tick in any slot.
		ItemApplyTagProcedure.execute(entity, itemstack);
	}
}
