/*
 * Defines a single-stack rare music disc that plays the creraces:underground_club sound and gives
 * comparator output 2 from a jukebox.
 */
package mc.sayda.creraces.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscUndergroundClubItem extends RecordItem {
	public MusicDiscUndergroundClubItem() {
		// The sound is looked up through a supplier, so the registry is read only when the disc
		// needs it; 640 ticks is 32 seconds.
		super(2, () -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:underground_club")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 640);
	}
}
