// Stand-in for Minecraft's API: Abilities, plain, for the stand-in host.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
	public boolean mayBuild = true;
	private float flyingSpeed = 0.05f;
	private float walkingSpeed = 0.1f;

	public float getFlyingSpeed() {
		return flyingSpeed;
	}

	public void setFlyingSpeed(float speed) {
		flyingSpeed = speed;
	}

	public float getWalkingSpeed() {
		return walkingSpeed;
	}

	public void setWalkingSpeed(float speed) {
		walkingSpeed = speed;
	}
}
