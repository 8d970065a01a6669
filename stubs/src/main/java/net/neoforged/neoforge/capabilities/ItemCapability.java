// Stand-in for NeoForge's API: ItemCapability, plain, for the stand-in host.
package net.neoforged.neoforge.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A capability looked up on an item stack; the providers registered for the stack's item are
 * asked in turn and the first non-null answer wins.
 */
public final class ItemCapability<T, C> extends BaseCapability<T, C> {
	final Map<Item, List<ICapabilityProvider<ItemStack, C, T>>> providers = new HashMap<>();

	private ItemCapability(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		super(name, typeClass, contextClass);
	}

	/**
	 * Makes a new capability on every call, unlike NeoForge, whose create returns one shared
	 * instance per name.
	 */
	public static <T, C> ItemCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		return new ItemCapability<>(name, typeClass, contextClass);
	}

	public static <T> ItemCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) {
		return create(name, typeClass, void.class);
	}

	public T getCapability(ItemStack stack, C context) {
		if (stack.isEmpty())
			return null;
		List<ICapabilityProvider<ItemStack, C, T>> list = providers.get(stack.getItem());
		if (list == null)
			return null;
		for (ICapabilityProvider<ItemStack, C, T> provider : list) {
			T ret = provider.getCapability(stack, context);
			if (ret != null)
				return ret;
		}
		return null;
	}

	void addProvider(Item item, ICapabilityProvider<ItemStack, C, T> provider) {
		providers.computeIfAbsent(item, i -> new ArrayList<>()).add(provider);
	}
}
