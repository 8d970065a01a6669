package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class VoidTearBuyProcedure {
	/**
	 * Buys one Tear of the Void for 1400 Coins, the price on the shop page;
	 * with fewer Coins nothing changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the server's run buys, so the screen's local run cannot charge twice.
		if (world.isClientSide())
			return;
		// Exactly 1400 Coins is enough and leaves the player with 0.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins >= 1400) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - 1400;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModItems.VOID_TEAR_ITEM.get()).copy();
				_setstack.setCount(1);
				// With a full inventory the tear is dropped at the player instead of being lost.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// The refusal goes to the action bar and is sent from the server only, so it appears
			// once.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You need 1400 Coins to buy this!"), true);
		}
	}
}
