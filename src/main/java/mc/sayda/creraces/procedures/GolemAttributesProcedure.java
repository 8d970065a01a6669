/*
 * Turns a race-8 entity's four skill levels into flat ADD_VALUE bonuses on max health, swim speed,
 * attack damage, movement speed and armor. Once all four levels reach 8, it also grants the
 * creraces:goal_golem advancement. Every level is re-read from the custom data of the item in slot
 * 0 of the player's open menu, so the bonuses follow whatever that item holds at the moment of the
 * call. Each bonus uses a fixed UUID, and GolemGUIClearAttributesProcedure uses the same five
 * UUIDs to remove them. The entity must be a LivingEntity, because the attribute calls cast it
 * without checking.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.common.NeoForgeMod;

public class GolemAttributesProcedure {
	/**
	 * Slot 0 is only read when the entity is a Player whose open menu is a Supplier yielding a
	 * Map. Otherwise the item falls back to ItemStack.EMPTY, its custom data is CustomData.EMPTY,
	 * and every getDouble returns 0. All bonuses then come out as 0 and the advancement test
	 * fails.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Skill levels are stored in the custom data of the item in slot 0 of the open menu
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
			// Max health gains twice skill3Level, so skill3Level 4 gives +8.0. The add is only
			// reached when hasModifier reports no match for a modifier built with the same UUID,
			// name and amount. The amount is computed twice, once for the check and once for the
			// add.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", (double) ((entity instanceof Player _plr
									&& _plr.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("skill3Level") * 2,
							AttributeModifier.Operation.ADD_VALUE))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
								"race_health", (double) ((entity instanceof Player _plr
										&& _plr.containerMenu instanceof Supplier _supplier
										&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("skill3Level") * 2,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Swim speed gains skill4Level times 0.2, so skill4Level 3 gives +0.6. The same
			// skill4Level also drives the movement speed bonus below.
			if (!((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"),
							"race_swim", (double) ((entity instanceof Player _plr
									&& _plr.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("skill4Level") * 0.2,
							AttributeModifier.Operation.ADD_VALUE))) {
				((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"),
								"race_swim", (double) ((entity instanceof Player _plr
										&& _plr.containerMenu instanceof Supplier _supplier
										&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("skill4Level") * 0.2,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Attack damage gains skill1Level unscaled, so skill1Level 5 gives +5.0.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"),
							"race_attack", (double) (entity instanceof Player _plr
									&& _plr.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("skill1Level"),
							AttributeModifier.Operation.ADD_VALUE))) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack",
								(double) (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _supplier
										&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
										.getDouble("skill1Level"),
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Movement speed gains skill4Level times 0.01, so skill4Level 3 gives +0.03, a much
			// smaller step than swim speed gets from the same level.
			if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
							"race_speed", (double) ((entity instanceof Player _plr
									&& _plr.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("skill4Level") * 0.01,
							AttributeModifier.Operation.ADD_VALUE))) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
								"race_speed", (double) ((entity instanceof Player _plr
										&& _plr.containerMenu instanceof Supplier _supplier
										&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("skill4Level") * 0.01,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Armor gains twice skill2Level, so skill2Level 2 gives +4.0.
			if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR)
					.hasModifier(new AttributeModifier(UUID.fromString("4ad26958-92c6-4e30-adc6-a4a5e9bdfe23"),
							"race_armor", (double) ((entity instanceof Player _plr
									&& _plr.containerMenu instanceof Supplier _supplier
									&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
											: ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("skill2Level") * 2,
							AttributeModifier.Operation.ADD_VALUE))) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("4ad26958-92c6-4e30-adc6-a4a5e9bdfe23"),
								"race_armor", (double) ((entity instanceof Player _plr
										&& _plr.containerMenu instanceof Supplier _supplier
										&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
												: ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("skill2Level") * 2,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Award the golem goal once every skill has reached level 8
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _supplier
					&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill1Level") >= 8
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
							.getDouble("skill2Level") >= 8
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
							.getDouble("skill3Level") >= 8
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _supplier
							&& _supplier.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).getItem()
									: ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
							.getDouble("skill4Level") >= 8
					&& !(entity instanceof ServerPlayer _plr
							&& _plr.level() instanceof ServerLevel
							&& _plr.getAdvancements()
									.getOrStartProgress(_plr.server.getAdvancements()
											.get(new ResourceLocation("creraces:goal_golem")))
									.isDone())) {
				// The outer test is also true for an entity that is not a ServerPlayer, because
				// its negated progress check can only fail for a ServerPlayer. This instanceof
				// keeps such entities from being awarded anything.
				if (entity instanceof ServerPlayer _player) {
					// An id with no loaded advancement yields null here, and the next check then
					// does nothing.
					AdvancementHolder _adv = _player.server
							.getAdvancements().get(new ResourceLocation("creraces:goal_golem"));
					if (_adv != null) {
						// getOrStartProgress returns the player's progress record for this
						// advancement, starting a new one if the player has none yet.
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							// Awarding every remaining criterion completes the advancement in one
							// pass, whatever criteria it defines. The isDone check above skips
							// this when it is already complete.
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
