// Stand-in for Minecraft's API: BlockSetType, plain, for the stand-in host.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
	public static final BlockSetType OAK = new BlockSetType("oak");
}
