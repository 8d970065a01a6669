// Stand-in for Minecraft's API: Player, plain, for the stand-in host.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * A player keeps an inventory, abilities, food, item cooldowns and the open menu; chat shown to
 * the player is printed.
 */
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	public AbstractContainerMenu containerMenu;
	public final InventoryMenu inventoryMenu = new InventoryMenu(this);
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = profile;
		this.uuid = profile.getId();
		moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK).add(Attributes.BLOCK_INTERACTION_RANGE)
				.add(Attributes.ENTITY_INTERACTION_RANGE).add(Attributes.BLOCK_BREAK_SPEED)
				// The race setups (MakeDwarfProcedure) give players an attack knockback modifier.
				.add(Attributes.ATTACK_KNOCKBACK);
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		inventory.tick();
		cooldowns.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	/** A standing player's eyes, as the game sets them. */
	@Override
	public float getEyeHeight() {
		// This never changes with pose, unlike the game, where crouching or swimming lowers it.
		return 1.62F;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void onUpdateAbilities() {
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.getSelected();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.offhand.get(0);
		if (slot.getType() == EquipmentSlot.Type.ARMOR)
			return inventory.armor.get(slot.getIndex());
		return ItemStack.EMPTY;
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.items.set(inventory.selected, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.offhand.set(0, stack);
		else if (slot.getType() == EquipmentSlot.Type.ARMOR)
			inventory.armor.set(slot.getIndex(), stack);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		System.out.println("[chat] " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		System.out.println("[chat] " + message.getString());
	}

	public void closeContainer() {
		// The game switches back to the player's own inventoryMenu here; this stub leaves null.
		containerMenu = null;
	}

	public boolean isCreative() {
		// Always false here, since this stub has no game mode.
		return false;
	}

	public void giveExperiencePoints(int points) {
		// Only the total grows; the level and progress stay as they are, unlike the game.
		totalExperience += points;
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public boolean addItem(ItemStack stack) {
		return inventory.add(stack);
	}

	public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
		// Spawns nothing and returns null, whereas the game puts an item entity into the world.
		return null;
	}
}
