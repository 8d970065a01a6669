// Stand-in for Minecraft's API: ItemStack, plain, for the stand-in host.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.component.MutableDataComponentHolder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	/** A stack in a data file: {"id": item id, "count": n (1 when left out)}. */
	public static final Codec<ItemStack> CODEC = Codec.lazyInitialized(() -> RecordCodecBuilder.create(instance -> instance
			.group(BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem), Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount))
			.apply(instance, ItemStack::new)));
	/** A stack over the network: its item's id, then its count (the stand-in's components have no stream codecs, so none are sent). */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemStack stack) -> {
		buffer.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		buffer.writeVarInt(stack.getCount());
	}, (RegistryFriendlyByteBuf buffer) -> new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation(buffer.readUtf())), buffer.readVarInt()));
	private final Item item;
	private int count;
	/**
	 * Holds only the components set on this stack, so get, has and getOrDefault never see the
	 * item's own default components, unlike Minecraft, where a stack's components are the item's
	 * defaults with the stack's changes on top.
	 */
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!isEmpty())
			item.inventoryTick(this, level, entity, slot, selected);
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	public ItemStack split(int n) {
		int taken = Math.min(n, getCount());
		ItemStack copy = copyWithCount(taken);
		shrink(taken);
		return copy;
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize(this);
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
	}

	public boolean is(Holder<Item> item) {
		return getItem() == item.value();
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int n) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, n);
		copy.components.putAll(components);
		return copy;
	}

	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		Object value = components.get(type);
		return value == null ? defaultValue : (T) value;
	}

	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	public Map<DataComponentType<?>, Object> getComponents() {
		return components;
	}

	public Component getHoverName() {
		return getItem().getName(this);
	}

	public Component getDisplayName() {
		// Gives bare bracketed text, whereas Minecraft's display name also carries the rarity
		// colour and a hover event that shows the item.
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	public Rarity getRarity() {
		return getItem().getRarity(this);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.is(b.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.is(b.getItem()) && a.components.equals(b.components);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem() + (components.isEmpty() ? "" : " " + components);
	}
}
