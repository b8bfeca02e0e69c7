/*
 * Runs a procedure with the holder's world and position on each tick the item is held in the main
 * hand.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.TracingTotemItemInHandTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TracingTotemItem extends Item {
	public TracingTotemItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// The equality check skips a null slot, the off-hand and every other slot.
		if (slot == EquipmentSlot.MAINHAND)
			TracingTotemItemInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
