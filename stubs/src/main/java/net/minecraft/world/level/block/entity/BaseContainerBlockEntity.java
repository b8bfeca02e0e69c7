// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	protected abstract Component getDefaultName();

	protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory);

	@Override
	public ItemStack getItem(int index) {
		return getItems().get(index);
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		ItemStack removed = ContainerHelper.removeItem(getItems(), index, count);
		if (!removed.isEmpty())
			setChanged();
		return removed;
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		getItems().set(index, stack);
		setChanged();
	}

	@Override
	public Component getDisplayName() {
		// This is always the default name, because this stub keeps no custom name; Minecraft shows
		// a custom name when one is set.
		return getDefaultName();
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// There is no lock check here; Minecraft gives null to a player who cannot open the
		// container.
		return createMenu(id, inventory);
	}
}
