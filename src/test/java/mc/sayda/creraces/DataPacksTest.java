/*
 * Writes small data pack files into a temporary directory, loads them with DataFiles.load, runs
 * one race procedure against the host player and checks its effect. After each test, an empty
 * directory is loaded and the player gets fresh variables. This keeps pack data and race state
 * from one test out of the next.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.DryadTreeSetLocationProcedure;
import mc.sayda.creraces.procedures.MakeCR1Procedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.host.DataFiles;
import net.minecraft.server.host.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tags and functions of a world's data packs reach the race procedures. */
class DataPacksTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	/** Back to the stand-in's own data and a player with no race. */
	@AfterEach
	void unload(@TempDir Path empty) throws IOException {
		DataFiles.load(empty);
		Host.player.setData(CreracesModVariables.PLAYER_VARIABLES, new PlayerVariables());
	}

	@Test
	void aDryadSaplingTakesABlockThatADataPackTagsAsDirt(@TempDir Path dir) throws IOException {
		// The forge dirt tag names the creraces test_soil tag, which lists stone, so stone counts
		// as dirt only through this nested reference.
		RunicAltarAndLootTest.write(dir, "data/forge/tags/blocks/dirt.json", """
				{"values": ["#creraces:test_soil"]}
				""");
		RunicAltarAndLootTest.write(dir, "data/creraces/tags/blocks/test_soil.json", """
				{"values": ["minecraft:stone"]}
				""");
		DataFiles.load(dir);
		ServerPlayer p = Host.player;
		p.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 9.3;
		BlockPos below = new BlockPos(5, 63, 5);
		p.level().setBlock(below, Blocks.STONE.defaultBlockState(), 3);
		try {
			DryadTreeSetLocationProcedure.execute(p.level(), 5, 64, 5, p);
			// The call passes y 64, one above the stone at 63, and expects dy to be stored as
			// 65.0.
			assertEquals(65.0, p.getData(CreracesModVariables.PLAYER_VARIABLES).dy);
			assertEquals(CreracesModBlocks.DRYAD_ROOT.get(), p.level().getBlockState(below).getBlock());
		} finally {
			// Runs even when an assert fails, putting air back so the stone does not stay in the
			// shared level for later tests.
			p.level().setBlock(below, Blocks.AIR.defaultBlockState(), 3);
		}
	}

	@Test
	void aCr1UltimateRunsTheFunctionItsConfigNames(@TempDir Path dir) throws IOException {
		RunicAltarAndLootTest.write(dir, "data/mypack/functions/ability_1.mcfunction", """
				# the ultimate
				say ultimate
				""");
		DataFiles.load(dir);
		String pack = CustomRacesConfiguration.CR1DATAPACK.get();
		boolean allow = CustomRacesConfiguration.CR1ALLOW.get();
		// The old config values are saved first and restored in the finally block. The test
		// expects the mixed-case name MyPack to reach the function stored under the lowercase
		// mypack folder.
		CustomRacesConfiguration.CR1DATAPACK.set("MyPack");
		CustomRacesConfiguration.CR1ALLOW.set(true);
		try {
			MakeCR1Procedure.execute(Host.player.level(), Host.player);
			// Captures what is printed while run gets "key" and "primary". The function's say line
			// must appear there as an echoed command line.
			String printed = RaceRulesTest.printed(() -> RaceRulesTest.run("key", "primary"));
			assertTrue(printed.contains("[command] say ultimate\n"));
		} finally {
			CustomRacesConfiguration.CR1DATAPACK.set(pack);
			CustomRacesConfiguration.CR1ALLOW.set(allow);
		}
	}
}
