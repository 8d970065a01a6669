// Stand-in for Minecraft's API: Position, plain, for the stand-in host.
package net.minecraft.core;

public interface Position {
	double x();

	double y();

	double z();
}
