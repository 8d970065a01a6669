// Stand-in for Minecraft's API: UseOnContext, plain, for the stand-in host.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final Level level;
	private final BlockPos pos;
	private final ItemStack stack;

	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockPos pos) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.pos = pos;
	}

	public Player getPlayer() {
		return player;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public Level getLevel() {
		return level;
	}

	public BlockPos getClickedPos() {
		return pos;
	}

	public ItemStack getItemInHand() {
		return stack;
	}

	/**
	 * Always UP in this stub, whereas Minecraft returns the face that was actually hit.
	 */
	public Direction getClickedFace() {
		return Direction.UP;
	}
}
