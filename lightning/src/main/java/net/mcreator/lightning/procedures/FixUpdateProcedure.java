package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * A player using a block (as levers, doors, trapdoors and fence gates are switched) sets "updated"
 * on each golem in fix mode whose scan covers that block, so Zgoetu3Procedure scans again.
 */
@EventBusSubscriber
public class FixUpdateProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// A golem in fix mode is sent back once 16 blocks from its start and the scan reaches 16
		// blocks from the start, so 32 each way holds every golem whose scan can cover this block.
		final Vec3 _center = new Vec3(x, y, z);
		for (Entity entityiterator : world.getEntitiesOfClass(ZirconGolemEntity.class, new AABB(_center, _center).inflate(32), e -> true)) {
			// The same offsets as the scan: -16..15 on x and z, -4..11 on y, from the floored start.
			double dx = x - Math.floor(entityiterator.getPersistentData().getDoubleOr("startx", 0));
			double dy = y - Math.floor(entityiterator.getPersistentData().getDoubleOr("starty", 0));
			double dz = z - Math.floor(entityiterator.getPersistentData().getDoubleOr("startz", 0));
			if (entityiterator.getPersistentData().getBooleanOr("fix", false) && dx >= -16 && dx <= 15 && dy >= -4 && dy <= 11 && dz >= -16 && dz <= 15) {
				entityiterator.getPersistentData().putBoolean("updated", true);
			}
		}
	}
}
