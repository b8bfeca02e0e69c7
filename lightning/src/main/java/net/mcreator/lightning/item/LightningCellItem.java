/*
 * Defines a damageable item that runs its procedure each server tick, but only while held in the
 * main hand, using the holder's position.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.LightningCellItemInHandTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LightningCellItem extends Item {
	public LightningCellItem(Item.Properties properties) {
		// Its hand tick wears it with hurtAndBreak.
		super(properties.durability(100));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// The off hand, armor slots and plain inventory slots skip the procedure.
		if (slot == EquipmentSlot.MAINHAND)
			LightningCellItemInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), itemstack);
	}
}
