// Stand-in for Minecraft's API: PotionContents, plain, for the stand-in host.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** What a potion item holds; drinking it adds a fresh copy of each effect. */
public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects) {
	public static final PotionContents EMPTY = new PotionContents(Optional.empty(), Optional.empty(), List.of());

	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion), Optional.empty(), List.of());
	}

	public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
		return stack;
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
