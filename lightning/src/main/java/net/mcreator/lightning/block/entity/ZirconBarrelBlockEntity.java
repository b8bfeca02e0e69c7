/*
 * Holds nine item slots for a placed block, keeps them across world saves, opens a ZBarrelMenu for
 * a player, and lets automation reach every slot from every side. The slot list is the one piece
 * of shared state: load and save fill and write it, and the base container class reads and swaps
 * it through getItems and setItems. The size and face methods follow its length.
 */
package net.mcreator.lightning.block.entity;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import net.mcreator.lightning.init.LightningModBlockEntities;
import net.mcreator.lightning.world.inventory.ZBarrelMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ZirconBarrelBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Nine slots, each set to the empty stack at the start.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public ZirconBarrelBlockEntity(BlockPos pos, BlockState state) {
		super(LightningModBlockEntities.ZIRCON_BARREL.get(), pos, state);
	}

	@Override
	public void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// Runs after the base class has read its fields and fills slots by their saved index.
		ContainerHelper.loadAllItems(input, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		// Each non-empty stack is written along with its slot index.
		ContainerHelper.saveAllItems(output, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		// Stops at the first non-empty slot and returns false.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("zircon_barrel");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The block position travels to the menu as extra data in a new buffer.
		return new ZBarrelMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// For nine slots, every side gets 0 to 8.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Any stack may leave any slot through any face.
		return true;
	}
}
