// Stand-in for Minecraft's API: MutableDataComponentHolder (NeoForge's extension), plain, for the stand-in host.
package net.minecraft.core.component;

public interface MutableDataComponentHolder {
	<T> T get(DataComponentType<? extends T> type);

	<T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue);

	<T> T set(DataComponentType<? super T> type, T value);
}
