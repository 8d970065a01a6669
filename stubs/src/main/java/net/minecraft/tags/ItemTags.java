// Stand-in for Minecraft's API: ItemTags, plain, for the stand-in host.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> DURABILITY_ENCHANTABLE = bind("enchantable/durability");

	public static TagKey<Item> create(ResourceLocation name) {
		return TagKey.create(Registries.ITEM, name);
	}

	private static TagKey<Item> bind(String name) {
		return TagKey.create(Registries.ITEM, new ResourceLocation(name));
	}
}
