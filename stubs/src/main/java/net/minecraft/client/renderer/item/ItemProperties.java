// Stand-in for Minecraft's API: ItemProperties, plain, for the stand-in host.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The model properties of each item by id; nothing draws models here, they are only kept.
 */
public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, property);
		return property;
	}

	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		// Only item-specific properties; the game also finds its generic ones such as damage.
		Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(stack.getItem());
		return map == null ? null : map.get(name);
	}
}
