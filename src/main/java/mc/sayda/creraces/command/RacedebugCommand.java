/*
 * Registers an operator-only /racedebug command that takes one number and passes the level, the
 * command context and the caller to the debug procedure. Registration runs whenever the command
 * dispatcher fires its register-commands event.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import mc.sayda.creraces.procedures.RaceDebugCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /racedebug CODE: runs RaceDebugCommandProcedure, which picks its report by CODE.
 */
@EventBusSubscriber
public class RacedebugCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 is the highest operator level, so only top-level ops or the server
		// console can run it; DoubleArgumentType accepts any decimal, not only whole numbers.
		event.getDispatcher().register(Commands.literal("racedebug").requires(s -> s.hasPermission(4))
				.then(Commands.argument("code", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					// This is null when the source has no entity, such as the server console, so
					// the procedure must handle a null caller.
					Entity entity = arguments.getSource().getEntity();

					RaceDebugCommandProcedure.execute(world, arguments, entity);
					// Brigadier reads the return value as a result count; 0 is returned even when
					// the procedure succeeds.
					return 0;
				})));
	}
}
