/*
 * Pathfinding mob with base attributes that hands its level, position and itself to
 * Drill2OnEntityTickUpdateProcedure on every base tick. On the client it also keeps
 * animationState0 running without a stop, so a looping animation can be read from it.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.Drill2OnEntityTickUpdateProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Drill2Entity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();

	public Drill2Entity(EntityType<Drill2Entity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// animateWhen(true, …) starts the state on the first client tick, with tickCount as
			// its start time, and never stops it.
			animationState0.animateWhen(true, this.tickCount);
		}
	}

	@Override
	public void baseTick() {
		// baseTick runs inside tick on both client and server, so the procedure executes on each
		// side.
		super.baseTick();
		Drill2OnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
