// Stand-in for NeoForge's API: MobEffectEvent, plain, for the stand-in host.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class MobEffectEvent extends LivingEvent {
	protected final MobEffectInstance effectInstance;

	protected MobEffectEvent(LivingEntity living, MobEffectInstance effectInstance) {
		super(living);
		this.effectInstance = effectInstance;
	}

	public MobEffectInstance getEffectInstance() {
		return effectInstance;
	}

	/** Posted before an effect is taken off an entity; the instance is null when the entity has none. Cancelling keeps it. */
	public static class Remove extends MobEffectEvent implements ICancellableEvent {
		private final Holder<MobEffect> effect;

		public Remove(LivingEntity living, Holder<MobEffect> effect) {
			super(living, living.getEffect(effect));
			this.effect = effect;
		}

		public Holder<MobEffect> getEffect() {
			return effect;
		}
	}

	/** Posted on the server when an effect runs out, before it is taken off. */
	public static class Expired extends MobEffectEvent {
		public Expired(LivingEntity living, MobEffectInstance effectInstance) {
			super(living, effectInstance);
		}
	}
}
