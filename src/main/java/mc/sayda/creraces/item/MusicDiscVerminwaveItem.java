/*
 * Defines a single-stack rare music disc that plays the creraces:verminwave sound and gives
 * comparator output 4 from a jukebox.
 */
package mc.sayda.creraces.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscVerminwaveItem extends RecordItem {
	public MusicDiscVerminwaveItem() {
		// The sound is looked up through a supplier, so the registry is read only when the disc
		// needs it; 920 ticks is 46 seconds.
		super(4, () -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:verminwave")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 920);
	}
}
