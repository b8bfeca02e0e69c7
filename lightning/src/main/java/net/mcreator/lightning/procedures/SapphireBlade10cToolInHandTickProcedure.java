package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SapphireBlade10cToolInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false));
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).upgrade && world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.SAPPHIRE_PARTICLE.get()), x, y, z, 5, 1, 1, 1, 0.1);
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBooleanOr("slowing", false)) {
			{
				String _tagName = "st";
				// Reads "st" from a fresh tag copy, where a missing entry counts as 0, so the
				// first freezing call stores 1.
				double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("st", 0.0) + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The box spans 4 blocks each way from the given position and excludes the holder.
			// AABB orders the corners itself.
			for (Entity entityiterator : world.getEntities(entity, new AABB(x + 4, y + 4, z + 4, x - 4, y - 4, z - 4))) {
				// Scales each entity's next movement by 0.25 horizontally and 0.05 vertically, and
				// the next line clears its current velocity.
				entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				entityiterator.setDeltaMovement(new Vec3(0, 0, 0));
				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 2, true, false));
			}
			// The check sees the value just written. The 40th call stores 40 and passes, which
			// clears both the flag and the counter, so freezing lasts 40 calls.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("st", 0.0) > 39) {
				{
					String _tagName = "slowing";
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
