// Stand-in for Minecraft's API: the host's block actions, plain, for the stand-in host.
package net.minecraft.server.host;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * place BLOCK X Y Z, useblock X Y Z and break X Y Z, done by the logged-in player in the server's
 * world as the game does them. Each block that the action changes is printed afterwards as
 * "[block] X Y Z OLD -> NEW".
 */
public class BlockActions {
	public static boolean handle(String[] words) {
		switch (words[0]) {
			case "place":
				run(words, 5, "place BLOCK X Y Z", () -> place(words[1], pos(words, 2)));
				return true;
			case "useblock":
				run(words, 4, "useblock X Y Z", () -> use(pos(words, 1)));
				return true;
			case "break":
				run(words, 4, "break X Y Z", () -> destroy(pos(words, 1)));
				return true;
			default:
				return false;
		}
	}

	private static void run(String[] words, int length, String usage, Runnable action) {
		if (words.length < length) {
			System.out.println("usage: " + usage);
			return;
		}
		ServerLevel level = Host.player.serverLevel();
		Map<BlockPos, BlockState> before = new HashMap<>(blocks(level));
		action.run();
		Map<BlockPos, BlockState> after = blocks(level);
		Set<BlockPos> changed = new HashSet<>(before.keySet());
		changed.addAll(after.keySet());
		changed.stream().sorted(Comparator.comparingInt(BlockPos::getY).thenComparingInt(BlockPos::getX).thenComparingInt(BlockPos::getZ)).forEach(p -> {
			BlockState was = before.getOrDefault(p, Blocks.AIR.defaultBlockState());
			BlockState now = after.getOrDefault(p, Blocks.AIR.defaultBlockState());
			if (!was.equals(now))
				System.out.println("[block] " + p.getX() + " " + p.getY() + " " + p.getZ() + " " + name(was) + " -> " + name(now));
		});
	}

	/** The block item places the block, then the block hears who placed it. */
	static void place(String id, BlockPos pos) {
		ResourceLocation key = new ResourceLocation(id);
		Block block = BuiltInRegistries.BLOCK.get(key);
		if (block == null || (block == Blocks.AIR && !key.getPath().equals("air"))) {
			System.out.println("unknown block: " + id);
			return;
		}
		ServerPlayer player = Host.player;
		Level level = player.level();
		// Always the default state; a block item asks getStateForPlacement.
		BlockState state = block.defaultBlockState();
		if (level.setBlock(pos, state, 11))
			block.setPlacedBy(level, pos, level.getBlockState(pos), player, new ItemStack(block));
	}

	/** A right click on the block with the main hand: the block first, then the held item on it. */
	static void use(BlockPos pos) {
		ServerPlayer player = Host.player;
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), Direction.UP, pos, false);
		// The game first tries the block's useItemOn with the held stack, and skips the block for
		// a player sneaking with an item.
		InteractionResult result = state.useWithoutItem(level, player, hit);
		if (result.consumesAction())
			return;
		ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
		if (!stack.isEmpty())
			stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos));
	}

	/**
	 * The player breaks the block, as ServerPlayerGameMode.destroyBlock does: the block hears
	 * onDestroyedByPlayer (playerWillDestroy, then it gives way to air and onRemove runs), then
	 * destroy. An adventure-mode player cannot break blocks.
	 */
	static void destroy(BlockPos pos) {
		ServerPlayer player = Host.player;
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir() || player.gameMode.getGameModeForPlayer() == GameType.ADVENTURE || player.isSpectator())
			return;
		Block block = state.getBlock();
		boolean removed = block.onDestroyedByPlayer(state, level, pos, player, !player.isCreative(), level.getFluidState(pos));
		// playerDestroy, which the game calls outside creative mode, is never called here.
		if (removed)
			block.destroy(level, pos, state);
	}

	private static BlockPos pos(String[] words, int from) {
		return BlockPos.containing(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	private static String name(BlockState state) {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()));
	}

	@SuppressWarnings("unchecked")
	private static Map<BlockPos, BlockState> blocks(Level level) {
		try {
			Field f = Level.class.getDeclaredField("blocks");
			f.setAccessible(true);
			return (Map<BlockPos, BlockState>) f.get(level);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
