// Stand-in for Minecraft's API: TamableAnimal (keeps its owner's UUID; the owner is the player with that UUID in its level), plain, for the stand-in host.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean isTame() {
		return tame;
	}

	/**
	 * applyTameSideEffects is ignored here; the game applies taming side effects when it is true.
	 */
	public void setTame(boolean tame, boolean applyTameSideEffects) {
		this.tame = tame;
	}

	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void setOwnerUUID(UUID uuid) {
		this.ownerUUID = uuid;
	}

	public void tame(Player player) {
		setTame(true, true);
		setOwnerUUID(player.getUUID());
	}

	/**
	 * Typed Entity here (the game types it LivingEntity): the project tests the owner with
	 * "instanceof LivingEntity _living", which Java 17 rejects on a LivingEntity expression.
	 */
	public Entity getOwner() {
		if (ownerUUID == null || level() == null)
			return null;
		for (Player player : level().players())
			if (ownerUUID.equals(player.getUUID()))
				return player;
		return null;
	}
}
