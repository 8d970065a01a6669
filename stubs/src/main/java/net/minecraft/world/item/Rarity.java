// Stand-in for Minecraft's API: Rarity, plain, for the stand-in host.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
