/*
 * Defines a tamable mob entity that cannot breed or be fed. On every tick it runs the base tick
 * first and then hands itself to SeekerBulletOnEntityTickUpdateProcedure.
 */
package net.mcreator.lightning.entity;

import net.mcreator.lightning.procedures.SeekerBulletOnEntityTickUpdateProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SeekerBulletEntity extends TamableAnimal {
	public SeekerBulletEntity(EntityType<SeekerBulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after super.baseTick(), so the procedure sees the position and state already
		// updated for this tick.
		SeekerBulletOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means breeding never yields a child.
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		// No stack counts as food for this mob.
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// LightningModEntities.registerAttributes uses this to register default mob attributes for
		// this type.
		return Mob.createMobAttributes();
	}
}
