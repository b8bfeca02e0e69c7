package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SapphireBlade10dToolInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false));
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).upgrade && world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.SAPPHIRE_PARTICLE.get()), x, y, z, 5, 1, 1, 1, 0.1);
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBooleanOr("dashing", false)) {
			{
				String _tagName = "st";
				// A missing "st" reads as 0, so the first dashing call stores 1.
				double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("st", 0.0) + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The box reaches 2 blocks each way around the given position and excludes the holder.
			for (Entity entityiterator : world.getEntities(entity, new AABB(x + 2, y + 2, z + 2, x - 2, y - 2, z - 2))) {
				// The Entity test always holds for a list element. Only the ServerLevel test
				// matters, so damage is dealt on the server side only.
				if (entityiterator instanceof Entity _ent && _ent.level() instanceof ServerLevel _origLevel) {
					// Each call tries 10 damage of the player-attack type, credited to the holder.
					// holderOrThrow throws if that type is missing.
					_ent.hurtServer(_origLevel, new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity), 10);
				}
			}
			// 20 is the first value above 19, so the reset happens on the 20th dashing call and
			// the next dash counts from 0 again.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("st", 0.0) > 19) {
				{
					String _tagName = "dashing";
					boolean _tagValue = (false);
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
				}
				{
					String _tagName = "st";
					double _tagValue = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
		}
	}
}
