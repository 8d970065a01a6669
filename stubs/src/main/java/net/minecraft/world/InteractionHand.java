// Stand-in for Minecraft's API: InteractionHand, plain, for the stand-in host.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
