package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Per-tick upkeep for custom race -1, run by IfRaceProcedure. It does only what the CR1 options
 * switch on: no fall damage, and the datapack's on_tick function each tick and in_water function
 * each tick in water. Anything else the race does comes from its datapack.
 */
public class IfCR1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the exact code -1 passes this gate.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == -1) {
			if (CustomRacesConfiguration.CR1NOFALLDAMAGE.get()) {
				// This is cleared every tick, so falls never build up distance and landing deals
				// no fall damage.
				entity.fallDistance = 0;
			}
			if (CustomRacesConfiguration.CR1ONTICK.get()) {
				// The datapack option names the namespace, so a value of mypack calls
				// mypack:on_tick; the id is lowercased below.
				String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":on_tick";
				Entity _ent = entity;
				// Server only; a missing function is skipped.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The function runs with the entity's own command source, so @s targets this
					// player.
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
			// This runs in addition to on_tick, so both can fire in the same tick.
			if (CustomRacesConfiguration.CR1INWATER.get() && entity.isInWater()) {
				String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":in_water";
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
