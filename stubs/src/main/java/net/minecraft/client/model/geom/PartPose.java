// Stand-in for Minecraft's API: part pose, plain, for the stand-in host.
package net.minecraft.client.model.geom;

public class PartPose {
	public static final PartPose ZERO = new PartPose();

	private PartPose() {
	}
}
