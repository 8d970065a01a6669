// Stand-in for Minecraft's API: LootItemCondition, plain, for the stand-in host.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * A loot condition, read by its "condition" type from the condition types registered; the
 * stand-in host registers none, so a data file's condition list must be empty.
 */
public interface LootItemCondition extends Predicate<LootContext> {
	Codec<LootItemCondition> DIRECT_CODEC = Codec.lazyInitialized(() -> BuiltInRegistries.registryFor(Registries.LOOT_CONDITION_TYPE).byNameCodec()
			.dispatch("condition", LootItemCondition::getType, LootItemConditionType::codec));

	LootItemConditionType getType();
}
