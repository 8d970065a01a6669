// Stand-in for Minecraft's API: ShieldItem, plain, for the stand-in host.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}
}
