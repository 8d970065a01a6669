/*
 * Runs the ultimate for IsRace 12.1, with an effect chosen by the element effect the entity holds,
 * tested in the order fire, water, earth, air so the first match wins. Each successful branch
 * stores that element's configured value from ElfCommonConfiguration in A1CD, applies its effect,
 * then derives UltimateCooldown from A1CD and AH, calling syncPlayerVariables after each write.
 * Effects, block placement and messages run only on the server. The item activation animation runs
 * only on the client, and sounds use the form that fits each side, so the same call can run on
 * both.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ElfUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact comparison: only 12.1 reaches the ultimate, while the element cycling also accepts
		// 7.0.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
			if ((entity instanceof LivingEntity _livEnt24) && _livEnt24.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)) {
				{
					// A1CD must be written before UltimateCooldown, because the cooldown line
					// reads it; every branch keeps this order.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) ElfCommonConfiguration.ELFA1.get();
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
				// Durations are in ticks, so 160 gives 8 seconds of Fire Resistance at amplifier
				// 0, which is level I.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 160, 0));
				// Minecraft is a client-only class, so the fire charge activation animation sits
				// behind the client-side check.
				if (world.isClientSide())
					Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(Items.FIRE_CHARGE));
				{
					// UltimateCooldown = A1CD * (1 - AH / 100), so AH 0 keeps the full A1CD and AH
					// 100 gives zero.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
							* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt26) && _livEnt26.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)) {
				{
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) ElfCommonConfiguration.ELFA2.get();
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
				// Amplifier 2 means Regeneration III, again for 160 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 160, 2));
				if (world.isClientSide())
					Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(Blocks.POPPY));
				{
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
							* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof LivingEntity _livEnt28) && _livEnt28.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT)) {
				// Every spot of the dirt ring around the player has to be empty
				if (world.getBlockState(BlockPos.containing(x + 3, y + 1, z + 0)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z + 1)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z - 1)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z + 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z + 0)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z + 1)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z - 1)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z - 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z - 3)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z - 2)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 2)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z + 2)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z - 2)).getBlock() == Blocks.AIR
						&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 0)).getBlock() == Blocks.AIR) {
					{
						// A1CD and UltimateCooldown are changed only once all seventeen spots are
						// air; a blocked ring leaves both as they were.
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) ElfCommonConfiguration.ELFA3.get();
						(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					}
					// The RACEGRIEFING game rule controls only the block placement. The cooldown
					// below is set either way, so the ultimate is still spent when nothing is
					// placed.
					if (world.getLevelData().getGameRules().getBoolean(CreracesModGameRules.RACEGRIEFING)) {
						// Flag 3 makes setBlock update neighbours and send the change to clients.
						// The sixteen blocks, all at y + 1, form three-block walls at distance 3
						// on each axis plus four corners at (±2, ±2). The centre spot checked
						// above stays empty.
						world.setBlock(BlockPos.containing(x + 3, y + 1, z + 1), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 3, y + 1, z + 0), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 3, y + 1, z - 1), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 1, y + 1, z + 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 0, y + 1, z + 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 1, y + 1, z + 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 3, y + 1, z + 1), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 3, y + 1, z + 0), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 3, y + 1, z - 1), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 1, y + 1, z - 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 0, y + 1, z - 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 1, y + 1, z - 3), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 2, y + 1, z - 2), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 2, y + 1, z + 2), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x + 2, y + 1, z - 2), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
						world.setBlock(BlockPos.containing(x - 2, y + 1, z + 2), (CreracesModBlocks.SUMMONED_DIRT.get()).defaultBlockState(), 3);
					} else {
						// The false argument sends this text to chat rather than the action bar.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("RaceGriefing is currently set to false! Contact your server mod/admin about this issue"), (false));
					}
					{
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
								* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
						(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					}
				} else {
					// Nothing is placed and neither cooldown value changes; the only result is
					// this chat message.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("There is a block in the way!"), (false));
				}
			} else if ((entity instanceof LivingEntity _livEnt30) && _livEnt30.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT)) {
				{
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) ElfCommonConfiguration.ELFA4.get();
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Glass hit sound, sent to nearby players on the server and played locally
						// on the client.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.glass.hit")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.glass.hit")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Adds 1.6 to the current vertical velocity and keeps horizontal motion, so an
				// entity that is already falling gets a smaller net lift.
				entity.setDeltaMovement(new Vec3((entity.getDeltaMovement()).x() + 0, (entity.getDeltaMovement()).y() + 1.6, (entity.getDeltaMovement()).z() + 0));
				{
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
							* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
					(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
				}
			} else {
				// No element effect is active, so no cooldown is set; the call only gives the
				// failure sound and a chat hint.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need to activate a Element to be able to use A1!"), (false));
			}
		}
	}
}
