/*
 * Pathfinding mob with the base mob attributes. On each server-side damage event it first passes
 * the entity behind the damage to CreatureEntityEntityIsHurtProcedure, then applies the damage
 * through the normal handling.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.CreatureEntityEntityIsHurtProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class CreatureEntityEntity extends PathfinderMob {
	public CreatureEntityEntity(EntityType<CreatureEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Runs before super, so it fires even when super then rejects the hit; getEntity is null
		// for damage with no source entity, such as falling.
		CreatureEntityEntityIsHurtProcedure.execute(damagesource.getEntity());
		return super.hurtServer(level, damagesource, amount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
