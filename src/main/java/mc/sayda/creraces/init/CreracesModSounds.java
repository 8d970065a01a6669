/*
 * Registers four sound events in the creraces id space, each with variable range, so its hearing
 * distance follows the volume it is played at: volume 4 carries 64 blocks, while volume 1 or less
 * carries 16.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The music discs look their sounds up by these ids. Must be attached to the mod event bus.
 */
public class CreracesModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "creraces");
	/**
	 * Registry path and sound id are the same string, and that id must match an entry in the
	 * sounds definition for the sound to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PLEASANT_BOPS = REGISTRY.register("pleasant_bops", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("creraces", "pleasant_bops")));
	public static final DeferredHolder<SoundEvent, SoundEvent> UNDERGROUND_CLUB = REGISTRY.register("underground_club", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("creraces", "underground_club")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LOFI_WARCRIMES = REGISTRY.register("lofi_warcrimes", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("creraces", "lofi_warcrimes")));
	public static final DeferredHolder<SoundEvent, SoundEvent> VERMINWAVE = REGISTRY.register("verminwave", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("creraces", "verminwave")));
}
