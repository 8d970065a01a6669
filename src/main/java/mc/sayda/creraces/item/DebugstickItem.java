/*
 * A single item whose use keeps the default item result and also runs a procedure with the
 * player's position and the player.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.DebugstickRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DebugstickItem extends Item {
	public DebugstickItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// No side check comes first, so this runs on the client and on the server alike.
		DebugstickRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
