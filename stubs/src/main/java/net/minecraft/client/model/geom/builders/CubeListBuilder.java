// Stand-in for Minecraft's API: cube list of a model part (cubes are art; none kept), plain, for the stand-in host.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}
}
