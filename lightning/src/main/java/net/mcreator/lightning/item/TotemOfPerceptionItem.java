/*
 * Runs a right-click procedure with the player's position and the stack in the used hand, keeping
 * the base result.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.TotemOfPerceptionRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TotemOfPerceptionItem extends Item {
	public TotemOfPerceptionItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// Fires on each side that calls use; the stack passed in is the one actually held in the
		// used hand.
		TotemOfPerceptionRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return ar;
	}
}
