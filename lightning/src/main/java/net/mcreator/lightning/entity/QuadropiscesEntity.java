/*
 * Pathfinding mob with base mob attributes that passes its level, position and itself to
 * QuadropiscesOnEntityTickUpdateProcedure on every base tick.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.QuadropiscesOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class QuadropiscesEntity extends PathfinderMob {
	public QuadropiscesEntity(EntityType<QuadropiscesEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs from tick on both sides, so the procedure executes on the client as well
		// as the server.
		QuadropiscesOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
