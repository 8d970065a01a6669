// Stand-in for Minecraft's API: Entity, plain, for the stand-in host.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

/**
 * Keeps its position, level, type, persistent data and attachments; ticking and saving are plain.
 */
public abstract class Entity extends AttachmentHolder {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	protected UUID uuid = UUID.randomUUID();
	private final int id = nextId++;
	private CompoundTag persistentData;
	private boolean removed;
	private boolean noGravity;
	private boolean shiftKeyDown;
	private int airSupply = 300;
	private int remainingFireTicks;
	private Component customName;
	private final Set<String> tags = new HashSet<>();
	public int tickCount;
	public float fallDistance;
	private boolean onGround = true;
	private Entity vehicle;
	private boolean invulnerable;
	private boolean wasTouchingWater;
	private boolean wasEyeInWater;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public double distanceToSqr(Vec3 v) {
		return position().distanceToSqr(v);
	}

	public double distanceToSqr(double x, double y, double z) {
		return position().distanceToSqr(x, y, z);
	}

	public double distanceToSqr(Entity other) {
		return position().distanceToSqr(other.position());
	}

	public float distanceTo(Entity other) {
		return (float) position().distanceTo(other.position());
	}

	public Vec2 getRotationVector() {
		return new Vec2(getXRot(), getYRot());
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(x, y - 0.2, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getLookAngle() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 v) {
		this.deltaMovement = v;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public float getBbWidth() {
		return type == null ? 0.6f : type.getWidth();
	}

	public float getBbHeight() {
		return type == null ? 1.8f : type.getHeight();
	}

	/** As an entity type's default dimensions give it: 0.85 of the height. */
	public float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	protected double getDefaultGravity() {
		return 0;
	}

	public final double getGravity() {
		return isNoGravity() ? 0 : getDefaultGravity();
	}

	protected void applyGravity() {
		double gravity = getGravity();
		if (gravity != 0)
			setDeltaMovement(deltaMovement.add(0, -gravity, 0));
	}

	public AABB getBoundingBox() {
		float w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public Component getName() {
		return customName != null ? customName : type == null ? Component.literal("Entity") : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component getCustomName() {
		return customName;
	}

	public boolean hasCustomName() {
		return customName != null;
	}

	public void setCustomName(Component name) {
		this.customName = name;
	}

	public Set<String> getTags() {
		return tags;
	}

	public boolean addTag(String tag) {
		return tags.add(tag);
	}

	public boolean removeTag(String tag) {
		return tags.remove(tag);
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		if (level != null)
			level.removeEntity(this);
	}

	public void kill() {
		discard();
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	protected int getPermissionLevel() {
		return 0;
	}

	public boolean hasPermissions(int level) {
		return this.getPermissionLevel() >= level;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		this.shiftKeyDown = down;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int air) {
		this.airSupply = air;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public void setRemainingFireTicks(int ticks) {
		remainingFireTicks = ticks;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public boolean isOnFire() {
		// Ignores fireImmune, unlike the game, where a fire-immune entity never counts as on fire.
		return remainingFireTicks > 0;
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public boolean fireImmune() {
		return false;
	}

	public boolean isInWater() {
		return wasTouchingWater;
	}

	/** The stand-in host has no bubble columns. */
	public boolean isInWaterOrBubble() {
		return isInWater();
	}

	/** The stand-in host has no weather, so no rain and no bubble columns. */
	public boolean isInWaterRainOrBubble() {
		return isInWater();
	}

	public boolean isUnderWater() {
		return wasEyeInWater;
	}

	/**
	 * As the game reads it each tick: in water when the water of a block within the bounding box
	 * stands up to the box's bottom; under water when it stands above the eyes.
	 */
	private void updateWaterState() {
		AABB box = getBoundingBox().inflate(-0.001);
		wasTouchingWater = false;
		for (int bx = Mth.floor(box.minX); bx < Math.ceil(box.maxX); bx++)
			for (int by = Mth.floor(box.minY); by < Math.ceil(box.maxY); by++)
				for (int bz = Mth.floor(box.minZ); bz < Math.ceil(box.maxZ); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					FluidState fluid = level.getFluidState(pos);
					if (fluid.is(Fluids.WATER) && by + fluid.getHeight(level, pos) >= box.minY)
						wasTouchingWater = true;
				}
		double eyeY = y + getEyeHeight() - 0.11111111F;
		BlockPos eyes = BlockPos.containing(x, eyeY, z);
		FluidState fluid = level.getFluidState(eyes);
		wasEyeInWater = fluid.is(Fluids.WATER) && eyes.getY() + fluid.getHeight(level, eyes) > eyeY;
	}

	public boolean isSprinting() {
		// Always false here, while the game reads a shared entity flag that setSprinting changes.
		return false;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean startRiding(Entity vehicle) {
		// Sets only this entity's side, with no checks: the vehicle gets no passenger. The game
		// adds the passenger to the vehicle and can refuse by returning false.
		this.vehicle = vehicle;
		return true;
	}

	public void stopRiding() {
		vehicle = null;
	}

	public MinecraftServer getServer() {
		return level == null ? null : level.getServer();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this instanceof CommandSource s ? s : CommandSource.NULL, position(), getRotationVector(), level instanceof ServerLevel l ? l : null, getPermissionLevel(), getName().getString(), getDisplayName(), getServer(), this);
	}

	public boolean isSpectator() {
		return false;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		tickCount++;
		if (level != null)
			updateWaterState();
		// Fire only counts down here. In the game, a burning entity that is not fire-immune takes
		// damage once a second, and water puts the fire out.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// The base keys here are only the UUID as a string, X, Y, Z, persistent data and
		// attachments. The game writes the position as a Pos list and the UUID as an int array,
		// and also saves rotation, motion, fire, air, tags and custom name.
		tag.putString("UUID", uuid.toString());
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		tag.put("neoforge:attachments", serializeAttachments(level == null ? null : level.registryAccess()));
		addAdditionalSaveData(tag);
		return tag;
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	public void load(CompoundTag tag) {
		if (tag.contains("UUID"))
			uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData").copy();
		deserializeAttachments(level == null ? null : level.registryAccess(), tag.getCompound("neoforge:attachments"));
		readAdditionalSaveData(tag);
	}

	public RandomSource getRandom() {
		// Without a level, this makes a new RandomSource on each call, while in the game each
		// entity owns a single random.
		return level == null ? RandomSource.create() : level.getRandom();
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (level != null)
			level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
