/*
 * Checks the nine slots of the player's open menu against eight fixed patterns and, when one
 * matches, takes one item from each filled input slot and adds one unit of that pattern's result
 * to the output slot. Slots 0 to 7 are inputs and slot 8 is the output. Every read and write goes
 * through the open menu, and only when that menu is a Supplier whose value is a Map from slot
 * index to Slot. The patterns are tested one after another in a single call, and each test
 * re-reads the slots. A completed pattern leaves slot 8 in a state that every later test rejects,
 * so at most one result is produced per call. Liquid buckets used as inputs are handed back as
 * empty buckets in the slots they came from.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no fields, so every call works only from the menu state at that moment, and calls do not
 * affect each other except through the slots they change.
 */
public class DwarfBlueprintManagerProcedure {
	/**
	 * Takes the entity whose open menu holds the slots. Only a Player is ever read from or written
	 * to. For any other entity, every slot reads as an empty stack with count zero. Each pattern
	 * needs at least one non-empty input, so nothing matches and nothing changes.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any slot is read.
		if (entity == null)
			return;
		// First pattern, which makes the blueprint monolith. Slot 8 must have a count below 1,
		// that is, be empty. Slots 0 to 3 and 5 to 7 must each hold the limestone block's item,
		// and slot 4 a lava bucket. Only the item type is compared, never the stack size, so a
		// slot holding 40 limestone matches just as one holding 1 does. The && terms
		// short-circuit, so the first slot that does not match stops the remaining reads.
		if ((new Object() {
			// Inline helper that returns the stack size in slot sltid of the player's open menu.
			// It gives 0 when the entity is not a Player or the menu lacks the slot map, and also
			// for an empty slot, because an empty stack reports a count of 0. The same helper is
			// declared again wherever a count is needed. Each copy reads the live slot at that
			// moment, so counts taken after removals reflect those removals.
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					// containerMenu is whichever menu the player has open when execute runs, so
					// the slots being tested belong to that menu.
					AbstractContainerMenu _menu = _plr.containerMenu;
					// The slots are reached only through this shape: a Supplier whose value is a
					// Map keyed by the Integer slot index, with Slot values. Keys 0 to 8 must be
					// present, because a missing key gives null and the getItem call on it would
					// throw.
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				// Fallback for a non-player or a menu without the slot map. Callers cannot tell
				// this 0 apart from an empty slot.
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (new Object() {
					// Because && binds tighter than ||, this last group reads as ((count in slot 8
					// is at most 0 and slot 8 holds a monolith) or slot 8 holds air). The leading
					// test already required a count below 1, so slot 8 is empty at this point. An
					// empty stack reports air as its item, so the group passes through its air
					// alternative.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.BLUEPRINT_MONOLITH.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Match found. One item is taken from each of slots 0 to 7 with Slot.remove(1), which
			// shrinks the stack by one and empties the slot when it held a single item. Each slot
			// gets its own block that repeats the menu-shape check the pattern test already
			// passed.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				// Pushes the changed slot to the menu's listeners so the client's copy matches.
				// Here it runs after every single change rather than once at the end.
				_player.containerMenu.broadcastChanges();
			}
			// Worked example: with 5 limestone in slot 1, remove(1) leaves 4 there. That leftover
			// can feed a later craft, but only once slot 8 has been emptied again, because the
			// test requires slot 8 to be empty.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((3))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The lava bucket leaves slot 4 before slot 4 is refilled below. A lava bucket stack
			// holds a single item, so slot 4 ends up empty here.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((5))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// Slot 7 is the last input. Slot 8, the output, is never passed to remove, so the
			// output count read below is the same one the pattern test saw.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// Output step. A fresh monolith stack is built, sized at the current slot 8 count plus
			// one, and placed in slot 8 with Slot.set, which replaces whatever was there. Slot 8
			// was checked to be empty, so the size is 0 + 1 = 1.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.BLUEPRINT_MONOLITH.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				// Broadcast after the output write so the client sees the new result item in slot
				// 8.
				_player.containerMenu.broadcastChanges();
			}
			// Gives back the bucket. Slot 4 is set to an empty-bucket stack sized at slot 4's
			// count plus one. Since the lava bucket was removed above, slot 4 reads 0 and gets
			// exactly one bucket. Without that earlier removal the size would be 1 + 1 = 2, and
			// the lava bucket would be overwritten rather than consumed.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((4)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).set(_setstack);
				// After this broadcast the first pattern is done. The later tests still run in
				// this call but cannot match: slot 8 now holds a monolith, and slot 0 holds
				// limestone or nothing.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Second pattern, which makes the clear rune and is the only one that stacks its output:
		// slot 8 may already hold up to 15 items. Slot 0 needs lapis lazuli, slots 2 and 6 the
		// limestone block's item, and slot 4 a lava bucket. Slots 1, 3, 5 and 7 must be empty, so
		// a stray item in any of them blocks the match.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				// A count of 0 here can mean an empty slot 8 or a non-player. Both pass the
				// below-16 test, and the slot tests that follow then decide.
				return 0;
			}
		}.getAmount((8)) < 16
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (((Block) CreracesModBlocks.LIMESTONE.get()).asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (new Object() {
					// In this pattern the last group lets slot 8 hold clear runes with a count of
					// at most 15, or be empty. Example: 15 clear runes pass and become 16 below,
					// while 16 fail the below-16 test at the start, which caps the stack at 16.
					// Any other item in slot 8 fails both alternatives, whatever its count.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 15
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.CLEAR_RUNE.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Only the four filled slots, 0, 2, 4 and 6, lose one item each. The empty slots 1, 3,
			// 5 and 7 are left alone.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// Removing the lava bucket from slot 4 here is what lets the bucket refill below start
			// from a count of 0.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The new size is slot 8's current clear-rune count plus one: 7 becomes 8, and an
			// empty slot becomes 1. The test capped the prior count at 15, so the result is at
			// most 16.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.CLEAR_RUNE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Same bucket return as in the first pattern: slot 4 reads 0 after the lava bucket's
			// removal and receives one empty bucket.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((4)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).set(_setstack);
				// From here on slot 8 holds at least one clear rune. Every later pattern requires
				// slot 8 to be empty, so none of them can match in this call.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Third pattern, which makes the fire rune. Slot 8 must be empty. Slot 0 needs flint and
		// steel, slots 1 and 7 lava buckets, slots 2 and 6 coal blocks, and slot 4 a clear rune;
		// slots 3 and 5 must be empty. Like the water, earth and air patterns after it, this one
		// uses up a clear rune from slot 4.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == Items.FLINT_AND_STEEL
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.COAL_BLOCK.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.COAL_BLOCK.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET
				&& (new Object() {
					// As in the first pattern, the leading count test already forces slot 8 to be
					// empty, so this group passes through its air alternative.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.FIRE_RUNE.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Six slots lose one item: 0, 1, 2, 4, 6 and 7. The flint and steel is taken out
			// whole, since remove(1) empties a single-item slot whatever that item's durability.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// Slots 1 and 7 each lose their lava bucket, so the two bucket refills at the end of
			// this block start from 0.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The fire rune goes into slot 8 with size 0 + 1 = 1, because the test required slot 8
			// to be empty.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.FIRE_RUNE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Bucket returned to slot 1, sized at slot 1's count plus one. The lava bucket removed
			// above makes that 0 + 1 = 1.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((1)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Same refill for slot 7, the second lava-bucket slot of this pattern. Each refill
			// reads its own slot, so the two buckets are counted independently.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((7)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Fourth pattern, which makes the water rune. Slot 8 must be empty. Slot 0 needs kelp,
		// slots 1 and 7 water buckets, slots 2 and 6 sand, and slot 4 a clear rune; slots 3 and 5
		// must be empty.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.KELP.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == Items.WATER_BUCKET
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.SAND.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.SAND.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == Items.WATER_BUCKET
				&& (new Object() {
					// The leading count test already made slot 8 empty, so only the air
					// alternative of this group can be true.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.WATER_RUNE.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Slots 0, 1, 2, 4, 6 and 7 each lose one item. This includes both water buckets,
			// which empties those two slots before they are refilled with empty buckets.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The water rune is written to the empty slot 8 with size 0 + 1 = 1.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.WATER_RUNE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Empty buckets go back to slots 7 and 1, the two slots that held water buckets. Slot
			// 7 is refilled before slot 1, the reverse of the fire pattern's order; each refill
			// reads only its own slot, so the order does not change the result.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((7)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Slot 1 reads 0 after its water bucket was removed, so it gets a single empty bucket.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((1)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Fifth pattern, which makes the earth rune. Slot 8 must be empty. Slots 0, 1 and 7 need
		// dirt, slots 2 and 6 cobblestone, and slot 4 a clear rune; slots 3 and 5 must be empty.
		// No input is a bucket, so nothing is given back.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.DIRT.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.DIRT.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.COBBLESTONE.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.COBBLESTONE.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.DIRT.asItem())
				&& (new Object() {
					// With slot 8 already known to be empty from the first term, this group passes
					// only through its air alternative.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.EARTH_RUNE.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// The six filled slots, 0, 1, 2, 4, 6 and 7, each lose one item. The empty slots 3 and
			// 5 are not touched.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The earth rune goes into the empty slot 8 with size 0 + 1 = 1. This is the last
			// write for this pattern, since no bucket needs returning.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.EARTH_RUNE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Sixth pattern, which makes the air rune. Slot 8 must be empty. Slots 0, 1 and 7 need
		// white wool, slots 2 and 6 string, and slot 4 a clear rune; slots 3 and 5 must be empty.
		// Only white wool matches; wool of any other colour is a different item.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.WHITE_WOOL.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.WHITE_WOOL.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == Items.STRING
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == Items.STRING
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.WHITE_WOOL.asItem())
				&& (new Object() {
					// As in the other single-output patterns, the leading test already emptied the
					// choice here down to the air alternative for slot 8.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.AIR_RUNE.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Slots 0, 1, 2, 4, 6 and 7 each lose one item, the same six slots as in the fire,
			// water and earth patterns.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The air rune is written to the empty slot 8 with size 0 + 1 = 1.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.AIR_RUNE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Seventh pattern, which makes the landmine and does not use a clear rune. Slot 8 must be
		// empty. Slots 0, 1 and 7 must also be empty, slots 2 and 6 need sand, slots 3 and 5
		// redstone, and slot 4 an iron ingot.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.SAND.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY).getItem() == Items.REDSTONE
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY).getItem() == Items.IRON_INGOT
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY).getItem() == Items.REDSTONE
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY).getItem() == (Blocks.SAND.asItem())
				&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				&& (new Object() {
					// The first term already required slot 8 to be empty, so this group is
					// satisfied by its air alternative.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == (((Block) CreracesModBlocks.LANDMINE.get())
														.asItem())
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Only slots 2 to 6, the five filled ones, lose one item. The required-empty slots 0,
			// 1 and 7 are left alone.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((3))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((5))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// LANDMINE is a block entry, and the block itself is passed as the ItemLike, so the
			// new stack holds that block's item form. It is sized 0 + 1 = 1 in the empty slot 8.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModBlocks.LANDMINE.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Eighth pattern, which makes the throwable barrel. It matches by item tag rather than by
		// exact item: any member of minecraft:wooden_slabs fits slots 0 and 4, and any member of
		// minecraft:planks fits slots 1 to 3 and 5 to 7. ItemTags.create only builds the tag key
		// from its id, and ItemStack.is then tests whether the slot's item is in that tag. An
		// empty slot is in neither tag, so all eight slots must be filled, and different wood
		// kinds may be mixed.
		if ((new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.containerMenu;
					if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
						ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
						if (_stk != null)
							return _stk.getCount();
					}
				}
				return 0;
			}
		}.getAmount((8)) < 1
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 0)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:wooden_slabs"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 1)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 2)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 3)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 4)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:wooden_slabs"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 5)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 6)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
						&& ((Supplier) _plr.containerMenu).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 7)).getItem()
								: ItemStack.EMPTY)
								.is(ItemTags.create(new ResourceLocation("minecraft:planks"))))
				&& (new Object() {
					// Slot 8 was already required to be empty by the first term, so this group
					// passes through its air alternative.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) <= 0
						&& (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get((int) 8))
												.getItem()
										: ItemStack.EMPTY)
												.getItem() == CreracesModItems.THROWABLE_BARREL.get()
						|| (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier
								&& ((Supplier) _plr.containerMenu).get() instanceof Map
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get())
												.get((int) 8)).getItem()
										: ItemStack.EMPTY)
												.getItem() == Blocks.AIR.asItem()))) {
			// Every input slot is filled in this pattern, so slots 0 to 7 each lose one item.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((2))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((3))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((4))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((5))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((6))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((7))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			// The throwable barrel is written to the empty slot 8 with size 0 + 1 = 1.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier
					&& ((Supplier) _player.containerMenu).get() instanceof Map) {
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModItems.THROWABLE_BARREL.get()).copy();
				_setstack.setCount(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.containerMenu;
							if (_menu instanceof Supplier && ((Supplier) _menu).get() instanceof Map) {
								ItemStack _stk = ((Slot) ((Map) ((Supplier) _menu).get()).get(sltid)).getItem();
								if (_stk != null)
									return _stk.getCount();
							}
						}
						return 0;
					}
				}.getAmount((8)) + 1);
				((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get((8))).set(_setstack);
				// Last possible write of the call. If no pattern matched, the menu was only read
				// and no change was broadcast.
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
