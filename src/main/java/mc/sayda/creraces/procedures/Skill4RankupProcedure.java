/*
 * Spends a player's skill points to raise the "skill4Level" counter stored in the custom data of
 * the item in slot 0 of their open container menu. The item type sets the highest level reachable:
 * the first four core items stop at 2, 4, 6 and 8. The fifth core item has no cap and no points
 * check. Each raise sets the tag to level + 1 and then subtracts 250 times the new level from the
 * player's SkillPoints, then syncs the player variables. GolemAttributeUpdateProcedure runs at the
 * end on every call that gets past the null check, whether or not anything changed.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class Skill4RankupProcedure {
	/**
	 * Makes at most one rank-up per call. The branches are an else-if chain on the slot-0 item, so
	 * only the first matching core item is handled. If no core item is in the slot, nothing
	 * changes except the final GolemAttributeUpdateProcedure call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The slot is read only when the player's open menu is a Supplier yielding a Map of slots.
		// Otherwise an empty stack is used, and it matches no core item.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots ? ((Slot) _slots.get((int) 0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_1.get()) {
			// A missing tag reads as 0.0, so a fresh item starts at level 0. Raising from level L
			// costs 250 × (L + 1). For example, at level 1 the player needs at least 500 points,
			// and with this item the cap of 2 allows one more raise.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
					? ((Slot) _slots.get((int) 0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") < 2
					&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= 250
							* ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1)) {
				{
					final String _tagName = "skill4Level";
					// The new level is computed before the write, so it is the old value plus one.
					final double _tagValue = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1;
					// Writes the new level into the stack's custom data. The deduction below
					// re-reads the tag after this write, so it sees the new level.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY), _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Because the tag was already raised, 250 times the new level equals the cost
					// checked above. For example, going from 1 to 2 checks 500 and removes 500.
					// Swapping this block with the tag write would charge one level less.
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - 250
							* (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level");
					// Pushes the changed SkillPoints out through the player-variable sync, after
					// the field has been changed.
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots ? ((Slot) _slots.get((int) 0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_2.get()) {
			// Same steps as the first core item, but the level can be raised while it is below 4.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
					? ((Slot) _slots.get((int) 0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") < 4
					&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= 250
							* ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1)) {
				{
					final String _tagName = "skill4Level";
					final double _tagValue = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY), _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - 250
							* (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level");
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots ? ((Slot) _slots.get((int) 0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_3.get()) {
			// Same steps again, with a cap of 6.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
					? ((Slot) _slots.get((int) 0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") < 6
					&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= 250
							* ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1)) {
				{
					final String _tagName = "skill4Level";
					final double _tagValue = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY), _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - 250
							* (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level");
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots ? ((Slot) _slots.get((int) 0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_4.get()) {
			// Same steps again, with a cap of 8.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
					? ((Slot) _slots.get((int) 0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") < 8
					&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= 250
							* ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1)) {
				{
					final String _tagName = "skill4Level";
					final double _tagValue = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
							? ((Slot) _slots.get((int) 0)).getItem()
							: ItemStack.EMPTY), _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - 250
							* (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level");
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots ? ((Slot) _slots.get((int) 0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_5.get()) {
			{
				// For the fifth core item the level is raised with no upper limit and no points
				// check.
				final String _tagName = "skill4Level";
				final double _tagValue = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
						? ((Slot) _slots.get((int) 0)).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
						? ((Slot) _slots.get((int) 0)).getItem()
						: ItemStack.EMPTY), _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			// Points are deducted only when the player is not in creative mode. A creative player
			// raises the level for free.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On the server, the game mode comes from the player's own game-mode manager.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						// On the client, the game mode comes from the connection's entry for this
						// player's profile id. A missing entry counts as not creative.
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					}
					// Any other entity, such as a non-player or a server-side non-ServerPlayer, is
					// treated as not creative, so points are deducted.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Uses the already raised level. For example, going from 9 to 10 removes 2500
					// points, even if the player has fewer.
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - 250
							* (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui && _gui.get() instanceof Map _slots
									? ((Slot) _slots.get((int) 0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level");
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// Runs after every branch, including when no rank-up happened.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
