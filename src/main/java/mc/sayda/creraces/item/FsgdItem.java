/*
 * Item limited to one per stack whose right-click runs FsgdRightclickedProcedure for the player.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.FsgdRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FsgdItem extends Item {
	public FsgdItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// This has no side check and runs after the base result is stored. Because that stored
		// result is what gets returned, the procedure cannot change the outcome of the click.
		FsgdRightclickedProcedure.execute(entity);
		return ar;
	}
}
