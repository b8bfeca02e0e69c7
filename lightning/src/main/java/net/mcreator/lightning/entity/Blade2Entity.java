/*
 * Arrow-style projectile that gives no item when picked up. Each time it hits an entity it first
 * runs the normal arrow hit handling, then passes its position and its owner to
 * Blade2ProjectileHitsLivingEntityProcedure.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.Blade2ProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class Blade2Entity extends AbstractArrow {
	public Blade2Entity(EntityType<Blade2Entity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// The position is read after super has handled the hit, and getOwner returns null when no
		// shooter is recorded.
		Blade2ProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this.getOwner());
	}
}
