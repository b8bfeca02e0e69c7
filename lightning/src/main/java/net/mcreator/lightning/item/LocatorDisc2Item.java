/*
 * Defines an item that runs procedures while held, while carried and at the end of a charged use.
 * Right-clicking starts a 32-tick use shown with the bow animation. Only a use that runs its full
 * length reaches finishUsingItem, and so the finish procedure. The held-tick procedure receives
 * the holder's coordinates, while the inventory-tick procedure receives the stack.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.LocatorDisc2ItemInHandTickProcedure;
import net.mcreator.lightning.procedures.LocatorDisc2ItemInInventoryTickProcedure;
import net.mcreator.lightning.procedures.LocatorDisc2PlayerFinishesUsingItemProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class LocatorDisc2Item extends Item {
	public LocatorDisc2Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// The held procedure runs first and only in the main hand. The inventory procedure below
		// runs every tick in any slot.
		if (slot == EquipmentSlot.MAINHAND)
			LocatorDisc2ItemInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		LocatorDisc2ItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// Starts the charge and returns CONSUME at once. Nothing else happens until the use ends.
		entity.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 32 ticks is 1.6 seconds at 20 ticks a second. Releasing earlier never reaches
		// finishUsingItem.
		return 32;
	}

	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		// Changes only the hold animation.
		return ItemUseAnimation.BOW;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base handling runs first and its stack is what gets returned, so the procedure runs
		// afterwards and cannot change the returned stack.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		LocatorDisc2PlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
