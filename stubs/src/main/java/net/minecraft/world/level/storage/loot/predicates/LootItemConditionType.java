// Stand-in for Minecraft's API: LootItemConditionType, plain, for the stand-in host.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;

public record LootItemConditionType(MapCodec<? extends LootItemCondition> codec) {
}
