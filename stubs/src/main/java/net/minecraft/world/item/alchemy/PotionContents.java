// Stand-in for Minecraft's API: PotionContents, plain, for the stand-in host.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

/** What a potion item holds; drinking it adds a fresh copy of each effect. */
public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects) {
	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion), Optional.empty(), List.of());
	}

	public Iterable<MobEffectInstance> getAllEffects() {
		List<MobEffectInstance> all = new ArrayList<>();
		potion.ifPresent(p -> all.addAll(p.value().getEffects()));
		all.addAll(customEffects);
		return all;
	}

	public void forEachEffect(Consumer<MobEffectInstance> action) {
		for (MobEffectInstance effect : getAllEffects())
			action.accept(new MobEffectInstance(effect));
	}
}
