// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

// Flies by its motion each tick: hits the first living entity on its way (not its owner), or sticks
// in the first block that is not air.
public abstract class AbstractArrow extends Projectile {
	private boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public boolean isInGround() {
		return inGround;
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround || isRemoved())
			return;
		Vec3 next = position().add(getDeltaMovement());
		for (Entity entity : level().getEntities(this, new AABB(position(), next).inflate(0.3))) {
			if (entity instanceof LivingEntity && entity != getOwner() && entity.isAlive()) {
				onHitEntity(new EntityHitResult(entity));
				return;
			}
		}
		setPos(next.x, next.y, next.z);
		inGround = !level().isEmptyBlock(BlockPos.containing(next.x, next.y, next.z));
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		if (level() instanceof ServerLevel level)
			result.getEntity().hurtServer(level, new DamageSource(level.holderOrThrow(DamageTypes.ARROW), this, getOwner()), (float) Math.ceil(getDeltaMovement().length() * 2));
		discard();
	}
}
