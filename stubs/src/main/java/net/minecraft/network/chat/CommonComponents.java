// Stand-in for Minecraft's API: CommonComponents, plain, for the stand-in host.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component EMPTY = Component.empty();
}
