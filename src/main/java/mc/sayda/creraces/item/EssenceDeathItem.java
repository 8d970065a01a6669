/*
 * Defines an uncommon essence item that stacks to 16, uses the drinking animation, always glints,
 * and leaves an empty glass bottle behind when used in crafting.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class EssenceDeathItem extends Item {
	public EssenceDeathItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	/**
	 * Both overrides are needed: this flag tells crafting that a remainder exists, and the next
	 * method supplies a new glass bottle for each use.
	 */
	@Override
	public boolean hasCraftingRemainingItem() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(Items.GLASS_BOTTLE);
	}

	/**
	 * 32 ticks is 1.6 seconds at 20 ticks per second.
	 */
	@Override
	public int getUseDuration(ItemStack itemstack) {
		return 32;
	}

	/**
	 * Runs on the client only; returning true draws the enchantment glint on every stack.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}
}
