/*
 * Defines a single-stack rare music disc that plays the creraces:pleasant_bops sound and gives
 * comparator output 1 from a jukebox.
 */
package mc.sayda.creraces.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscPleasantBopsItem extends RecordItem {
	public MusicDiscPleasantBopsItem() {
		// The sound is looked up through a supplier, so the registry is read only when the disc
		// needs it; 1560 ticks is 78 seconds.
		super(1, () -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:pleasant_bops")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 1560);
	}
}
