// Stand-in for Minecraft's API: Level, plain, for the stand-in host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;

/**
 * Keeps block states in a map and entities in a list; a block entity comes with a block whose
 * class makes one.
 */
public abstract class Level implements LevelAccessor {
	private static final RecipeManager RECIPES = new RecipeManager();
	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	public final RandomSource random = RandomSource.create();
	private long gameTime;
	private long dayTime;
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_end"));

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.clientSide = clientSide;
		this.dimension = dimension;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * As a chunk does it: on the server the old state hears onRemove and the new one onPlace; a
	 * block whose class makes a block entity gets a new one when it has none.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored here: no neighbour updates, lighting or client sync follow, as
		// they would in the game.
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		pos = pos.immutable();
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!isClientSide())
			old.onRemove(this, pos, state, false);
		if (old.getBlock() != state.getBlock())
			blockEntities.remove(pos);
		if (getBlockState(pos).getBlock() != state.getBlock())
			return false;
		if (!isClientSide())
			state.onPlace(this, pos, old, false);
		if (state.hasBlockEntity() && getBlockEntity(pos) == null) {
			BlockEntity blockEntity = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
			if (blockEntity != null)
				setBlockEntity(blockEntity);
		}
		return true;
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	/** NeoForge's capability lookup on a block: the providers registered for the block there answer. */
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, null, null, context);
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		return capability.getCapability(this, pos, state, blockEntity, context);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public boolean removeBlock(BlockPos pos, boolean moving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		if (getBlockState(pos).isAir())
			return false;
		// The drop flag is ignored here, so nothing drops and no break effect plays.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	/**
	 * Does nothing here; in the game the server sends the change to the players tracking that
	 * chunk.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public Entity getEntity(int id) {
		for (Entity e : entities)
			if (e.getId() == id)
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		// An entity counts here when its position lies in the box; the game tests the entity's
		// bounding box against the box.
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && box.contains(e.position()) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public List<? extends Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	/** The server's recipes, loaded from the data packs; the client level has the ones the server sent. */
	public RecipeManager getRecipeManager() {
		// One static manager is shared by every level here, client and server alike.
		return RECIPES;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	public boolean isDay() {
		// Day is read from the clock alone here: 37000 % 24000 = 13000 gives night. The game goes
		// by sky darkness and the dimension.
		return dayTime % 24000 < 13000;
	}

	public boolean isNight() {
		return !isDay();
	}

	/** One game tick: time moves on and every entity in the level ticks. */
	public void tick() {
		gameTime++;
		// Day time moves on each tick here, whatever the daylight game rule says.
		dayTime++;
		for (Entity e : new ArrayList<>(entities))
			if (!e.isRemoved())
				e.tick();
	}

	@Override
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only printed to standard output here; no player hears it.
		System.out.println("[sound] " + sound + " at " + pos);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, BlockPos.containing(x, y, z), sound, source, volume, pitch);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
		playSound(player, pos, sound, source, 1, 1);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playSound(null, x, y, z, sound, source, volume, pitch);
	}

	public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playSound(null, pos, sound, source, volume, pitch);
	}

	/** No blocks break and no damage is dealt: the stand-in host has no physics. */
	public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
		return new Explosion(this, source, x, y, z, radius);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, BLOW
	}
}
