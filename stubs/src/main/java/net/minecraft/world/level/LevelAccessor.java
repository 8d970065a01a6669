// Stand-in for Minecraft's API: LevelAccessor, plain, for the stand-in host.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	MinecraftServer getServer();

	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean drop);

	boolean addFreshEntity(Entity entity);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	List<? extends Player> players();

	RandomSource getRandom();

	LevelData getLevelData();

	RegistryAccess registryAccess();

	BlockEntity getBlockEntity(BlockPos pos);

	default boolean hasChunkAt(BlockPos pos) {
		// Always true here, so every position counts as loaded; the game answers false where the
		// chunk is not loaded.
		return true;
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	long dayTime();

	void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	default void levelEvent(int type, BlockPos pos, int data) {
	}
}
