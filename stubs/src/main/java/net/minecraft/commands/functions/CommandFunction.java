// Stand-in for Minecraft's API: CommandFunction, plain, for the stand-in host.
package net.minecraft.commands.functions;

import net.minecraft.resources.ResourceLocation;

public interface CommandFunction<T> {
	ResourceLocation id();
}
