/*
 * Turns an entity into the Elementalist race without changing any attributes. Every call writes
 * race code 7 and faction 0 and completes played_elementalist. The first call only also announces
 * the choice, closes the container, raises the world Race7 counter, and sets RaceUpdate and
 * HasChoosenRace. Every call then ends by removing one race-select item from the player.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MakeElementalistProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block reads the data attachment again and syncs after setting its one field.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = (double) (7);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = (double) (7);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 0;
			_vars.syncPlayerVariables(entity);
		}
		// Remaining criteria are awarded only for a server player, and only if the advancement
		// exists and is not yet done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elementalist"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This branch is skipped once HasChoosenRace is true, so the announcement and the counter
		// bump happen only once.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Elementalist"), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				double _setval = CreracesModVariables.MapVariables.get(world).Race7 + 1;
				CreracesModVariables.MapVariables.get(world).Race7 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// This step sits outside the first-call branch, so each call removes at most one
		// RACE_SELECT item. It searches the inventory together with the crafting grid passed in,
		// and does nothing when none is found.
		if (entity instanceof Player _playerRem) {
			ItemStack _stktoremove = new ItemStack(CreracesModItems.RACE_SELECT.get());
			_playerRem.getInventory().clearOrCountMatchingItems(itemstackToRemove -> _stktoremove.getItem() == itemstackToRemove.getItem(), 1,
					_playerRem.inventoryMenu.getCraftSlots());
		}
	}
}
