// Stand-in for Minecraft's API: SoundEvents, plain, for the stand-in host.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "item.armor.equip_generic")));
}
