/*
 * Rebuilds a player's golem state from the item in slot 0 of the open menu, one server tick of
 * queued work later. It first calls GolemGUIClearAttributesProcedure, then copies the item's four
 * skill-level numbers from its custom data into TempValue1 to TempValue4 and sets RaceString from
 * which of five core items is present. Every field is written and synced separately on the shared
 * player-variable attachment.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class GolemAttributeUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Deferred with a delay of 1 through queueServerWork, so all reads below see the menu slot
		// as it is at that later point, not during this call; the entity captured in the lambda is
		// used then.
		CreracesMod.queueServerWork(1, () -> {
			// Clearing runs before the new values are read, so nothing set here is overwritten by
			// the clear.
			GolemGUIClearAttributesProcedure.execute(entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The slot is reached only if the entity is a player whose open menu is a Supplier
				// returning a Map; otherwise ItemStack.EMPTY is used. A missing custom-data key
				// reads as 0.0, so an empty slot or plain item sets all four TempValues to 0.
				_vars.TempValue1 = (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill1Level"));
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.TempValue2 = (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill2Level"));
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.TempValue3 = (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level"));
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.TempValue4 = (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill4Level"));
				_vars.syncPlayerVariables(entity);
			}
			// Compares item identity, not tags or count, and the chain stops at the first match,
			// so exactly one RaceString value is written.
			if ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
					.getItem() == CreracesModItems.CORE_1.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceString = "core1";
					_vars.syncPlayerVariables(entity);
				}
			} else {
				if ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
						.getItem() == CreracesModItems.CORE_2.get())) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.RaceString = "core2";
						_vars.syncPlayerVariables(entity);
					}
				} else {
					if ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
							.getItem() == CreracesModItems.CORE_3.get())) {
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceString = "core3";
							_vars.syncPlayerVariables(entity);
						}
					} else {
						if ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
								.getItem() == CreracesModItems.CORE_4.get())) {
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								_vars.RaceString = "core4";
								_vars.syncPlayerVariables(entity);
							}
						} else {
							if ((((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _gui ? _gui.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
									.getItem() == CreracesModItems.CORE_5.get())) {
								{
									CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
									_vars.RaceString = "core5";
									_vars.syncPlayerVariables(entity);
								}
							} else {
								{
									// Any other item, or no reachable slot, clears RaceString to
									// the empty string.
									CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
									_vars.RaceString = "";
									_vars.syncPlayerVariables(entity);
								}
							}
						}
					}
				}
			}
		});
	}
}
