/*
 * Makes a hold-to-use item: right-click starts a 32-tick use with the bow pose, and finishing that
 * use runs a procedure at the user's position.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.ZirconWhistlePlayerFinishesUsingItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class ZirconWhistleItem extends Item {
	public ZirconWhistleItem(Item.Properties properties) {
		// Each use wears it with hurtAndBreak.
		super(properties.durability(100));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// super is not called; starting use here is what lets finishUsingItem fire later, and
		// CONSUME marks the click as handled.
		entity.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 32 ticks is 1.6 seconds at the usual 20 ticks per second; letting go early never reaches
		// finishUsingItem.
		return 32;
	}

	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.BOW;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// The procedure gets the original stack, while the caller receives whatever super
		// returned.
		ZirconWhistlePlayerFinishesUsingItemProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
		return retval;
	}
}
