/*
 * Blinds whatever entity hurt the creature for 1200 ticks (one minute) at amplifier 1, on the
 * server only; a null or non-living source does nothing.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CreatureEntityEntityIsHurtProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if ((sourceentity) instanceof LivingEntity _livingEntity8 && !_livingEntity8.level().isClientSide())
			_livingEntity8.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 1200, 1, false, true));
	}
}
