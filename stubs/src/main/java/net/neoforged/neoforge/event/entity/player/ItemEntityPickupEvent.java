// Stand-in for NeoForge's API: ItemEntityPickupEvent, plain, for the stand-in host.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * Posted on the game bus when a player touches an item entity: Pre before anything moves, Post
 * once some of the stack went into the inventory.
 */
public abstract class ItemEntityPickupEvent extends Event {
	private final Player player;
	private final ItemEntity item;

	protected ItemEntityPickupEvent(Player player, ItemEntity item) {
		this.player = player;
		this.item = item;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemEntity getItemEntity() {
		return item;
	}

	/**
	 * NeoForge's Pre lets listeners allow or deny the pickup; this one has no such setting.
	 */
	public static class Pre extends ItemEntityPickupEvent {
		public Pre(Player player, ItemEntity item) {
			super(player, item);
		}
	}

	public static class Post extends ItemEntityPickupEvent {
		private final ItemStack originalStack;

		public Post(Player player, ItemEntity item, ItemStack originalStack) {
			super(player, item);
			this.originalStack = originalStack;
		}

		/** What went into the inventory. */
		public ItemStack getOriginalStack() {
			return originalStack;
		}

		/** What is left on the ground. */
		public ItemStack getCurrentStack() {
			return getItemEntity().getItem();
		}
	}
}
