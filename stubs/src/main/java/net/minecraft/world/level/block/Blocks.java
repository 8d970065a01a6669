// Stand-in for Minecraft's API: Blocks, plain, for the stand-in host.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block CAVE_AIR = register("cave_air");
	public static final Block VOID_AIR = register("void_air");
	public static final Block COAL_BLOCK = register("coal_block");
	public static final Block COBBLESTONE = register("cobblestone");
	public static final Block DIRT = register("dirt");
	public static final Block KELP = register("kelp");
	public static final Block POPPY = register("poppy");
	public static final Block SAND = register("sand");
	public static final Block SHORT_GRASS = register("short_grass");
	public static final Block SMOOTH_QUARTZ = register("smooth_quartz");
	public static final Block TALL_GRASS = register("tall_grass");
	public static final Block WHITE_WOOL = register("white_wool");
	public static final Block STONE = register("stone");
	public static final Block GRASS_BLOCK = register("grass_block");
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of().noCollission()));
	public static final Block BEDROCK = register("bedrock");

	private static Block register(String id) {
		// Every block but water is a plain Block with default properties here, so even air reports
		// collision and sand never falls, unlike the game.
		return register(id, new Block(BlockBehaviour.Properties.of()));
	}

	private static Block register(String id, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), block);
	}
}
