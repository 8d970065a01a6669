// Stand-in for Minecraft's API: DataComponentType, plain, for the stand-in host.
package net.minecraft.core.component;

public class DataComponentType<T> {
	private final String name;

	public DataComponentType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
