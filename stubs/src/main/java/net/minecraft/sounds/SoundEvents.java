// Stand-in for Minecraft's API: SoundEvents, plain, for the stand-in host.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** The vanilla sound events that the project names, each registered into BuiltInRegistries.SOUND_EVENT as the game registers its own. */
public class SoundEvents {
	public static final SoundEvent ANVIL_HIT = register("block.anvil.hit");
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = registerForHolder("item.armor.equip_generic");
	public static final SoundEvent GLASS_HIT = register("block.glass.hit");
	public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASS = registerForHolder("block.note_block.bass");
	public static final Holder.Reference<SoundEvent> NOTE_BLOCK_CHIME = registerForHolder("block.note_block.chime");
	public static final SoundEvent WOOL_BREAK = register("block.wool.break");

	private static SoundEvent register(String name) {
		ResourceLocation location = new ResourceLocation(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
	}

	private static Holder.Reference<SoundEvent> registerForHolder(String name) {
		ResourceLocation location = new ResourceLocation(name);
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, location, SoundEvent.createVariableRangeEvent(location));
	}
}
