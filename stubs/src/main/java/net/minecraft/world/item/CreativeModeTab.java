// Stand-in for Minecraft's API: CreativeModeTab, plain, for the stand-in host.
package net.minecraft.world.item;

public class CreativeModeTab {
}
