/*
 * Adds one formatting-coded line to client tooltips of two mod items, built from each stack's
 * custom data tag. ESSENCE_SUMMON shows a label picked from the numeric type plus a rounded tier,
 * and ESSENCE shows the raw raceID; other items get no extra line.
 */
package mc.sayda.creraces.procedures;

import java.util.List;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class EssenceTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		String scale = "";
		if (itemstack.getItem() == CreracesModItems.ESSENCE_SUMMON.get()) {
			// Type is read as a double and compared exactly: 1, 2, 3, 4 and 0.5 each pick a label,
			// and any other value, including a missing key read as 0, gives Undefined.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type")) == 1) {
				scale = ("Ghoul");
			} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type")) == 2) {
				scale = ("Ranger");
			} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type")) == 3) {
				scale = ("Rogue");
			} else if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type")) == 4) {
				scale = ("Titan");
			} else if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("type")) == 0.5)) {
				scale = ("Crawler");
			} else {
				scale = ("Undefined");
			}
			// Math.round turns the stored tier into a whole number, so a tier of 2.6 shows as Tier
			// 3.
			tooltip.add(Component.literal("" + "\u00A77" + scale + " (Tier " + Math.round((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
					.getDouble("tier")) + ")"));
		} else if (itemstack.getItem() == CreracesModItems.ESSENCE.get()) {
			// The raceID double is concatenated without rounding, so a stored 3 prints as 3.0.
			tooltip.add(Component.literal("" + "\u00A77Race (ID " + (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("raceID") + ")"));
		}
	}
}
