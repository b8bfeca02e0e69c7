/*
 * Backs a slotless screen that may be tied to an entity. After the block position, if more than
 * one byte remains, an entity id is read and looked up in the player's world, and the menu stays
 * valid only while that entity is alive.
 */
package net.mcreator.lightning.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ZgolemMenu extends AbstractContainerMenu implements LightningModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			if (!containsKey(key) && size() >= 48)
				return null;
			return super.put(key, value);
		}
	};
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Null when no id was sent or the lookup finds no entity, in which case stillValid always
	 * returns true.
	 */
	private Entity boundEntity = null;

	public ZgolemMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LightningModMenus.ZGOLEM.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			if (extraData.readableBytes() > 1) {
				extraData.readByte(); // skip one byte before the entity id
				this.boundEntity = world.getEntity(extraData.readVarInt());
			}
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return boundEntity == null || boundEntity.isAlive();
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// No slots, so a shift-click moves nothing and returns EMPTY.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Map.of();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
