// Stand-in for Minecraft's API: SoundType, plain, for the stand-in host.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType GRAVEL = new SoundType("gravel");
	public static final SoundType GRASS = new SoundType("grass");
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType WOOL = new SoundType("wool");
	public static final SoundType SOUL_SAND = new SoundType("soul_sand");
	public static final SoundType LANTERN = new SoundType("lantern");
	public static final SoundType AMETHYST = new SoundType("amethyst");
	/**
	 * Only a name here; the game's type holds volume, pitch and sound events.
	 */
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
