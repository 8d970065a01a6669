/*
 * Runs on each item pickup attempt for a player with IsRace 2.0. It reloads the cooldown length
 * PCD from DwarfCommonConfiguration, then, if PassiveCooldown is 0, the player is sneaking and the
 * item has a smelting recipe, it takes one item off the stack and starts the cooldown. While
 * PassiveCooldown is nonzero, each pickup only shows the remaining ticks on the action bar;
 * nothing here counts it down.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

@EventBusSubscriber
public class DwarfPickupPassiveProcedure {
	@SubscribeEvent
	public static void onPickup(ItemEntityPickupEvent.Pre event) {
		// The stack passed on is the item entity's own, so shrinking it reduces what is being
		// picked up.
		execute(event, event.getPlayer().level(), event.getPlayer(), event.getItemEntity().getItem());
	}

	/**
	 * Entry point for callers without an event; both paths share the private body, which never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 2.0) {
			{
				double _setval = DwarfCommonConfiguration.DWARFPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown == 0) {
				if (world instanceof Level _level) {
					if (_level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SimpleContainer(itemstack), _level).isPresent()) {
						if (entity.isShiftKeyDown()) {
							itemstack.shrink(1);
							{
								// The cooldown is PCD cut by AH percent: PCD 200 and AH 25 give
								// 200 * 0.75 = 150 ticks, and AH of 100 gives 0.
								double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Wait " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown + "ticks before you can use your passive again!"), true);
			}
		}
	}
}
