// Stand-in for Minecraft's API: SpawnEggItem, plain, for the stand-in host.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;
	private final int backgroundColor;
	private final int highlightColor;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	/**
	 * Used on a block on the server, the egg spawns its entity in that block when nothing there
	 * collides (air, water), else next to it on the clicked face, and one egg is used up.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.getItemInHand();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		BlockPos spawnPos = state.isAir() || !state.getBlock().properties().hasCollision ? pos : pos.relative(context.getClickedFace());
		if (getType(stack).spawn(serverLevel, spawnPos, MobSpawnType.SPAWN_EGG) != null)
			stack.shrink(1);
		return InteractionResult.CONSUME;
	}

	/**
	 * Ignores the stack, unlike Minecraft, which takes the type from the stack's entity data when
	 * set.
	 */
	public EntityType<?> getType(ItemStack stack) {
		return getDefaultType();
	}

	protected EntityType<?> getDefaultType() {
		return defaultType;
	}

	public int getColor(int tintIndex) {
		return tintIndex == 0 ? backgroundColor : highlightColor;
	}
}
