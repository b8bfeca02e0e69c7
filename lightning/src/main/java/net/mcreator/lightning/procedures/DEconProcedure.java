/*
 * Turns the nearest zircon golem near (x, y, z) back into its building blocks. It saves the
 * golem's health in the calling entity's player variables and sets off a small explosion at the
 * golem. It then rebuilds a zircon block, compressed deepslate and carved pumpkin tower at the
 * golem's block position and drops heart powder for levels above 2. Finally it kills and discards
 * the golem and closes the player's open menu. Each step searches again with
 * findEntityInWorldRange, so all the steps rely on the same golem staying the nearest.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DEconProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			// Health is stored before the null check below, so healthsave becomes -1 when no golem
			// is in range; markSyncDirty marks the change for syncing.
			_vars.healthsave = (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1);
			_vars.markSyncDirty();
		}
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		if (world instanceof Level _level) {
			// The blast has power 1 and no source entity; it uses the golem's x and z but the
			// passed-in y.
			if (!_level.isClientSide())
				_level.explode(null, findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getX(), y, findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getZ(),
						1, Level.ExplosionInteraction.MOB);
		}
		// Three explosion-emitter particles appear at the passed point with no spread.
		if (world instanceof ServerLevel _level) {
			_level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 3, 0, 0, 0, 0.1);
		}
		// The tower starts at the golem's block position: zircon at its feet, compressed deepslate
		// one above and a carved pumpkin two above. Flag 3 updates neighbours and sends the change
		// to clients.
		world.setBlock(BlockPos.containing(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getX(), findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getY(),
				findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getZ()), LightningModBlocks.ZIRCON_BLOCK.get().defaultBlockState(), 3);
		world.setBlock(BlockPos.containing(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getX(), findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getY() + 1,
				findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getZ()), LightningModBlocks.COMPRESSED_DEEPSLATE_BLOCK.get().defaultBlockState(), 3);
		world.setBlock(BlockPos.containing(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getX(), findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getY() + 2,
				findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getZ()), Blocks.CARVED_PUMPKIN.defaultBlockState(), 3);
		// Each level above 2 pays out one heart powder at (x, y, z): level 5 runs the loop 5 - 2 =
		// 3 times. A non-golem result counts as level 0 and drops nothing.
		if ((findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntI
				? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_level)
				: 0) > 2) {
			for (int index0 = 0; index0 < (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntI
					? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_level)
					: 0) - 2; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(LightningModItems.HEART_POWDER.get()));
					// Items wait 10 ticks before pickup and never despawn.
					entityToSpawn.setPickUpDelay(10);
					entityToSpawn.setUnlimitedLifetime();
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		Entity _golem = findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8);
		// The kill command runs as the golem with owner permission, so @s targets it; it is only
		// sent on the server.
		if (!_golem.level().isClientSide() && _golem.level().getServer() != null)
			_golem.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _golem.position(), _golem.getRotationVector(),
					_golem.level() instanceof ServerLevel _servLevel ? _servLevel : null, LevelBasedPermissionSet.OWNER, _golem.getName().getString(), _golem.getDisplayName(),
					_golem.level().getServer(), _golem), "kill @s");
		// discard then removes the entity a fresh lookup returns, on the server side.
		if (!(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8)).level().isClientSide())
			(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8)).discard();
		if (entity instanceof Player _player)
			_player.closeContainer();
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
