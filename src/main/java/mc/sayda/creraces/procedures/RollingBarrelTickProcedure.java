/*
 * Makes a barrel entity go off when it lands. Each call samples the block 0.2 below the given
 * position; if that block is not air, void air, cave air, short grass or tall grass, the barrel
 * explodes, leaves slowness and weakness clouds and is removed. Over air or those grasses it does
 * nothing, so it keeps going until it reaches any other block.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RollingBarrelTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double timer = 0;
		boolean activate = false;
		// Sampling 0.2 below the position finds the block the barrel rests on, and grass is passed
		// over so plants do not set it off.
		if (!((world.getBlockState(BlockPos.containing(x, y - 0.2, z))).getBlock() == Blocks.AIR)) {
			if (!((world.getBlockState(BlockPos.containing(x, y - 0.2, z))).getBlock() == Blocks.VOID_AIR)) {
				if (!((world.getBlockState(BlockPos.containing(x, y - 0.2, z))).getBlock() == Blocks.CAVE_AIR)) {
					if (!((world.getBlockState(BlockPos.containing(x, y - 0.2, z))).getBlock() == Blocks.SHORT_GRASS)) {
						if (!((world.getBlockState(BlockPos.containing(x, y - 0.2, z))).getBlock() == Blocks.TALL_GRASS)) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide())
									_level.explode(entity, (x), (y), (z), (float) 1, false, Level.ExplosionInteraction.NONE);
							}
							// The clouds spawn 0.1 above the impact point with radius 2 and last
							// 20 ticks. Output is suppressed so no command feedback appears.
							if (world instanceof ServerLevel _level)
								for (String potion : new String[] {"minecraft:slowness", "minecraft:weakness"})
									_level.getServer().getCommands()
											.performPrefixedCommand(
													new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
															_level.getServer(), null)
															.withSuppressedOutput(),
													"summon minecraft:area_effect_cloud ~ ~0.1 ~ {Radius:2f,Duration:20,Particle:mobSpell,Color:12985533,Potion:\"" + potion + "\"}");
							// Discarding on the server after the blast means each barrel goes off
							// once.
							if (!(entity.level().isClientSide()))
								entity.discard();
						}
					}
				}
			}
		}
	}
}
