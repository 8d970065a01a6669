// Stand-in for Minecraft's API: the host's item actions, plain, for the stand-in host.
package net.minecraft.server.host;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * `give ITEM [COUNT]`: the stack goes into the player's inventory.
 * `use ITEM`: the player holds ITEM in the main hand (given one first if it has none) and
 * right-clicks with it: Item.use on the server side, the returned stack replacing the held one.
 * `pickup ITEM`: a stack of one ITEM is dropped at the player's feet and picked up as an item
 * entity touch does: ItemEntityPickupEvent.Pre, what is left goes into the inventory, then
 * ItemEntityPickupEvent.Post for what went in.
 * `tooltip ITEM`: the tooltip of the player's stack of ITEM (or of a new stack): the name line,
 * Item.appendHoverText, then ItemTooltipEvent on the client side; each line printed as
 * `[tooltip] text`.
 * `drink POTION`: the player holds a potion of that registry id (given first) and drinks it.
 */
public class ItemActions {
	public static boolean handle(String[] words) {
		if (words[0].equals("drink")) {
			Optional<Holder.Reference<Potion>> potion = words.length < 2 ? Optional.empty() : BuiltInRegistries.POTION.getHolder(new ResourceLocation(words[1]));
			if (potion.isPresent())
				drink(Host.player, potion.get());
			else
				System.out.println(words.length < 2 ? "usage: drink POTION" : "unknown potion: " + words[1]);
			return true;
		}
		switch (words[0]) {
			case "give":
			case "use":
			case "pickup":
			case "tooltip":
				break;
			default:
				return false;
		}
		if (words.length < 2) {
			System.out.println("usage: " + words[0] + " ITEM" + (words[0].equals("give") ? " [COUNT]" : ""));
			return true;
		}
		Item item = item(words[1]);
		if (item == null) {
			System.out.println("unknown item: " + words[1]);
			return true;
		}
		ServerPlayer player = Host.player;
		switch (words[0]) {
			case "give":
				give(player, item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
				break;
			case "use":
				use(player, item);
				break;
			case "pickup":
				pickup(player, item);
				break;
			default:
				tooltip(player, item);
		}
		return true;
	}

	static Item item(String name) {
		ResourceLocation id = new ResourceLocation(name);
		Item item = BuiltInRegistries.ITEM.containsKey(id) ? BuiltInRegistries.ITEM.get(id) : null;
		return item == Items.AIR ? null : item;
	}

	public static void give(ServerPlayer player, Item item, int count) {
		player.getInventory().add(new ItemStack(item, count));
	}

	/** Puts a stack of the item into the main hand: selects its hotbar slot or swaps it there. */
	public static void hold(ServerPlayer player, Item item) {
		Inventory inv = player.getInventory();
		if (inv.getSelected().is(item))
			return;
		int slot = find(inv, item);
		if (slot < 0) {
			give(player, item, 1);
			slot = find(inv, item);
			if (slot < 0)
				return;
		}
		select(inv, slot);
	}

	private static void select(Inventory inv, int slot) {
		if (slot < 9) {
			inv.selected = slot;
		} else {
			ItemStack held = inv.items.get(inv.selected);
			inv.items.set(inv.selected, inv.items.get(slot));
			inv.items.set(slot, held);
		}
	}

	private static int find(Inventory inv, Item item) {
		for (int i = 0; i < inv.items.size(); i++)
			if (inv.items.get(i).is(item))
				return i;
		return -1;
	}

	public static void use(ServerPlayer player, Item item) {
		hold(player, item);
		ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
		if (!stack.is(item) || player.getCooldowns().isOnCooldown(item))
			return;
		int count = stack.getCount();
		// Item.use is called directly, so no PlayerInteractEvent.RightClickItem is posted as in
		// the game's right-click path.
		InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
		ItemStack after = result.getObject();
		if (after != stack || after.getCount() != count)
			player.setItemInHand(InteractionHand.MAIN_HAND, after.isEmpty() ? ItemStack.EMPTY : after);
	}

	/**
	 * The player holds a potion of those contents and drinks it: PotionItem.finishUsingItem, as the
	 * game calls it when the drinking is done, and the stack it returns replaces the held one.
	 */
	public static void drink(ServerPlayer player, Holder<Potion> potion) {
		ItemStack stack = PotionContents.createItemStack(Items.POTION, potion);
		Inventory inv = player.getInventory();
		if (!inv.add(stack.copy()))
			return;
		for (int i = 0; i < inv.items.size(); i++)
			if (ItemStack.isSameItemSameComponents(inv.items.get(i), stack)) {
				select(inv, i);
				break;
			}
		ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
		// Called at once, with no use duration and no LivingEntityUseItemEvent as in the game.
		ItemStack after = ((PotionItem) held.getItem()).finishUsingItem(held, player.level(), player);
		if (after != held)
			player.setItemInHand(InteractionHand.MAIN_HAND, after);
	}

	public static void pickup(ServerPlayer player, Item item) {
		ServerLevel level = player.serverLevel();
		ItemEntity drop = new ItemEntity(level, player.getX(), player.getY(), player.getZ(), new ItemStack(item));
		level.addFreshEntity(drop);
		// The Pre event's outcome is not read, unlike the game, where a listener can forbid the
		// pickup.
		NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, drop));
		ItemStack stack = drop.getItem();
		ItemStack taken = stack.copy();
		player.getInventory().add(stack);
		int moved = taken.getCount() - stack.getCount();
		if (moved > 0) {
			taken.setCount(moved);
			NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Post(player, drop, taken));
		}
		if (stack.isEmpty())
			drop.discard();
	}

	public static List<Component> tooltip(ServerPlayer player, Item item) {
		int slot = find(player.getInventory(), item);
		ItemStack stack = slot < 0 ? new ItemStack(item) : player.getInventory().items.get(slot);
		List<Component> lines = new ArrayList<>();
		// Only the name line and appendHoverText; ItemStack.getTooltipLines in the game adds more,
		// such as attribute lines.
		lines.add(stack.getHoverName());
		item.appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, Minecraft.getInstance().player, lines, TooltipFlag.NORMAL, Item.TooltipContext.EMPTY));
		for (Component line : lines)
			System.out.println("[tooltip] " + line.getString());
		return lines;
	}
}
