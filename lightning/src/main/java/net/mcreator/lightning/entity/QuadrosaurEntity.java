/*
 * Pathfinding mob with base attributes. On each server-side hit it runs
 * QuadrosaurEntityIsHurtProcedure before applying the damage normally. On the client, each tick,
 * two playback-condition procedures decide whether the first two animation states run. The third
 * state is never driven here. init registers the ground spawn placement, and
 * QuadrosaurNaturalEntitySpawningConditionProcedure is the only check on each candidate position.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.procedures.QuadrosaurEntityIsHurtProcedure;
import net.mcreator.lightning.procedures.QuadrosaurNaturalEntitySpawningConditionProcedure;
import net.mcreator.lightning.procedures.QuadrosaurPlaybackCondition2Procedure;
import net.mcreator.lightning.procedures.QuadrosaurPlaybackConditionProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class QuadrosaurEntity extends PathfinderMob {
	/**
	 * Driven by QuadrosaurPlaybackConditionProcedure each client tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Driven by QuadrosaurPlaybackCondition2Procedure each client tick, independently of
	 * animationState0, so both states can run at once.
	 */
	public final AnimationState animationState1 = new AnimationState();
	// read by QuadrosaurRenderer; no condition drives it
	public final AnimationState animationState2 = new AnimationState();

	public QuadrosaurEntity(EntityType<QuadrosaurEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Called before super, so it runs even when super then rejects the damage; it is given the
		// mob, not the damage source.
		QuadrosaurEntityIsHurtProcedure.execute(this);
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// animateWhen starts the state when the condition turns true and stops it when it
			// turns false, so each new true period replays the animation from its start.
			animationState0.animateWhen(QuadrosaurPlaybackConditionProcedure.execute(this), this.tickCount);
			animationState1.animateWhen(QuadrosaurPlaybackCondition2Procedure.execute(this), this.tickCount);
		}
	}

	/**
	 * Must be called from RegisterSpawnPlacementsEvent; REPLACE drops any placement predicate
	 * already registered for this type instead of combining with it.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
		// MOTION_BLOCKING_NO_LEAVES takes the surface height ignoring leaves, so spawn positions
		// sit on the ground under trees, not on the canopy.
		event.register(LightningModEntities.QUADROSAUR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> QuadrosaurNaturalEntitySpawningConditionProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ()), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	/**
	 * Only the base mob attributes; nothing here adds health, speed or attack values on top.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
