/*
 * Staff limited to one per stack whose right-click passes the player to
 * FrostFireStaffSwitchProcedure, with the click result still coming from the base Item.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.FrostFireStaffSwitchProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FrostFireStaffItem extends Item {
	public FrostFireStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * A right-click switches the trail between frost and fire.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// There is no side check, so the procedure runs on each side that calls use. It runs after
		// the base result is taken, so it cannot change how the click is reported.
		FrostFireStaffSwitchProcedure.execute(entity);
		return ar;
	}
}
