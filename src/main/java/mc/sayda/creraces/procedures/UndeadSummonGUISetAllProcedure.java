/*
 * Copies the contents of the player's open menu onto the entity whose UUID is stored under
 * "target" on the item the player holds in the main hand. Menu slots 3, 2, 1 and 0 go to head,
 * chest, legs and feet. Slot 5 goes to the main hand and slot 4 to the off hand, as a single item.
 * When the open menu does not expose its slots as a Map through Supplier, every target slot is set
 * to empty. The target is looked up again for each equipment slot.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class UndeadSummonGUISetAllProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each findTarget call re-reads the held item and searches the level again. If no target
		// is found or the level is not a ServerLevel, nothing on any entity changes.
		if (findTarget(world, entity) != null) {
			Entity headTarget = findTarget(world, entity);
			if (headTarget instanceof Player _player) {
				// For a player target, the armor list is indexed from feet (0) up to head (3), so
				// index 3 takes menu slot 3. The stack is copied, so the menu slot keeps its own
				// item.
				_player.getInventory().armor.set(3, ((entity instanceof Player _plr43 && _plr43.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get(3)).getItem().copy() : ItemStack.EMPTY));
				// Marks the target's inventory as changed after editing the armor list directly.
				_player.getInventory().setChanged();
			} else {
				// Non-player living targets are equipped through setItemSlot instead of the armor
				// list.
				if (headTarget instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.HEAD, ((entity instanceof Player _plr68 && _plr68.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(3)).getItem().copy()
							: ItemStack.EMPTY));
			}
			Entity chestTarget = findTarget(world, entity);
			if (chestTarget instanceof Player _player) {
				// Armor index 2, the chest, takes menu slot 2.
				_player.getInventory().armor.set(2, ((entity instanceof Player _plr93 && _plr93.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(2)).getItem().copy()
						: ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else {
				if (chestTarget instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.CHEST, ((entity instanceof Player _plr118 && _plr118.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(2)).getItem().copy()
							: ItemStack.EMPTY));
			}
			Entity legsTarget = findTarget(world, entity);
			if (legsTarget instanceof Player _player) {
				// Armor index 1, the legs, takes menu slot 1.
				_player.getInventory().armor.set(1, ((entity instanceof Player _plr143 && _plr143.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(1)).getItem().copy()
						: ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else {
				if (legsTarget instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, ((entity instanceof Player _plr168 && _plr168.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(1)).getItem().copy()
							: ItemStack.EMPTY));
			}
			Entity feetTarget = findTarget(world, entity);
			if (feetTarget instanceof Player _player) {
				// Armor index 0, the feet, takes menu slot 0.
				_player.getInventory().armor.set(0, ((entity instanceof Player _plr193 && _plr193.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(0)).getItem().copy()
						: ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else {
				if (feetTarget instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, ((entity instanceof Player _plr218 && _plr218.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
							? ((Slot) _slots.get(0)).getItem().copy()
							: ItemStack.EMPTY));
			}
			if (findTarget(world, entity) instanceof LivingEntity _entity) {
				// copyWithCount(1) gives the target exactly one item. A stack of 16 in slot 5 puts
				// one item in the main hand and leaves all 16 in the menu.
				_entity.setItemInHand(InteractionHand.MAIN_HAND, ((entity instanceof Player _plr237 && _plr237.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(5)).getItem()
						: ItemStack.EMPTY).copyWithCount((int) 1));
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			if (findTarget(world, entity) instanceof LivingEntity _entity) {
				// Slot 4 fills the off hand, also limited to a count of one.
				_entity.setItemInHand(InteractionHand.OFF_HAND, ((entity instanceof Player _plr269 && _plr269.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots)
						? ((Slot) _slots.get(4)).getItem()
						: ItemStack.EMPTY).copyWithCount((int) 1));
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
	}

	// Looks up the entity whose UUID is stored under "target" on the item held in the main hand
	private static Entity findTarget(LevelAccessor world, Entity entity) {
		// If the held item has no custom data or no "target" key, the lookup falls through to UUID
		// parsing below.
		String uuid = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target");
		if (world instanceof ServerLevel _servLevel) {
			try {
				// Text that is not a valid UUID makes fromString throw, and the catch turns that
				// into null, the same result as an unloaded or unknown entity.
				return _servLevel.getEntity(UUID.fromString(uuid));
			} catch (Exception e) {
				return null;
			}
		}
		// Off the server, such as on the client, no lookup is done and the caller treats this as
		// no target.
		return null;
	}
}
