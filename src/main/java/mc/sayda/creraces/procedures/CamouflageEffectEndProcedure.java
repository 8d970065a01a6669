/*
 * Ends a camouflage ability for an entity. For two race values it restores one ultimate cooldown
 * from its stored base value. Then, on the server, it resets the entity's scale with a command,
 * clears the ability toggle and flags a race update. Each change is written and synced before the
 * next value is read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CamouflageEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only races 9.3 and 9.2 get a cooldown restored; any other race goes straight to the
		// reset steps.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The command runs as the entity at permission level 4, so @s targets the entity. On the
		// client, or with no server, the scale is left as it is.
		if (!entity.level().isClientSide() && entity.getServer() != null) {
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							entity.position(), entity.getRotationVector(),
							entity.level() instanceof ServerLevel serverLevel ? serverLevel : null, 4, entity.getName().getString(),
							entity.getDisplayName(), entity.level().getServer(), entity),
					"scale reset @s");
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceAbilityToggle = 0.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
