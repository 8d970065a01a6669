// Stand-in for Minecraft's API: ItemEntity, plain, for the stand-in host.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> TYPE = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f);
	private ItemStack item = ItemStack.EMPTY;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(TYPE, level);
		setPos(x, y, z);
		this.item = stack;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	/**
	 * Does nothing, as does setUnlimitedLifetime; in the game these delay pickup and stop
	 * despawning.
	 */
	public void setPickUpDelay(int ticks) {
	}

	public void setUnlimitedLifetime() {
	}
}
