/*
 * Arrow-style projectile that gives no item on pickup. While it is still flying, it passes its
 * level, position and itself to PathWhileProjectileFlyingTickProcedure every tick.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.PathWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PathEntity extends AbstractArrow {
	public PathEntity(EntityType<PathEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void tick() {
		super.tick();
		// isInGround turns true once the projectile sticks in a block, so the procedure runs only
		// while it flies, on both client and server.
		if (!this.isInGround())
			PathWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
