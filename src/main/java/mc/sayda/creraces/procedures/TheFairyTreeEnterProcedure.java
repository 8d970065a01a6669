/*
 * Moves a player into a starting area chosen by the IsRace value and builds that area around them.
 * Race 5 gets adventure mode, a teleport to a fixed point, eight structure templates and six orb
 * blocks, all placed immediately. Race 9.3 gets a personal pocket whose x position comes from the
 * world-wide TotalPockets counter in MapVariables. Race 17 is teleported to a fixed shrine site,
 * which is built 40 ticks later unless a marker block is already there. The delayed steps run
 * through CreracesMod.queueServerWork, and the 9.3 and 17 branches also turn gravity back on in a
 * delayed task.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class TheFairyTreeEnterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Rounding means any IsRace from 4.5 up to just below 5.5 takes this branch; the later
		// branches compare the double exactly.
		if (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.ADVENTURE);
			{
				// teleportTo moves the entity on the server; for a ServerPlayer,
				// connection.teleport also sends the new position to the client and keeps the
				// current yaw and pitch.
				Entity _ent = entity;
				_ent.teleportTo(22, 179, 16);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(22, 179, 16, _ent.getYRot(), _ent.getXRot());
			}
			// Each template is placed with its origin at the given position and flag 3 so that
			// neighbours and clients are updated. The eight pieces form bottom layers at y 145 and
			// top layers at y 180, one in each quadrant (x 26 or -19, z 19 or -19).
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_se_b"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(26, 145, 19), BlockPos.containing(26, 145, 19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_se_t"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(26, 180, 19), BlockPos.containing(26, 180, 19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_ne_b"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(26, 145, -19), BlockPos.containing(26, 145, -19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_ne_t"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(26, 180, -19), BlockPos.containing(26, 180, -19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_sw_b"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(-19, 145, 19), BlockPos.containing(-19, 145, 19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_sw_t"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(-19, 180, 19), BlockPos.containing(-19, 180, 19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_nw_b"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(-19, 145, -19), BlockPos.containing(-19, 145, -19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "fairy_tree_nw_t"));
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(-19, 180, -19), BlockPos.containing(-19, 180, -19), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			// The orbs are set after all templates are placed, so a template that covers one of
			// these positions cannot overwrite an orb within this call.
			world.setBlock(BlockPos.containing(41, 194, 7), CreracesModBlocks.SPRING_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(8, 193, 9), CreracesModBlocks.SUMMER_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(30, 196, 29), CreracesModBlocks.AUTUMN_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(10, 202, 41), CreracesModBlocks.WINTER_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(10, 149, 12), CreracesModBlocks.NIGHT_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(29, 212, 31), CreracesModBlocks.DAY_FAIRY_ORB.get().defaultBlockState(), 3);
			// Passing false sends this to the chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Search for Fairy Orbs to choose your talent!"), (false));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			// A pocket is allocated only while HasPocket is false; later entries skip this and
			// reuse the stored px, py and pz.
			if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasPocket) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Pockets are spaced 160 blocks apart along x at a fixed y of 80 and z of 0
					// (the multiplication by 0 always gives 0). For example, with TotalPockets 2
					// the pocket origin is (320, 80, 0), and the teleport below lands at (325, 82,
					// 5).
					_vars.px = (CreracesModVariables.MapVariables.get(world).TotalPockets) * 160;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.py = 80;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.pz = (CreracesModVariables.MapVariables.get(world).TotalPockets) * 0;
					_vars.syncPlayerVariables(entity);
				}
				// After 40 ticks the box is built at the stored coordinates, and then the counter
				// and HasPocket are updated; px, py and pz are read again from the attachment at
				// that moment.
				CreracesMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "dryad_box_1"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz),
									BlockPos.containing((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					{
						// Incrementing TotalPockets means the next player to get a pocket is
						// placed 160 blocks further along x; syncData pushes the updated map
						// variables.
						CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
						_vars.TotalPockets = (CreracesModVariables.MapVariables.get(world).TotalPockets) + 1;
						_vars.syncData(world);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.HasPocket = true;
						_vars.syncPlayerVariables(entity);
					}
				});
			}
			{
				// The teleport runs immediately, before the delayed box placement, and lands 5
				// blocks into x and z and 2 blocks above the pocket origin.
				Entity _ent = entity;
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5, _ent.getYRot(), _ent.getXRot());
			}
			// Gravity is switched back on in a separate task that is also queued 40 ticks out.
			CreracesMod.queueServerWork(40, () -> {
				entity.setNoGravity(false);
			});
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
			{
				// The player is moved to the shrine site straight away; the structures are placed
				// only after the delay.
				Entity _ent = entity;
				_ent.teleportTo(-9985, 106, 14);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(-9985, 106, 14, _ent.getYRot(), _ent.getXRot());
			}
			CreracesMod.queueServerWork(40, () -> {
				// Smooth quartz two blocks below the arrival point is treated as proof that the
				// site already exists, so re-entry does not rebuild it; any other block there
				// triggers a full build.
				if (!(world.getBlockState(BlockPos.containing(-9985, 104, 14)).getBlock() == Blocks.SMOOTH_QUARTZ)) {
					if (world instanceof ServerLevel _level) {
						// The main hall origin is (-10000, 100, 0), and the path starts 30 blocks
						// east of it, rotated 180 degrees.
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_main"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-10000, 100, 0), BlockPos.containing(-10000, 100, 0), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_path"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-9970, 100, 0), BlockPos.containing(-9970, 100, 0), new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					if (world instanceof ServerLevel _level) {
						// The gate templates come in pairs at x -9980 and -10006, with the first
						// pair at z -15.
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_1"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-9980, 100, -15), BlockPos.containing(-9980, 100, -15), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_2"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-10006, 100, -15), BlockPos.containing(-10006, 100, -15), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					// The same two gate templates are placed again 18 blocks further north at z
					// -33.
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_1"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-9980, 100, -33), BlockPos.containing(-9980, 100, -33), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_2"));
						if (template != null)
							template.placeInWorld(_level, BlockPos.containing(-10006, 100, -33), BlockPos.containing(-10006, 100, -33), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
				}
				// Gravity is restored whether or not the build ran.
				entity.setNoGravity(false);
			});
		}
	}
}
