/*
 * Raises a "skill3Level" counter stored in the custom data of the item in slot 0 of a player's
 * open menu, and pays for each rank from SkillPoints in the player's attached variables. The
 * item's type picks one of five branches in an else-if chain, and only the first match runs. The
 * first four branches allow a rank only below a level cap and only when the balance covers the
 * price. The fifth branch has neither gate and charges only players who are not in creative mode.
 * Each branch writes the new level to the item before deducting points, because the deduction
 * reads the level back from the item. Every non-null call ends by passing the world and entity to
 * GolemAttributeUpdateProcedure.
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

/**
 * Holds a single static entry point and has no fields or state of its own.
 */
public class Skill3RankupProcedure {
	/**
	 * The slot lookup is repeated in every expression instead of being cached, so each read sees
	 * the item's data as it stands at that moment. Reads that come after CustomData.update
	 * therefore see the raised level. If the entity is not a player, or its menu is not a Supplier
	 * yielding a Map, every lookup falls back to ItemStack.EMPTY. That stack matches no core, so
	 * no branch changes anything.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once and also skips the final attribute update.
		if (entity == null)
			return;
		// Slot 0 of the open menu holds the core; each core tier caps the skill level, and a rank costs 250 points per new level
		if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get()) {
			// A missing skill3Level key reads as 0, so a core with no data starts at level 0. The
			// price is 250 times the level being reached: from 0 the balance must be at least 250,
			// and from 1 it must be at least 500. At level 2 the cap refuses further ranks for
			// this tier.
			if (((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level") < 2)
					&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= (250 * ((((entity instanceof Player _player
							&& _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1))))) {
				{
					// The new value is computed into locals before the update because the lambda
					// below can only capture effectively final variables.
					String _tagName = "skill3Level";
					double _tagValue = ((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1);
					// CustomData.update copies the component's tag, applies the lambda and stores
					// the result back on the stack itself, so the raised level persists on the
					// item.
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY,
							_tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The tag has already been raised, so this line reads the new level, and the
					// amount deducted equals the price checked above. For example, ranking from 1
					// to 2 checks for 500 and deducts 250 × 2 = 500. If this block ran before the
					// tag update, it would deduct 250 × 1 instead.
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
							- 250 * (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level"));
					// This runs right after SkillPoints is reassigned, so whatever it syncs
					// carries the balance after the charge.
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get()) {
			// Same rule with a cap of 4: levels 0 through 3 can rank, and the last step, from 3 to
			// 4, needs and deducts 1000.
			if (((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level") < 4)
					&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= (250 * ((((entity instanceof Player _player
							&& _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1))))) {
				{
					String _tagName = "skill3Level";
					double _tagValue = ((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY,
							_tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
							- 250 * (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get()) {
			// Same rule with a cap of 6; the last step, from 5 to 6, needs and deducts 1500.
			if (((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level") < 6)
					&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= (250 * ((((entity instanceof Player _player
							&& _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1))))) {
				{
					String _tagName = "skill3Level";
					double _tagValue = ((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY,
							_tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
							- 250 * (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get()) {
			// Same rule with a cap of 8; the last step, from 7 to 8, needs and deducts 2000.
			if (((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
					? ((Slot) _slots.get(0)).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level") < 8)
					&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= (250 * ((((entity instanceof Player _player
							&& _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1))))) {
				{
					String _tagName = "skill3Level";
					double _tagValue = ((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
							? ((Slot) _slots.get(0)).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY,
							_tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
							- 250 * (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
				? ((Slot) _slots.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_5.get()) {
			{
				// In this branch the increment happens unconditionally, with no level cap and no
				// balance check, so each call raises the level by one.
				String _tagName = "skill3Level";
				double _tagValue = ((((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level")) + 1);
				CustomData.update(DataComponents.CUSTOM_DATA,
						entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).getItem()
								: ItemStack.EMPTY,
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			// Creative players keep their points. Every other entity pays 250 times the new level
			// whatever its current balance; for example, going from 9 to 10 deducts 2500.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On the server, the game mode comes directly from the player's game mode
					// manager.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						// On the client, the mode comes from the connection's player-list entry
						// for this profile id. A missing entry makes the check false, so that
						// player is charged.
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					}
					// Any entity that is neither a server player nor a player on the client side
					// counts as not creative.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// As in the capped branches, this reads the level after the increment, so the
					// cost matches the level just reached.
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
							- 250 * (((entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
									? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// This call runs on every path past the null check, including when no core matched or a
		// rank was refused for cap or balance.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
