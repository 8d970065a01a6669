/*
 * Sets both race codes to 0 and sets HumanCheck, then awards the Human advancement to server
 * players. The first time a race is chosen, it also closes the open menu, calls
 * RespawnRaceProcedure and sets HasChoosenRace. No attributes or cooldowns are touched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Makes the entity a Human: race code 0, no modifiers and no cooldowns. HumanCheck tells this
 * choice apart from the 0 that a refused race is reset to. The announcement runs only the first
 * time a race is chosen.
 */
public class MakeHumanProcedure {
	/**
	 * Unlike the Harpy path, nothing is cast to LivingEntity, so any non-null entity is accepted.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// HumanCheck is the only field that distinguishes this choice from a reset to race 0.
			_vars.HumanCheck = true;
			_vars.syncPlayerVariables(entity);
		}
		// The advancement is awarded on every call, but only while it is unfinished.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_human"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The broadcast, menu close and respawn run only while HasChoosenRace is false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Human")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The respawn runs before HasChoosenRace becomes true, the same order the Harpy path
			// uses.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
