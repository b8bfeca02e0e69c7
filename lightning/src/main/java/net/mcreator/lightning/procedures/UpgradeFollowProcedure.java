/*
 * Spends an upgrade point on the ZirconGolemEntity nearest the point, inside a box 8 wide: when
 * its synced DATA_point is true, DATA_fbs is set, the point is cleared and an upgrade sound plays.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UpgradeFollowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// With no golem, or DATA_point false, nothing changes, so a second press without a new
		// point does nothing; this code only ever sets DATA_fbs to true.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _g && _g.getEntityData().get(ZirconGolemEntity.DATA_point)) {
			_g.getEntityData().set(ZirconGolemEntity.DATA_fbs, true);
			// Clearing the point after setting the flag makes each point pay for exactly one
			// upgrade.
			_g.getEntityData().set(ZirconGolemEntity.DATA_point, false);
			// The sound plays only on the server; a null player excludes no one, so every nearby
			// listener hears it.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:zircon_golem.upgrade")), SoundSource.NEUTRAL, 1, 1);
		}
	}

	/**
	 * The box reaches 4 blocks each way; the closest match by squared distance wins, or null if
	 * none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
