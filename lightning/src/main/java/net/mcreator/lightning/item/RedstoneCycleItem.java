/*
 * Adds a right-click effect that runs a procedure at the player's position and keeps the base
 * item's interaction result.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.RedstoneCycleRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class RedstoneCycleItem extends Item {
	public RedstoneCycleItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// use receives a plain Level and is called on client and server alike, so the procedure
		// runs once on each side with that side's level.
		RedstoneCycleRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
