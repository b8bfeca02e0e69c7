/*
 * Each call advances the holder's "wait" counter and re-arms the held disc's "ready" flag every 20
 * calls. Then it gives Glowing to each living entity within 512 blocks on every axis whose "mark"
 * matches the held disc's display string. The "wait" key is the same one
 * LocatorDiscItemInHandTickProcedure counts with.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LocatorDisc2ItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean wait2t = false;
		entity.getPersistentData().putDouble("wait", (entity.getPersistentData().getDoubleOr("wait", 0) + 1));
		// Fires on the 20th call: a counter of 19 becomes 20, which is above 19, so it resets to
		// 0.
		if (entity.getPersistentData().getDoubleOr("wait", 0) > 19) {
			entity.getPersistentData().putDouble("wait", 0);
			{
				String tag = "ready";
				boolean flag = true;
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity livingUpdate ? livingUpdate.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putBoolean(tag, flag));
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 512 searches a 1024-block cube, and the distance sort
			// only sets the order of visits.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(512), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.getPersistentData().getStringOr("mark", "")
						.equals((entity instanceof LivingEntity livingName ? livingName.getMainHandItem() : ItemStack.EMPTY).getDisplayName().getString())) {
					// Glowing lasts 5 ticks at amplifier 1, ambient and without particles, so it
					// fades soon after the disc leaves the hand. It is applied only on the server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 5, 1, true, false));
				}
			}
		}
	}
}
