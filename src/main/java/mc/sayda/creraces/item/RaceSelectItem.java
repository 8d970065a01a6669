/*
 * Right-clicking runs MenuOpenGUIProcedure with the level, the player's current position and the
 * player, and the base Item's result is returned.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.MenuOpenGUIProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RaceSelectItem extends Item {
	public RaceSelectItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// This runs on each side that calls use, since there is no side check. The coordinates are
		// read at the moment of the click, and the procedure cannot change the stored result.
		MenuOpenGUIProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
