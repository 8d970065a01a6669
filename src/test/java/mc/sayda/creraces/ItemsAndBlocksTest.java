/*
 * Tests the mod's items, blocks, block entities and creative tabs through the host's item and
 * block actions. Item tests use an item on the host player and read the PassiveStacks and
 * PassiveCooldown variables it changes. Block tests place and break blocks by command or set them
 * straight into the level. Tab tests build each tab and post the spawn-egg tab event on the mod
 * bus to see which items each tab takes.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.creraces.init.CreracesModBlockEntities;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.host.BlockActions;
import net.minecraft.server.host.Host;
import net.minecraft.server.host.ItemActions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsAndBlocksTest {
	@BeforeAll
	static void start() {
		Host.start();
	}

	/**
	 * The variables are fetched again on every call, so a test always reads the player's current
	 * data.
	 */
	private static CreracesModVariables.PlayerVariables vars() {
		return Host.player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void usingTheFsgdStepsTheTier() {
		// Not sneaking, so each use steps the tier instead of setting the cooldown.
		Host.player.setShiftKeyDown(false);
		vars().PassiveStacks = 0;
		// Each use raises PassiveStacks by one, so two uses from 0 give 2.
		ItemActions.handle(new String[]{"use", "creraces:fsgd"});
		ItemActions.handle(new String[]{"use", "creraces:fsgd"});
		assertEquals(2, vars().PassiveStacks);
	}

	@Test
	void fsgdTierWrapsAfterNineAndSneakingOnlySetsTheCooldown() {
		ServerPlayer player = Host.player;
		player.setShiftKeyDown(false);
		// At 9, one more use wraps the tier round to 0.
		vars().PassiveStacks = 9;
		ItemActions.use(player, CreracesModItems.FSGD.get());
		assertEquals(0, vars().PassiveStacks);
		// When sneaking, a use only sets the cooldown to 36000 and leaves PassiveStacks as it was.
		player.setShiftKeyDown(true);
		vars().PassiveCooldown = 0;
		ItemActions.use(player, CreracesModItems.FSGD.get());
		player.setShiftKeyDown(false);
		assertEquals(36000, vars().PassiveCooldown);
		assertEquals(0, vars().PassiveStacks);
	}

	@Test
	void breakingAMonolithTakesTheVariantAboveButNotAPlainMonolith() {
		// Survival mode makes the break command a real break, with the block's break handling,
		// rather than a creative removal.
		Host.player.setGameMode(GameType.SURVIVAL);
		// Each command is split on spaces into the words BlockActions.handle expects; the
		// placements come before the breaks.
		for (String command : new String[]{"place creraces:monolith 3 64 3", "place creraces:monolith_fire 3 65 3", "place creraces:monolith 5 64 5", "place creraces:monolith 5 65 5", "break 3 64 3",
				"break 5 64 5"})
			BlockActions.handle(command.split(" "));
		Level level = Host.player.level();
		// Breaking the monolith at y 64 also takes the fire variant above it, so y 65 is air.
		assertTrue(level.getBlockState(new BlockPos(3, 65, 3)).isAir());
		// A plain monolith above a broken one is left in place.
		assertEquals(CreracesModBlocks.MONOLITH.get(), level.getBlockState(new BlockPos(5, 65, 5)).getBlock());
	}

	@Test
	void everyBlockEntityOpensItsSlotsToTheItemHandlerLookup() {
		Level level = Host.player.level();
		BlockPos pos = new BlockPos(10, 70, 10);
		for (DeferredHolder<BlockEntityType<?>, ? extends BlockEntityType<?>> type : CreracesModBlockEntities.REGISTRY.getEntries()) {
			// Each block entity type is put into the first block it is valid for, and flag 3 makes
			// setBlock update the block and notify clients.
			level.setBlock(pos, type.get().getValidBlocks().iterator().next().defaultBlockState(), 3);
			IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			assertNotNull(handler, type.getId().toString());
			// With simulate false the two coins are really inserted, and an empty remainder means
			// slot 0 took both.
			assertTrue(handler.insertItem(0, new ItemStack(CreracesModItems.COIN_GOLD.get(), 2), false).isEmpty());
			// The count is read back from the block entity as a Container, which proves the
			// handler writes into the block entity's own slots.
			assertEquals(2, ((Container) level.getBlockEntity(pos)).getItem(0).getCount(), type.getId().toString());
			// The spot is cleared so the next type starts on an empty position.
			level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		}
	}

	@Test
	void tabsHoldWhatCreracesModTabsListsAndSpawnEggsGoOnlyToTheVanillaTab() {
		CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(false);
		// Building fails on a listed block without its item and on an item listed twice in a tab.
		for (DeferredHolder<CreativeModeTab, ? extends CreativeModeTab> tab : CreracesModTabs.REGISTRY.getEntries()) {
			tab.get().buildContents(parameters);
			assertFalse(tab.get().getIconItem().isEmpty(), tab.getId().toString());
		}
		// The first two entries fix the tab's order, and the ratkin egg must not appear in it.
		List<ItemStack> main = CreracesModTabs.CRERACES.get().getDisplayItems();
		assertTrue(main.get(0).is(CreracesModItems.RACE_CHANGE.get()));
		assertTrue(main.get(1).is(CreracesModBlocks.MECHANICAL_SOUL_SAND.get().asItem()));
		assertFalse(main.stream().anyMatch(s -> s.is(CreracesModItems.RATKIN_SPAWN_EGG.get())));
		List<ItemStack> eggs = new ArrayList<>();
		// Posting the event for the vanilla spawn-egg tab gathers every stack the mod adds there
		// into eggs.
		Host.modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTab.builder().build(), CreativeModeTabs.SPAWN_EGGS, parameters, (stack, visibility) -> eggs.add(stack)));
		// Six eggs go to that tab, and the ratkin egg comes last, at index 5.
		assertEquals(6, eggs.size());
		assertTrue(eggs.get(5).is(CreracesModItems.RATKIN_SPAWN_EGG.get()));
	}

	@Test
	void aHeldUmbrellaGivesSunProtection() {
		ServerPlayer player = Host.player;
		player.removeEffect(CreracesModMobEffects.SUN_PROTECTION);
		// The umbrella is put in the hand, and one tick lets the held-item handling add the
		// effect.
		ItemActions.hold(player, CreracesModItems.UMBRELLA.get());
		Host.tick();
		assertTrue(Host.player.hasEffect(CreracesModMobEffects.SUN_PROTECTION));
		Host.player.removeEffect(CreracesModMobEffects.SUN_PROTECTION);
		// Umbrellas are taken from the inventory, and the effect was removed above, so later tests
		// start without either.
		player.getInventory().items.replaceAll(s -> s.is(CreracesModItems.UMBRELLA.get()) ? ItemStack.EMPTY : s);
	}
}
