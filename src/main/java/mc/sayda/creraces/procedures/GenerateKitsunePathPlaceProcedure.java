/*
 * Builds a kitsune path and four gates around the given point by placing saved structure
 * templates, on the server only. Each placement looks up its template by id and is skipped if no
 * template comes back, so one missing template does not stop the others. All five use the same
 * settings: no rotation, a left-right mirror, entities kept and update flag 3. The path is placed
 * first, then the gates.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GenerateKitsunePathPlaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_path"));
			if (template != null) {
				// Origin and pivot are the same position, so the mirror is applied about the
				// placement corner. BlockPos.containing floors the coordinates, so a call at
				// (100.7, 64, 200) puts the path at (85, 64, 201).
				template.placeInWorld(_level, BlockPos.containing(x + -15, y, z + 1), BlockPos.containing(x + -15, y, z + 1),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false), _level.random, 3);
			}
		}
		// Gate_1 sits at x+5 and gate_2 at x-21, 26 blocks apart. The pair is placed at z-3 and
		// again at z-21, so for (100, 64, 200) the gates land at (105, 64, 197), (79, 64, 197),
		// (105, 64, 179) and (79, 64, 179).
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_1"));
			if (template != null) {
				template.placeInWorld(_level, BlockPos.containing(x + 5, y, z + -3), BlockPos.containing(x + 5, y, z + -3),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false), _level.random, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_2"));
			if (template != null) {
				template.placeInWorld(_level, BlockPos.containing(x + -21, y, z + -3), BlockPos.containing(x + -21, y, z + -3),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false), _level.random, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_1"));
			if (template != null) {
				template.placeInWorld(_level, BlockPos.containing(x + 5, y, z + -21), BlockPos.containing(x + 5, y, z + -21),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false), _level.random, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager().getOrCreate(new ResourceLocation("creraces", "kitsune_gate_2"));
			if (template != null) {
				template.placeInWorld(_level, BlockPos.containing(x + -21, y, z + -21), BlockPos.containing(x + -21, y, z + -21),
						new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.LEFT_RIGHT).setIgnoreEntities(false), _level.random, 3);
			}
		}
	}
}
