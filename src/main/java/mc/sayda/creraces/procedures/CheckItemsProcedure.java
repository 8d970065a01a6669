/*
 * Recomputes a player's bonus stats from six slots of the menu the player has open. The body is
 * queued through CreracesMod.queueServerWork and reads the slots only when it runs. Each slot is
 * reached by treating the open container menu as a Supplier whose result is a Map from index to
 * Slot; any other shape reads as an empty stack. If no two non-empty slots hold the same item, the
 * doubles under apValue, adValue, ahValue and crValue in each stack's custom data are summed into
 * the player variables AP, AD, AH and CR, with AH capped by the common configuration; otherwise
 * all four are set to zero. Those four values then replace permanent additive modifiers on the
 * mod's AP, AD, AH and CR attributes, while max health and attack damage get modifiers summed
 * straight from hpValue and atValue.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Has one static entry point and no fields. Everything the procedure changes lives on the entity:
 * its attached player variables and its attribute instances.
 */
public class CheckItemsProcedure {
	/**
	 * Running this twice with unchanged slots gives the same variable values and still one
	 * modifier per UUID, because each run removes its modifiers by UUID before adding them again.
	 * The world argument is not read in the body.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is queued, so no deferred work is created for it.
		// A non-null entity that is not a Player still reaches the body, where every slot read
		// gives ItemStack.EMPTY.
		if (entity == null)
			return;
		// The body is a lambda handed to CreracesMod.queueServerWork with the argument 1, so slot
		// contents are read when that queued work runs, not during this call. Every slot read
		// below repeats one chain: the entity must be a Player, its containerMenu must be a
		// Supplier, and get() must return a Map. Index i is then looked up, cast to Slot and its
		// stack taken. Any break in that chain gives ItemStack.EMPTY. When the Map does answer,
		// keys 0 to 5 must map to Slot objects, because the result is cast and dereferenced
		// without a check.
		CreracesMod.queueServerWork(1, () -> {
			// every rune slot must hold an item no other slot holds, unless it is empty
			if (((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
					!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
					&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
					&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
					&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
					&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem())
					|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
					&& ((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem())
							|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
					&& ((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem())
							|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
					&& ((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem())
							|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
					&& ((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem())
							|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
					&& ((((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem()
							!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem()
							&& ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem()
									!= ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY).getItem())
							|| ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())) {
				{
					// Reached only when the check above passed. That check compares Item types
					// with != and ==, not stacks, so two stacks of the same item clash even when
					// their custom data differs. Empty slots pass through the AIR clause, since an
					// empty stack's item is air. Example: slots holding A, B, A, empty, empty,
					// empty fail on slot 0 against slot 2 and go to the else branch. A, B, empty,
					// empty, empty, empty passes, and so does a fully empty menu. Each of the four
					// blocks below fetches the attachment again.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AP becomes the plain sum of the double under apValue in each of the six
					// stacks' custom data. A stack without custom data falls back to
					// CustomData.EMPTY, and a tag without the key gives 0, so empty or plain slots
					// add nothing. Example: apValue 2.5 in slot 0, 1.0 in slot 3 and nothing
					// elsewhere give AP = 3.5. The sum has no bound here, and a negative stored
					// value subtracts from it.
					_vars.AP = ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue");
					// The field is set on the object returned by getData, and a
					// syncPlayerVariables call follows every assignment in this procedure. The
					// valid branch therefore makes four such calls, or five when the AH cap below
					// applies.
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AD uses the same six-slot sum as AP, keyed by adValue. One stack may carry
					// several of these keys at once, so a single item can feed AP, AD, AH, CR,
					// health and attack damage together.
					_vars.AD = ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue");
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AH is summed the same way from ahValue. This sum is not yet bounded, because
					// the clamp against AHCAP comes after this block.
					_vars.AH = ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue");
					// The value synced here is the raw AH sum. When it exceeds the cap, a second
					// sync with the clamped value follows below.
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// CR is summed from crValue with no clamp of its own.
					_vars.CR = ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")
							+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue");
					// Only AH is bounded in this procedure. AP, AD and CR keep whatever their sums
					// are, including negative ones.
					_vars.syncPlayerVariables(entity);
				}
				// Reads AH back from the attachment after its sync and compares it with the
				// configured AHCAP. Only values strictly above the cap are replaced, so a sum
				// equal to the cap is left alone. Example: if AHCAP returned 20 and the slots
				// summed to 26, AH becomes 20, while a sum of 18 stays 18. There is no lower
				// bound, so a negative sum stays negative.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH > (CreracesCommonConfiguration.AHCAP.get())) == true) {
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The clamped value matters beyond the variable itself, because the AH
					// attribute modifier built below reads AH back from the attachment.
					_vars.AH = (CreracesCommonConfiguration.AHCAP.get());
					// This second sync for AH carries the clamped value.
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// Reached when a non-empty slot shares its item with another slot. All four
					// stats drop to zero, so one duplicate cancels the contribution of every slot,
					// not only the two that clash.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Zero is written directly, so the AH cap check is not run in this branch.
					_vars.AP = 0;
					// As in the other branch, each stat gets its own fetch, assignment and sync,
					// four in total here.
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AD is cleared the same way as AP.
					_vars.AD = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// With AH at zero, the AH modifier added below carries zero.
					_vars.AH = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// CR is cleared last. The attribute code after the if/else then reads all four
					// from the attachment.
					_vars.CR = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.getDelegate())
					.removePermanentModifier(UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.getDelegate())
					.removePermanentModifier(UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.getDelegate())
					.removePermanentModifier(UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.getDelegate())
					.removePermanentModifier(UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"));
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.removePermanentModifier(UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"));
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.removePermanentModifier(UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"));
			// The six removals above clear this procedure's earlier modifiers by fixed UUID before
			// any are added, so results do not stack across runs and each attribute keeps one
			// modifier per UUID with the latest value. The casts require entity to be a
			// LivingEntity that has every one of these attributes. The AP modifier is built from
			// the AP just stored and uses ADD_VALUE, which adds it to the attribute's base. The
			// hasModifier guard adds it only if no matching modifier remains, which after the
			// removal is the expected case. A zero AP is still added, because nothing tests the
			// amount.
			if (((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"),
							"scaling_ap",
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP,
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.getDelegate()).addPermanentModifier(
						new AttributeModifier(UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"),
								"scaling_ap",
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// The AD attribute follows the same remove-then-add pattern and reads the synced AD.
			// In the duplicate case this adds a modifier of 0, so the attribute gets nothing extra
			// from this procedure.
			if (((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"),
							"scaling_ad",
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).AD,
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.getDelegate()).addPermanentModifier(
						new AttributeModifier(UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"),
								"scaling_ad",
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).AD,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Uses AH after the clamp, so in the valid branch this modifier is at most AHCAP. In
			// the duplicate case it is 0.
			if (((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"),
							"scaling_ah",
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH,
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.getDelegate()).addPermanentModifier(
						new AttributeModifier(UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"),
								"scaling_ah",
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// CR follows the same pattern with its own UUID and the unclamped CR sum.
			if (((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"),
							"scaling_cr",
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).CR,
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.getDelegate()).addPermanentModifier(
						new AttributeModifier(UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"),
								"scaling_cr",
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).CR,
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Unlike the four mod stats, the health modifier sums hpValue straight from the six
			// slots rather than from a stored variable. This sum is computed after the if/else, so
			// it still applies when the else branch zeroed the other stats, and no cap bounds it.
			// The same six reads are done twice, once for the guard and once for the added
			// modifier. Example: hpValue 4 in one slot and 6 in another add +10 to the base, so a
			// base of 20 becomes 30 before other modifiers.
			if (((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"),
							"scaling_hp",
							((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue"),
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
						.addPermanentModifier(new AttributeModifier(
								UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"), "scaling_hp",
								((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("hpValue"),
								AttributeModifier.Operation.ADD_VALUE));
			}
			// Attack damage mirrors the health case, summing atValue from the six slots directly.
			// It applies regardless of duplicates and has no cap. Example: atValue 1.5 in two
			// slots and none elsewhere add +3 to the attack damage base through ADD_VALUE.
			if (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.hasModifier(new AttributeModifier(UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"),
							"scaling_at",
							((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
									+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue"),
							AttributeModifier.Operation.ADD_VALUE)) == false) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.addPermanentModifier(new AttributeModifier(
								UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"), "scaling_at",
								((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(1)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(2)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue")
										+ ((entity instanceof Player _plr ? (_plr.containerMenu instanceof Supplier _s ? _s.get() : null) : null) instanceof Map _slt ? ((Slot) _slt.get(5)).getItem() : ItemStack.EMPTY)
												.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("atValue"),
								AttributeModifier.Operation.ADD_VALUE));
			}
		});
	}
}
