/*
 * Pathfinding mob with base mob attributes that runs LevelOnInitialEntitySpawnProcedure once each
 * time it is finalized on spawn. On the client it also keeps animationState0 running from its
 * first tick, so a looping animation can be read from it.
 */
package net.mcreator.lightning.entity;

import javax.annotation.Nullable;

import net.mcreator.lightning.procedures.LevelOnInitialEntitySpawnProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class LevelEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();

	public LevelEntity(EntityType<LevelEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// Always true, so the state starts at the first client tick and is never stopped.
			animationState0.animateWhen(true, this.tickCount);
		}
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// Standard spawn setup runs first, so the mob is fully initialized before the procedure
		// fires.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The procedure takes no arguments, so it cannot tell which mob, level or spawn reason
		// triggered it.
		LevelOnInitialEntitySpawnProcedure.execute();
		// The group data from super is returned unchanged, so this hook has no effect on group
		// spawning.
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
