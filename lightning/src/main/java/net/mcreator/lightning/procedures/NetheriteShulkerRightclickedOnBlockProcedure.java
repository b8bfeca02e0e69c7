/*
 * Places a netherite shulker box next to the block the entity is looking at and copies the held
 * item's stored slots into the new block's container, then uses up one of the held item. The
 * player variable shulkerslot is the running slot index. On each pass of the copy loop, the stack
 * at that index is copied (when the level is a server level holding a container), and then the
 * index is increased by one. The index is reset to 0 at the end of every call with a non-null
 * entity. The two private helpers supply the rotated block state and the stack read from each item
 * slot.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class NetheriteShulkerRightclickedOnBlockProcedure {
	/**
	 * x, y, z is the clicked block and itemstack is the held shulker item. The target cell is one
	 * block away, toward the face hit by the entity's view ray. Nothing is placed unless that cell
	 * holds no living entity and is either air or water.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Casts a 20-block ray from the eyes along the view vector, testing block outlines and
		// ignoring fluids, then branches on the face it hit. Each later branch casts the same ray
		// again. A hit on the bottom face (DOWN) targets y - 1; the other branches shift x, y or z
		// by one toward their face in the same way.
		if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.DOWN) {
			// AABB.ofSize builds a 0.5-wide box around the origin and move recentres it on the
			// target point. Only living entities overlapping that small region block placement.
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3(x, (y - 1), z)), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing(x, (y - 1), z)) || world.getBlockState(BlockPos.containing(x, (y - 1), z)).getBlock() == Blocks.WATER)) {
				// Flag 3 sends both a block update and a client update. blockStateWithDirection
				// sets the state's facing, or its axis, to the hit face.
				world.setBlock(BlockPos.containing(x, (y - 1), z), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.DOWN), 3);
				// Runs 27 times. With shulkerslot starting at 0, it copies item slots 0 through 26
				// into container slots of the same index; for example, the third pass reads and
				// writes slot 2.
				for (int index0 = 0; index0 < (int) (27); index0++) {
					// The block entity is looked up only on a server level. Elsewhere no stack is
					// copied, but the counter below still advances on every pass.
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing(x, (y - 1), z));
						if (_be instanceof Container _container) {
							// copy() gives the container its own instance instead of the one held
							// by the item's storage. The count is then set from a second read of
							// the same slot. An item without the item capability yields
							// ItemStack.EMPTY here.
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						// Advancing this shared counter after each pass is what moves the next
						// copy to the next slot. markSyncDirty flags the changed player data for
						// syncing.
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				// Runs once per successful placement, after all 27 passes, whether or not any
				// stacks were copied.
				itemstack.shrink(1);
			}
		} else if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.UP) {
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3(x, (y + 1), z)), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing(x, (y + 1), z)) || world.getBlockState(BlockPos.containing(x, (y + 1), z)).getBlock() == Blocks.WATER)) {
				world.setBlock(BlockPos.containing(x, (y + 1), z), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.UP), 3);
				for (int index1 = 0; index1 < (int) (27); index1++) {
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing(x, (y + 1), z));
						if (_be instanceof Container _container) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				itemstack.shrink(1);
			}
		} else if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.NORTH) {
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3(x, y, (z - 1))), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing(x, y, (z - 1))) || world.getBlockState(BlockPos.containing(x, y, (z - 1))).getBlock() == Blocks.WATER)) {
				world.setBlock(BlockPos.containing(x, y, (z - 1)), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.NORTH), 3);
				for (int index2 = 0; index2 < (int) (27); index2++) {
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing(x, y, (z - 1)));
						if (_be instanceof Container _container) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				itemstack.shrink(1);
			}
		} else if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.SOUTH) {
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3(x, y, (z + 1))), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing(x, y, (z + 1))) || world.getBlockState(BlockPos.containing(x, y, (z + 1))).getBlock() == Blocks.WATER)) {
				world.setBlock(BlockPos.containing(x, y, (z + 1)), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.SOUTH), 3);
				for (int index3 = 0; index3 < (int) (27); index3++) {
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing(x, y, (z + 1)));
						if (_be instanceof Container _container) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				itemstack.shrink(1);
			}
		} else if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.WEST) {
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3((x - 1), y, z)), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing((x - 1), y, z)) || world.getBlockState(BlockPos.containing((x - 1), y, z)).getBlock() == Blocks.WATER)) {
				world.setBlock(BlockPos.containing((x - 1), y, z), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.WEST), 3);
				for (int index4 = 0; index4 < (int) (27); index4++) {
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing((x - 1), y, z));
						if (_be instanceof Container _container) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				itemstack.shrink(1);
			}
		} else if (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale((20))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getDirection() == Direction.EAST) {
			if (world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(0, 0, 0), 0.5, 0.5, 0.5).move(new Vec3((x + 1), y, z)), e -> true).isEmpty()
					&& (world.isEmptyBlock(BlockPos.containing((x + 1), y, z)) || world.getBlockState(BlockPos.containing((x + 1), y, z)).getBlock() == Blocks.WATER)) {
				world.setBlock(BlockPos.containing((x + 1), y, z), blockStateWithDirection(LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), Direction.EAST), 3);
				for (int index5 = 0; index5 < (int) (27); index5++) {
					if (world instanceof ServerLevel _level) {
						BlockEntity _be = _level.getBlockEntity(BlockPos.containing((x + 1), y, z));
						if (_be instanceof Container _container) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, itemstack).getCount());
							_container.setItem((int) entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot, _setstack);
						}
					}
					{
						LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
						_vars.shulkerslot = entity.getData(LightningModVariables.PLAYER_VARIABLES).shulkerslot + 1;
						_vars.markSyncDirty();
					}
				}
				itemstack.shrink(1);
			}
		}
		{
			// Runs on every call, whether or not a box was placed, so the next placement starts
			// copying at slot 0. The debugger procedure performs the same reset.
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.shulkerslot = 0;
			_vars.markSyncDirty();
		}
	}

	/**
	 * Returns the state with its facing enum property set to newValue when that property allows
	 * the value. Failing that, it sets the axis property to newValue's axis if allowed; otherwise
	 * the state is returned unchanged. For example, a facing property that lists only horizontal
	 * directions rejects UP, so the Y axis is tried next.
	 */
	private static BlockState blockStateWithDirection(BlockState blockstate, Direction newValue) {
		if (blockstate.getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty facingProperty && facingProperty.getPossibleValues().contains(newValue)) {
			return blockstate.setValue(facingProperty, newValue);
		} else if (blockstate.getBlock().getStateDefinition().getProperty("axis") instanceof EnumProperty axisProperty && axisProperty.getPossibleValues().contains(newValue.getAxis())) {
			return blockstate.setValue(axisProperty, newValue.getAxis());
		}
		return blockstate;
	}

	/**
	 * Looks up the item capability of the stack and returns the stack at slotID through
	 * ItemUtil.getStack. A stack without that capability gives ItemStack.EMPTY, so the caller
	 * copies an empty stack for that slot.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemstack) {
		ResourceHandler<ItemResource> itemHandler = itemstack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemstack));
		if (itemHandler != null) {
			return ItemUtil.getStack(itemHandler, slotID);
		}
		return ItemStack.EMPTY;
	}
}
