// Stand-in for Minecraft's API: Enchantment, plain, for the stand-in host.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
