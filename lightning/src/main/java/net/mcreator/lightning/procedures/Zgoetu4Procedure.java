/*
 * Tries to move the stack in one inventory slot of an entity into a container block whose position
 * the entity stores in its persistent data, visiting one container slot per call so that a sweep
 * spans many calls. execute keeps its counters and flags in persistent-data keys, so each call
 * depends on state left by earlier calls and on keys such as breaking, guess and slot. Helpers
 * read stacks through item capabilities and empty the entity slot inside a transaction, while
 * writes go through Container. A sweep merges into matching stacks, may then look for a bubble
 * item, and may finally place by tag majority.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

/**
 * Has no fields and is never instantiated. execute is the entry point and the three private
 * helpers serve it, so all state that survives between calls lives in the entity's persistent data
 * rather than in this class.
 */
public class Zgoetu4Procedure {
	/**
	 * Expects persistent keys x, y and z to hold the container position and slot to hold the
	 * entity slot index. Missing keys read as 0 through getDoubleOr, so an unset position means
	 * the block at the origin and an unset slot means entity slot 0. Positions are floored by
	 * BlockPos.containing and slot indices are truncated by the int casts, so a stored 2.9 selects
	 * slot 2.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no persistent data to read or write, so the call does nothing at all.
		if (entity == null)
			return;
		boolean found2 = false;
		boolean found = false;
		double random = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double otem = 0;
		// Advances the sweep cursor before using it, so a cursor of -1 visits slot 0 on this call.
		// An unset key reads as 0 and the first call then visits slot 1. The branches further down
		// set the cursor back to -1, which makes the next call start a fresh sweep at slot 0.
		entity.getPersistentData().putDouble("chestslot", (entity.getPersistentData().getDoubleOr("chestslot", 0) + 1));
		// Slots 0 to 44 form the first phase, one slot per call. Starting from -1 it takes 45
		// calls to visit them, and the 46th call reads 45 and moves to the else branch. Each call
		// in this phase re-arms emptyslot, so the second phase always begins from the same point.
		if (entity.getPersistentData().getDoubleOr("chestslot", 0) < 45) {
			// 44 is one below the first slot the second phase reads, because that phase increments
			// emptyslot before reading it. The first read there is slot 45.
			entity.getPersistentData().putDouble("emptyslot", 44);
			// Records that the sweep saw at least one occupied slot. Only true is written here and
			// the flag is cleared when a sweep ends, so one non-air slot anywhere in 0 to 44 sends
			// the end of the sweep straight to the tag branch and skips the bubble search. A
			// missing block handler reads as ItemStack.EMPTY, whose item is air, so it does not
			// set the flag.
			if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
					(int) entity.getPersistentData().getDoubleOr("chestslot", 0)).copy().getItem() != Blocks.AIR.asItem()) {
				entity.getPersistentData().putBoolean("emptychest", true);
			}
			// Stacks match on item and components, since a merge writes the held stack's
			// components over the container slot.
			if (ItemStack.isSameItemSameComponents(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
					(int) entity.getPersistentData().getDoubleOr("chestslot", 0)).copy(), getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)))) {
				// The sum of both counts must fit under the held stack's max stack size. For
				// example, 40 in the container and 20 held gives 60, which fits a limit of 64 and
				// merges here. 50 and 20 give 70, which does not fit, and control goes to the scan
				// below instead. A non-matching slot takes neither path, and the call ends with no
				// write.
				if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
						(int) entity.getPersistentData().getDoubleOr("chestslot", 0)).copy().getCount() + getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount() <= getEntitySlot(entity,
								(int) entity.getPersistentData().getDoubleOr("slot", 0)).getMaxStackSize()) {
					// Clearing breaking here keeps the later loops from writing until something
					// sets it true again. This method writes continue and reset but never reads
					// them.
					entity.getPersistentData().putBoolean("breaking", false);
					entity.getPersistentData().putBoolean("continue", true);
					// Container writes happen only on the server level, and only when the block
					// entity at the stored position implements Container; the held slot is emptied
					// only after such a write. Reads, by contrast, go through the block item
					// capability.
					if (world instanceof ServerLevel _serverLevel) {
						// The block entity is looked up again at the stored position rather than
						// passed in. A position with no block entity yields null, which fails the
						// instanceof test and skips the write.
						BlockEntity _be = _serverLevel.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
						if (_be instanceof Container _container) {
							// Built from a copy so that setCount does not touch the entity's own
							// stack. With 40 in the container and 20 held, the new stack has count
							// 60.
							ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
							_setstack.setCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("chestslot", 0)).copy().getCount() + getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
							// setItem replaces the whole slot, which is why the count written must
							// already include the container's own items.
							_container.setItem((int) entity.getPersistentData().getDoubleOr("chestslot", 0), _setstack);
							// The held slot is emptied only when the entity exposes an item
							// handler. setStackInSlot first extracts the slot's whole amount, so
							// all held items are removed even though only one unit of the
							// replacement resource is asked for.
							if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
								setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
							}
						}
					}
					// Only the direct-merge path writes reset; no other branch in this method
					// touches it.
					entity.getPersistentData().putDouble("reset", 0);
				} else {
					// Starts one below 0 because the loop increments before reading, which gives
					// slots 0 to 44 across its 45 passes. The index lives in persistent data
					// rather than in index0, so the value left after the loop is visible to later
					// calls.
					entity.getPersistentData().putDouble("singlestack", (-1));
					// Scans the whole first range for a home for a stack that overflows its
					// matching slot. The first slot in index order that either has room for a
					// matching stack or is air takes the stack, because the first write clears
					// breaking and every write needs it true.
					for (int index0 = 0; index0 < 45; index0++) {
						entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
						// Matching here is by item and components, as in the direct merge above.
						if (ItemStack.isSameItemSameComponents(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy(), getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)))) {
							// Applies the same fit rule as the direct merge, but at singlestack.
							// The overflowing slot at chestslot fails it again with the same
							// counts, so the scan cannot pick that slot.
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getCount()
									+ getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount() <= getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getMaxStackSize()) {
								// breaking acts as a one-shot permit. It must already be true when
								// the scan starts, and it is cleared before the write so that no
								// later iteration writes a second time.
								if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
									entity.getPersistentData().putBoolean("breaking", false);
									if (world instanceof ServerLevel _serverLevel) {
										BlockEntity _be = _serverLevel
												.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
										if (_be instanceof Container _container) {
											// Count is the container count at singlestack plus the
											// held count. With 10 there and 20 held, the slot
											// becomes 30 and the held slot is then emptied.
											ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
											_setstack.setCount(itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
													(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getCount() + getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
											// Writes at singlestack, the index of this pass, not
											// at chestslot where the overflow was found.
											_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
											if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
												setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
											}
										}
									}
								}
							}
						}
						// Checked in the same iteration after the merge test, so an air slot can
						// still take the stack when no earlier slot could merge it. After a merge
						// in this iteration the permit is already spent, and this test writes
						// nothing.
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
							if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
								entity.getPersistentData().putBoolean("breaking", false);
								if (world instanceof ServerLevel _serverLevel) {
									BlockEntity _be = _serverLevel.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
									if (_be instanceof Container _container) {
										ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
										// The count is set to the held count, which the copy
										// already has, so the whole held stack lands in the air
										// slot.
										_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
										// The air slot at singlestack is overwritten with the full
										// held stack.
										_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
										if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
											setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
										}
									}
								}
							}
						}
					}
					// Whatever the scan did, the permit ends cleared and continue is set. A call
					// that found no room therefore also leaves breaking false.
					entity.getPersistentData().putBoolean("breaking", false);
					entity.getPersistentData().putBoolean("continue", true);
				}
			}
		} else {
			// Chosen once the cursor passes 44. Unless a visited slot held an item, the next
			// branch searches slots 45 to 89 for a bubble; otherwise the final else goes straight
			// to the tag branch and ends the sweep.
			if (entity.getPersistentData().getBooleanOr("emptychest", false) != true) {
				// Starts from the 44 stored during the first phase, so successive calls read slots
				// 45, 46 and so on, one per call. Meanwhile chestslot keeps rising, which holds
				// control in this branch.
				entity.getPersistentData().putDouble("emptyslot", (entity.getPersistentData().getDoubleOr("emptyslot", 0) + 1));
				// Slots 45 to 89 are checked, 45 calls in all. The call that raises emptyslot to
				// 90 ends the search and falls through to the tag branch below.
				if (entity.getPersistentData().getDoubleOr("emptyslot", 0) < 90) {
					// Only the mod's bubble item qualifies. Any other item, or air, leaves this
					// call with nothing written, and the search continues on the next call.
					if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
							(int) entity.getPersistentData().getDoubleOr("emptyslot", 0)).copy().getItem() == LightningModItems.ITEM_BUBBLE.get()) {
						// Resets the index into the bubble's contents so that the first counted
						// pass reads index 0.
						entity.getPersistentData().putDouble("singlestack", (-1));
						for (int index1 = 0; index1 < 45; index1++) {
							// The index advances only while breaking is true, so when the permit
							// is false on entry the loop does nothing. After a match clears the
							// permit, the remaining passes are idle.
							if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								// Looks inside the bubble stack through its own item handler
								// rather than at a container slot. Unlike the merge checks, it
								// compares items only and ignores components. An empty held slot
								// and an empty bubble slot both read as air, so they compare
								// equal.
								if (getItemStackFromItemStackSlot((int) entity.getPersistentData().getDoubleOr("singlestack", 0), itemFromBlockInventory(world,
										BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("emptyslot", 0)).copy()).getItem() == getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getItem()) {
									// The write happens only on a server level, but once a match
									// is found the cursor resets below run on any level.
									if (world instanceof ServerLevel _serverLevel) {
										BlockEntity _be = _serverLevel
												.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
										if (_be instanceof Container _container && _container.getItem(0).isEmpty()) {
											ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
											_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
											// The target is fixed at container slot 0, written only
											// while it is still empty. The matched index refers to
											// the bubble's contents, not to a container slot.
											_container.setItem(0, _setstack);
											// The held slot is cleared only when the write to slot
											// 0 went through, so a non-empty slot 0 leaves the
											// held stack in place.
											if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
												setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
											}
										}
									}
									// A match ends the sweep whether or not anything was written.
									// chestslot -1 makes the next call restart at slot 0, breaking
									// false stops further passes of this loop, and searching is
									// set true. emptyslot is not reset here; the next first-phase
									// call sets it back to 44.
									entity.getPersistentData().putDouble("chestslot", (-1));
									entity.getPersistentData().putDouble("singlestack", (-1));
									entity.getPersistentData().putBoolean("breaking", false);
									entity.getPersistentData().putBoolean("searching", true);
								}
							}
						}
					}
				} else {
					// Reached when the bubble search runs out at slot 90. emptychest is cleared
					// for the next sweep, and singlestack is set to -1 so that the placement loops
					// below start at slot 0.
					entity.getPersistentData().putBoolean("emptychest", false);
					entity.getPersistentData().putDouble("singlestack", (-1));
					// Without guess the sweep simply ends. With guess, the container contents are
					// counted per category tag and the held stack may be placed in an air slot.
					if (entity.getPersistentData().getBooleanOr("guess", false) == true) {
						// tag is the counting cursor, set to -1 so that the first pass reads slot
						// 0. All twelve counters start at 0 on every run, so counts from earlier
						// sweeps do not carry over.
						entity.getPersistentData().putDouble("tag", (-1));
						entity.getPersistentData().putDouble("woodpoint", 0);
						entity.getPersistentData().putDouble("stonepoint", 0);
						entity.getPersistentData().putDouble("orepoint", 0);
						entity.getPersistentData().putDouble("foodpoint", 0);
						entity.getPersistentData().putDouble("naturepoint", 0);
						entity.getPersistentData().putDouble("netherpoint", 0);
						entity.getPersistentData().putDouble("endpoint", 0);
						entity.getPersistentData().putDouble("potionpoint", 0);
						entity.getPersistentData().putDouble("enchantpoint", 0);
						entity.getPersistentData().putDouble("toolpoint", 0);
						entity.getPersistentData().putDouble("redstonepoint", 0);
						entity.getPersistentData().putDouble("buildpoint", 0);
						// Counts slots 0 to 44 only, reading the container once per tag for each
						// slot. Each counter rises by at most one per pass, so no counter can
						// exceed 45.
						for (int index2 = 0; index2 < 45; index2++) {
							entity.getPersistentData().putDouble("tag", (entity.getPersistentData().getDoubleOr("tag", 0) + 1));
							// A stack is tested against every tag, not just the first that
							// matches, so an item in two tags adds to both counters. Which items
							// belong to a tag comes from tag data, not from this code.
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_wood")))) {
								entity.getPersistentData().putDouble("woodpoint", (entity.getPersistentData().getDoubleOr("woodpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_stone")))) {
								entity.getPersistentData().putDouble("stonepoint", (entity.getPersistentData().getDoubleOr("stonepoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_food")))) {
								entity.getPersistentData().putDouble("foodpoint", (entity.getPersistentData().getDoubleOr("foodpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_tool")))) {
								entity.getPersistentData().putDouble("toolpoint", (entity.getPersistentData().getDoubleOr("toolpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_nether")))) {
								entity.getPersistentData().putDouble("netherpoint", (entity.getPersistentData().getDoubleOr("netherpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_nature")))) {
								entity.getPersistentData().putDouble("naturepoint", (entity.getPersistentData().getDoubleOr("naturepoint", 0) + 1));
							}
							// The order in which tags are tested here has no effect on the counts,
							// because each test adds only to its own counter.
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_ore")))) {
								entity.getPersistentData().putDouble("orepoint", (entity.getPersistentData().getDoubleOr("orepoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_potion")))) {
								entity.getPersistentData().putDouble("potionpoint", (entity.getPersistentData().getDoubleOr("potionpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_enchantments")))) {
								entity.getPersistentData().putDouble("enchantpoint", (entity.getPersistentData().getDoubleOr("enchantpoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_redstone")))) {
								entity.getPersistentData().putDouble("redstonepoint", (entity.getPersistentData().getDoubleOr("redstonepoint", 0) + 1));
							}
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_end")))) {
								entity.getPersistentData().putDouble("endpoint", (entity.getPersistentData().getDoubleOr("endpoint", 0) + 1));
							}
							// Build is the last tag tested in each pass. After the loop, tag holds
							// 44, the last index read.
							if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
									(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_build")))) {
								entity.getPersistentData().putDouble("buildpoint", (entity.getPersistentData().getDoubleOr("buildpoint", 0) + 1));
							}
						}
						// biggest becomes the largest of the twelve counters. The tests use strict
						// greater-than, so on a tie the earlier value is kept; since only the
						// value is stored, their order does not change the result. With wood 5,
						// stone 5 and ore 3, biggest ends at 5.
						entity.getPersistentData().putDouble("biggest", 0);
						if (entity.getPersistentData().getDoubleOr("enchantpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("enchantpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("potionpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("potionpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("netherpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("netherpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("woodpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("woodpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("stonepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("stonepoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("foodpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("foodpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("naturepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("naturepoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("toolpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("toolpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("endpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("endpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("redstonepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("redstonepoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("buildpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("buildpoint", 0));
						}
						if (entity.getPersistentData().getDoubleOr("orepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
							entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("orepoint", 0));
						}
						// When no slot matched any tag the maximum is 0, and every counter would
						// equal it. Replacing it with 999999999, far above the 45 any counter can
						// reach, makes every equality test below fail, so nothing is placed.
						if (entity.getPersistentData().getDoubleOr("biggest", 0) == 0) {
							entity.getPersistentData().putDouble("biggest", 999999999);
						}
						// Placement needs two things: the held stack carries the tag, and that
						// tag's counter equals the maximum. Ties count, so with wood and stone
						// both at 5 a stack in both tags passes both checks. The twelve blocks
						// below follow this pattern in a fixed order, starting with wood.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_wood")))) {
							if (entity.getPersistentData().getDoubleOr("woodpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								// Looks for the first air slot. The stack goes there whole, since
								// merging into an existing stack happens only in the first phase.
								for (int index3 = 0; index3 < 45; index3++) {
									// singlestack is not reset between the twelve blocks, so when
									// an earlier block has already run its 45 passes this one
									// continues from 45 upward. For example, with the held stack
									// tagged both wood and redstone and both at the maximum, the
									// redstone scan reads indices 45 to 89.
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									// A slot holding anything, even a partial stack of the same
									// item, is passed over here.
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										// The permit is shared by all twelve blocks, so at most
										// one air slot receives the stack in a call.
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													// Copying and then setting the held count writes the
													// full held stack; the entity slot is then emptied
													// through its handler.
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Redstone comes second in the order. If the wood block already spent the
						// permit, this block scans but writes nothing.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_redstone")))) {
							if (entity.getPersistentData().getDoubleOr("redstonepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index4 = 0; index4 < 45; index4++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Equality with biggest, rather than greater-than, is what lets a tie
						// place the stack. With stone 4 and food 4 at the top, a stack tagged
						// stone passes here.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_stone")))) {
							if (entity.getPersistentData().getDoubleOr("stonepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index5 = 0; index5 < 45; index5++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Only the held stack's own tags matter here. A stack in the food tag is
						// placed by this block even if it also belongs to a tag whose counter is
						// smaller.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_food")))) {
							if (entity.getPersistentData().getDoubleOr("foodpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index6 = 0; index6 < 45; index6++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// If the held stack is in none of the category tags, none of these blocks
						// runs, and the call only ends the sweep.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_potion")))) {
							if (entity.getPersistentData().getDoubleOr("potionpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index7 = 0; index7 < 45; index7++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// An entity without an item handler reads as an empty held stack through
						// getEntitySlot, so these tag tests see ItemStack.EMPTY.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_nether")))) {
							if (entity.getPersistentData().getDoubleOr("netherpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index8 = 0; index8 < 45; index8++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// A block entity that does not implement Container receives no write, yet
						// the permit is still cleared before that test. No later block then tries
						// another slot in the same call.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_end")))) {
							if (entity.getPersistentData().getDoubleOr("endpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index9 = 0; index9 < 45; index9++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// On a level that is not a ServerLevel, the permit is still spent once an
						// air slot is found, even though nothing is written.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_nature")))) {
							if (entity.getPersistentData().getDoubleOr("naturepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index10 = 0; index10 < 45; index10++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// The tag key here must match the one used in the counting loop, because
						// this block's counter was filled from that key.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_enchantments")))) {
							if (entity.getPersistentData().getDoubleOr("enchantpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index11 = 0; index11 < 45; index11++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Each block builds its tag key again with ItemTags.create. Keys with the
						// same name compare equal, so this one matches the key used while
						// counting.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_tool")))) {
							if (entity.getPersistentData().getDoubleOr("toolpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index12 = 0; index12 < 45; index12++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Build comes eleventh. Its scan starts wherever the earlier blocks that
						// ran left singlestack, or at 0 if none ran.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_build")))) {
							if (entity.getPersistentData().getDoubleOr("buildpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index13 = 0; index13 < 45; index13++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// Ore is last in the order, so it can place into slots 0 to 44 only when
						// no earlier block ran for this stack.
						if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_ore")))) {
							if (entity.getPersistentData().getDoubleOr("orepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
								for (int index14 = 0; index14 < 45; index14++) {
									entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
									if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
											(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
										if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
											entity.getPersistentData().putBoolean("breaking", false);
											if (world instanceof ServerLevel _serverLevel) {
												BlockEntity _be = _serverLevel
														.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
												if (_be instanceof Container _container) {
													ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
													_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
													_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
													if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
														setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
													}
												}
											}
										}
									}
								}
							}
						}
					}
					// Ends the sweep after an exhausted bubble search, whether or not anything was
					// placed. searching is set true, and the cursor goes to -1 so that the next
					// call starts at slot 0.
					entity.getPersistentData().putBoolean("searching", true);
					entity.getPersistentData().putDouble("chestslot", (-1));
				}
			} else {
				// Reached when the first phase saw an occupied slot. The bubble search is skipped
				// and the sweep ends at once, with the same reset of emptychest and singlestack as
				// after an exhausted search.
				entity.getPersistentData().putBoolean("emptychest", false);
				entity.getPersistentData().putDouble("singlestack", (-1));
				// The counting and placement below match the branch for an exhausted bubble
				// search, so a change to the tags or to their order needs to be made in both
				// places to keep the two ends of a sweep alike.
				if (entity.getPersistentData().getBooleanOr("guess", false) == true) {
					entity.getPersistentData().putDouble("tag", (-1));
					entity.getPersistentData().putDouble("woodpoint", 0);
					entity.getPersistentData().putDouble("stonepoint", 0);
					entity.getPersistentData().putDouble("orepoint", 0);
					entity.getPersistentData().putDouble("foodpoint", 0);
					entity.getPersistentData().putDouble("naturepoint", 0);
					entity.getPersistentData().putDouble("netherpoint", 0);
					entity.getPersistentData().putDouble("endpoint", 0);
					entity.getPersistentData().putDouble("potionpoint", 0);
					entity.getPersistentData().putDouble("enchantpoint", 0);
					entity.getPersistentData().putDouble("toolpoint", 0);
					entity.getPersistentData().putDouble("redstonepoint", 0);
					entity.getPersistentData().putDouble("buildpoint", 0);
					// For example, a container with 30 slots in the wood tag and 15 air slots ends
					// with woodpoint 30 and every other counter 0, unless those items also share
					// other tags.
					for (int index15 = 0; index15 < 45; index15++) {
						entity.getPersistentData().putDouble("tag", (entity.getPersistentData().getDoubleOr("tag", 0) + 1));
						// Each slot is read once per tag, so a full pass makes 540 container reads
						// for 45 slots and twelve tags.
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_wood")))) {
							entity.getPersistentData().putDouble("woodpoint", (entity.getPersistentData().getDoubleOr("woodpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_stone")))) {
							entity.getPersistentData().putDouble("stonepoint", (entity.getPersistentData().getDoubleOr("stonepoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_food")))) {
							entity.getPersistentData().putDouble("foodpoint", (entity.getPersistentData().getDoubleOr("foodpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_tool")))) {
							entity.getPersistentData().putDouble("toolpoint", (entity.getPersistentData().getDoubleOr("toolpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_nether")))) {
							entity.getPersistentData().putDouble("netherpoint", (entity.getPersistentData().getDoubleOr("netherpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_nature")))) {
							entity.getPersistentData().putDouble("naturepoint", (entity.getPersistentData().getDoubleOr("naturepoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_ore")))) {
							entity.getPersistentData().putDouble("orepoint", (entity.getPersistentData().getDoubleOr("orepoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_potion")))) {
							entity.getPersistentData().putDouble("potionpoint", (entity.getPersistentData().getDoubleOr("potionpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_enchantments")))) {
							entity.getPersistentData().putDouble("enchantpoint", (entity.getPersistentData().getDoubleOr("enchantpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_redstone")))) {
							entity.getPersistentData().putDouble("redstonepoint", (entity.getPersistentData().getDoubleOr("redstonepoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_end")))) {
							entity.getPersistentData().putDouble("endpoint", (entity.getPersistentData().getDoubleOr("endpoint", 0) + 1));
						}
						if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
								(int) entity.getPersistentData().getDoubleOr("tag", 0)).copy().is(ItemTags.create(Identifier.parse("minecraft:zg_build")))) {
							entity.getPersistentData().putDouble("buildpoint", (entity.getPersistentData().getDoubleOr("buildpoint", 0) + 1));
						}
					}
					// The counters are folded into biggest in the fixed order enchant, potion,
					// nether, wood, stone, food, nature, tool, end, redstone, build, ore.
					entity.getPersistentData().putDouble("biggest", 0);
					if (entity.getPersistentData().getDoubleOr("enchantpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("enchantpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("potionpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("potionpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("netherpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("netherpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("woodpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("woodpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("stonepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("stonepoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("foodpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("foodpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("naturepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("naturepoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("toolpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("toolpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("endpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("endpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("redstonepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("redstonepoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("buildpoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("buildpoint", 0));
					}
					if (entity.getPersistentData().getDoubleOr("orepoint", 0) > entity.getPersistentData().getDoubleOr("biggest", 0)) {
						entity.getPersistentData().putDouble("biggest", entity.getPersistentData().getDoubleOr("orepoint", 0));
					}
					// A container with no tagged items, for example one holding only untagged
					// blocks, leaves biggest at 0. It then gets the large sentinel, so no
					// placement happens.
					if (entity.getPersistentData().getDoubleOr("biggest", 0) == 0) {
						entity.getPersistentData().putDouble("biggest", 999999999);
					}
					// Here the container is known to hold at least one item, but air slots may
					// remain. With 44 slots full and slot 12 air, the stack lands in slot 12 if
					// wood leads.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_wood")))) {
						if (entity.getPersistentData().getDoubleOr("woodpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index16 = 0; index16 < 45; index16++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								// If every slot from 0 to 44 is occupied, the scan finds no air
								// and the held stack stays with the entity.
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// Only the first block that runs can place into slots 0 to 44, because each
					// later block starts its scan where the previous one stopped.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_redstone")))) {
						if (entity.getPersistentData().getDoubleOr("redstonepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index17 = 0; index17 < 45; index17++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// A stack tagged stone whose stonepoint is below the maximum is not placed at
					// all in this branch, even when air slots exist.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_stone")))) {
						if (entity.getPersistentData().getDoubleOr("stonepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index18 = 0; index18 < 45; index18++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// For example, with foodpoint 6, woodpoint 6 and the rest lower, biggest is 6,
					// and a food-tagged stack is placed at the first air slot reached from the
					// current singlestack.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_food")))) {
						if (entity.getPersistentData().getDoubleOr("foodpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index19 = 0; index19 < 45; index19++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// The counter compared here is potionpoint, filled from the same potion tag
					// key during the count above.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_potion")))) {
						if (entity.getPersistentData().getDoubleOr("potionpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index20 = 0; index20 < 45; index20++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// The held slot is read again on each test. After an earlier block has emptied
					// it, this block tests the emptied slot.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_nether")))) {
						if (entity.getPersistentData().getDoubleOr("netherpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index21 = 0; index21 < 45; index21++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// The end tag is tested ninth. Its scan only matters if the stack's earlier
					// tags did not lead, or led without finding air.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_end")))) {
						if (entity.getPersistentData().getDoubleOr("endpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index22 = 0; index22 < 45; index22++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// As in the other blocks, breaking must be true on entry for any write. The
					// counting step neither reads nor changes it.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_nature")))) {
						if (entity.getPersistentData().getDoubleOr("naturepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index23 = 0; index23 < 45; index23++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// The enchantments block uses the enchantpoint counter and the zg_enchantments
					// tag together, the same pairing as in the counting loop.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_enchantments")))) {
						if (entity.getPersistentData().getDoubleOr("enchantpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index24 = 0; index24 < 45; index24++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// For example, a tool-tagged stack with toolpoint 8 placed against biggest 9
					// from another tag is skipped here and stays in the entity.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_tool")))) {
						if (entity.getPersistentData().getDoubleOr("toolpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index25 = 0; index25 < 45; index25++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// Build is tested after tool. A stack carrying both tags, both at the maximum,
					// is handled by whichever block first finds air while the permit is still set.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_build")))) {
						if (entity.getPersistentData().getDoubleOr("buildpoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index26 = 0; index26 < 45; index26++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
					// Ore is tested last. Without a placement by an earlier block, this is the
					// stack's final chance in the current sweep.
					if (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).is(ItemTags.create(Identifier.parse("minecraft:zg_ore")))) {
						if (entity.getPersistentData().getDoubleOr("orepoint", 0) == entity.getPersistentData().getDoubleOr("biggest", 0)) {
							for (int index27 = 0; index27 < 45; index27++) {
								entity.getPersistentData().putDouble("singlestack", (entity.getPersistentData().getDoubleOr("singlestack", 0) + 1));
								if (itemFromBlockInventory(world, BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)),
										(int) entity.getPersistentData().getDoubleOr("singlestack", 0)).copy().getItem() == Blocks.AIR.asItem()) {
									if (entity.getPersistentData().getBooleanOr("breaking", false) == true) {
										entity.getPersistentData().putBoolean("breaking", false);
										if (world instanceof ServerLevel _serverLevel) {
											BlockEntity _be = _serverLevel
													.getBlockEntity(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0)));
											if (_be instanceof Container _container) {
												ItemStack _setstack = (getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).copy());
												_setstack.setCount(getEntitySlot(entity, (int) entity.getPersistentData().getDoubleOr("slot", 0)).getCount());
												_container.setItem((int) entity.getPersistentData().getDoubleOr("singlestack", 0), _setstack);
												if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
													setStackInSlot(_resourceHandler, (int) entity.getPersistentData().getDoubleOr("slot", 0), ItemResource.of(new ItemStack(Blocks.AIR)), 1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Both ends of the sweep set searching true and put chestslot at -1. This method
				// never sets searching false, and the next call restarts the first phase at slot
				// 0.
				entity.getPersistentData().putBoolean("searching", true);
				entity.getPersistentData().putDouble("chestslot", (-1));
			}
		}
	}

	/**
	 * Reads one slot of the block's item handler through the level capability lookup with a null
	 * side. It returns ItemStack.EMPTY when the level is not an ILevelExtension or no block
	 * handler exists at pos, so a missing container reads as air. Callers copy the result before
	 * using it.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			ResourceHandler<ItemResource> itemHandler = ext.getCapability(Capabilities.Item.BLOCK, pos, null);
			if (itemHandler != null)
				return ItemUtil.getStack(itemHandler, slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Reads one slot of the entity's item handler with a null context. A null entity, or one
	 * without a handler, yields ItemStack.EMPTY, which execute treats as air with count 0.
	 */
	private static ItemStack getEntitySlot(Entity entity, int slot) {
		if (entity != null) {
			ResourceHandler<ItemResource> resourceHandler = entity.getCapability(Capabilities.Item.ENTITY, null);
			if (resourceHandler != null)
				return ItemUtil.getStack(resourceHandler, slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Replaces the contents of one handler slot in a single root transaction. First the current
	 * resource is extracted in its full amount; then amount units of resource are inserted, but
	 * only if the resource is non-empty and the amount is positive. Every caller passes an air
	 * resource and 1, relying on the extraction to take the held items out.
	 */
	private static void setStackInSlot(ResourceHandler<ItemResource> handler, int index, ItemResource resource, int amount) {
		// Changes made through tx stand only once commit is called. Leaving the try block without
		// reaching commit, for example through an exception, closes the transaction uncommitted.
		try (Transaction tx = Transaction.openRoot()) {
			// The amount extracted is the slot's current amount, so a partial stack of 20 is taken
			// out as 20, independent of the amount argument.
			if (!handler.getResource(index).isEmpty())
				handler.extract(index, handler.getResource(index), handler.getAmountAsInt(index), tx);
			// An empty resource or a non-positive amount skips the insert, leaving the slot as the
			// extraction left it.
			if (!resource.isEmpty() && amount > 0)
				handler.insert(index, resource, amount, tx);
			// Commit comes after both steps, so the extract and the insert apply together.
			tx.commit();
		}
	}

	/**
	 * Reads one slot of the handler that an item stack exposes for its contents; execute uses it
	 * to look inside a bubble stack. ItemAccess.forStack ties the handler to that stack. A stack
	 * without such a handler yields ItemStack.EMPTY, whose item is air.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		ResourceHandler<ItemResource> itemHandler = itemStack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemStack));
		if (itemHandler != null)
			return ItemUtil.getStack(itemHandler, slotID);
		else
			return ItemStack.EMPTY;
	}
}
