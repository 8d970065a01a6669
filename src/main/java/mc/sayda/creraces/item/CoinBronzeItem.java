package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

/**
 * Coin whose only custom trait is the eating animation; it has no use action.
 */
public class CoinBronzeItem extends Item {
	public CoinBronzeItem() {
		// Stack size 64 and common rarity; only the use animation is customised.
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	/**
	 * Returns EAT for every stack, whatever its count or data.
	 */
	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
