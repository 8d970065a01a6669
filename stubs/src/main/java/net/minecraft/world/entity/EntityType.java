// Stand-in for Minecraft's API: EntityType, plain, for the stand-in host.
package net.minecraft.world.entity;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, "player", new EntityType<>(null, MobCategory.MISC, 0.6f, 1.8f));
	public static final EntityType<Zombie> ZOMBIE = Registry.register(BuiltInRegistries.ENTITY_TYPE, "zombie", new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6f, 1.95f));
	public static final EntityType<Cow> COW = Registry.register(BuiltInRegistries.ENTITY_TYPE, "cow", new EntityType<>(Cow::new, MobCategory.CREATURE, 0.9f, 1.4f));
	public static final EntityType<Villager> VILLAGER = Registry.register(BuiltInRegistries.ENTITY_TYPE, "villager", new EntityType<>(Villager::new, MobCategory.MISC, 0.6f, 1.95f));
	public static final EntityType<Pillager> PILLAGER = Registry.register(BuiltInRegistries.ENTITY_TYPE, "pillager", new EntityType<>(Pillager::new, MobCategory.MONSTER, 0.6f, 1.95f));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	/** Makes the entity at the position, adds it to the level and returns it. */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		if (entity != null) {
			// Yaw is always 0 and no spawn setup runs. The game turns the entity to a random yaw
			// and, for mobs, calls finalizeSpawn before adding it.
			entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
			level.addFreshEntity(entity);
		}
		return entity;
	}

	public T create(ServerLevel level, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean shouldOffsetY, boolean shouldOffsetYMore) {
		return create(level, null, consumer, pos, reason, shouldOffsetY, shouldOffsetYMore);
	}

	public T create(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
		T entity = create(level);
		if (entity != null) {
			// The tag, the reason and both offset flags are ignored here. In the game the tag is
			// applied to the entity and the offset flag raises it onto the block's surface.
			entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
			if (consumer != null)
				consumer.accept(entity);
		}
		return entity;
	}

	public MobCategory getCategory() {
		return category;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getDescriptionId() {
		return "entity." + BuiltInRegistries.ENTITY_TYPE.getKey(this);
	}

	public Component getDescription() {
		return Component.translatable(getDescriptionId());
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this).is(tag);
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f;
		private float height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
