package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.RatSceptreSetCenterProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class RatSceptreItem extends Item {
	public RatSceptreItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * Right-clicking a block offers, or with sneak sets, the rat den above the clicked block.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		// The player from the context can be null and is passed on unchecked.
		RatSceptreSetCenterProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		// Success is reported whatever the procedure did, and the base result is ignored.
		return InteractionResult.SUCCESS;
	}
}
