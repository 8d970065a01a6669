// Stand-in for Minecraft's API: ItemLike, plain, for the stand-in host.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
