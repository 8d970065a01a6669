// Stand-in for Minecraft's API: LivingEntity, plain, for the stand-in host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Keeps health, attributes with their modifiers and effects; effects count down each tick and run
 * their start when added (MobEffectEvent.Expired / Remove are posted when they run out or are taken off).
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	protected boolean dead;
	public int hurtTime;
	public int deathTime;
	private LivingEntity lastHurtByMob;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.MAX_ABSORPTION)
				.add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.FALL_DAMAGE_MULTIPLIER).add(Attributes.JUMP_STRENGTH)
				.add(NeoForgeMod.SWIM_SPEED);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		return attributes.getBaseValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return attributes.hasAttribute(Attributes.MAX_HEALTH) ? (float) getAttributeValue(Attributes.MAX_HEALTH) : 20f;
	}

	public void heal(float amount) {
		// Posts no LivingHealEvent, unlike NeoForge, whose heal lets listeners change or cancel
		// the amount.
		if (health > 0)
			setHealth(health + amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	public int getArmorValue() {
		return attributes.hasAttribute(Attributes.ARMOR) ? (int) getAttributeValue(Attributes.ARMOR) : 0;
	}

	/** LivingAttackEvent goes first, as in the real game; cancelling it takes no damage. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (NeoForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)).isCanceled())
			return false;
		if (isRemoved() || dead || health <= 0)
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		hurtTime = 10;
		// Takes the full amount: no armor, resistance, absorption or hurt cooldown lowers it. In
		// the game, a hit within half a second of the last one only counts for the amount above
		// it.
		setHealth(health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	/** LivingDeathEvent goes first, as in the real game; cancelling it keeps the entity from dying. */
	public void die(DamageSource source) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			return;
		if (dead)
			return;
		// Only marks the entity dead: no drops, and nothing here counts deathTime up or removes
		// the body. The game removes the body about a second after death.
		dead = true;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance, Entity source) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = activeEffects.get(effect);
		if (old != null && old.getAmplifier() > instance.getAmplifier())
			return false;
		if (old != null && old.getAmplifier() == instance.getAmplifier() && !old.isInfiniteDuration() && old.getDuration() >= instance.getDuration() && !instance.isInfiniteDuration())
			return false;
		// Replaces the stored instance whole and posts no MobEffectEvent.Applicable or Added. In
		// the game the old instance is updated in place, and a weaker one is kept hidden under a
		// stronger.
		activeEffects.put(effect, instance);
		if (old == null) {
			instance.onEffectStarted(this);
			effect.onEffectAdded(this, instance.getAmplifier());
			onEffectAdded(instance, source);
		}
		return true;
	}

	protected void onEffectAdded(MobEffectInstance instance, Entity source) {
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect)).isCanceled())
			return false;
		MobEffectInstance removed = activeEffects.remove(effect.value());
		if (removed != null)
			onEffectRemoved(removed);
		return removed != null;
	}

	public boolean removeAllEffects() {
		boolean any = !activeEffects.isEmpty();
		for (MobEffectInstance i : new ArrayList<>(activeEffects.values()))
			removeEffect(i.getEffect());
		return any;
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect().value()) != instance)
				continue;
			if (!instance.tick(this) && activeEffects.get(instance.getEffect().value()) == instance) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				activeEffects.remove(instance.getEffect().value());
				onEffectRemoved(instance);
			}
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// As the game does when MAX_HEALTH changes, health above the new maximum comes down to it.
		if (health > getMaxHealth())
			setHealth(getMaxHealth());
		// No air loss or drowning here, while the game lowers air under water and hurts the entity
		// when it runs out.
		if (hurtTime > 0)
			hurtTime--;
		if (!level().isClientSide())
			tickEffects();
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
		tag.put("Attributes", attributes.save());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		attributes.load(tag.getList("Attributes", 10));
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}

	@Override
	protected double getDefaultGravity() {
		return getAttributeValue(Attributes.GRAVITY);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** Gliding with elytra; the stand-in host has no flight physics. */
	public boolean isFallFlying() {
		return false;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public void swing(InteractionHand hand) {
	}

	public void swing(InteractionHand hand, boolean send) {
	}

	public RandomSource getRandom() {
		return super.getRandom();
	}
}
