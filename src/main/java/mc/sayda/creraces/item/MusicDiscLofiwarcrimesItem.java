/*
 * Defines a single-stack rare music disc that plays the creraces:lofi_warcrimes sound and gives
 * comparator output 3 from a jukebox.
 */
package mc.sayda.creraces.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscLofiwarcrimesItem extends RecordItem {
	public MusicDiscLofiwarcrimesItem() {
		// The sound is looked up through a supplier, so the registry is read only when the disc
		// needs it; 1380 ticks is 69 seconds.
		super(3, () -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:lofi_warcrimes")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 1380);
	}
}
