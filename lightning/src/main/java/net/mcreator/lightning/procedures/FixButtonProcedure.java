/*
 * Handles a fix request for the nearest zircon golem within a box 8 blocks wide around the given
 * point. It clears the golem's task flags in persistent data, marks it searching, stores the point
 * as its start position and resets three synched entity-data values. It then scans a 32 by 16 by
 * 32 block region around that start and appends one numeric code for each door, trapdoor, lever or
 * fence gate it finds. Each code goes under a consecutive string key, counted from 100 in the
 * "array" entry. The "fix" flag is raised only after the scan ends, so the recorded entries are
 * all in place before it is set. Every step looks the golem up again through
 * findEntityInWorldRange rather than holding a reference.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FixButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Returns before touching anything when no golem is in the box; every lookup below uses
		// identical arguments and dereferences its result directly.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		boolean found2 = false;
		boolean found = false;
		double random = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double otem = 0;
		// Clears the golem's task flags so it drops its current job; "searching" is the only flag
		// this block sets to true.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("compost", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("doors", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("trapdoors", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("levers", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fencegates", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", false);
		// The button's position becomes the scan origin; the loop reads it back from persistent
		// data, so the origin matches these values within this call.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startx", x);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("starty", y);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startz", z);
		// The lookup returns a plain Entity, so pattern matching is needed to reach the golem's
		// entity-data keys; these synched values are kept apart from the persistent-data flags
		// above and are cleared here as well.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolem) {
			zirconGolem.getEntityData().set(ZirconGolemEntity.DATA_move, false);
		}
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolem1) {
			zirconGolem1.getEntityData().set(ZirconGolemEntity.DATA_chest, false);
		}
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolem2) {
			zirconGolem2.getEntityData().set(ZirconGolemEntity.DATA_follow, false);
		}
		// Record the state of every door, trapdoor, lever and fence gate around the start position under consecutive keys from 100
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array", 100);
		sx = -16;
		found = false;
		// Offsets run sx from -16 to 15, sy from -4 to 11 and sz from -16 to 15, giving 32 × 16 ×
		// 32 = 16384 positions around the start.
		for (int index0 = 0; index0 < (int) (32); index0++) {
			// Resetting the inner offsets at the top of each outer pass makes every x column and y
			// layer start from the same corner; without it sy would continue from 12 on the second
			// pass.
			sy = -4;
			for (int index1 = 0; index1 < (int) (16); index1++) {
				sz = -16;
				for (int index2 = 0; index2 < (int) (32); index2++) {
					// BlockPos.containing floors each coordinate, so a start x of 10.7 with sx =
					// -16 gives block x floor(-5.3) = -6; the same position is recomputed for each
					// test below.
					if ((world.getBlockState(BlockPos.containing(
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz))))
							.is(BlockTags.create(Identifier.parse("minecraft:doors")))) {
						// getPropertyByName returns null when the block has no "open" property;
						// that fails the instanceof test and sends the block to the else branch,
						// where it is recorded as closed.
						if (getPropertyByName(
								(world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))),
								"open") instanceof BooleanProperty _getbp37
								&& (world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))).getValue(_getbp37)) {
							// Writes the code under the current counter turned into a string: a
							// double counter of 100 gives the key "100.0", so an open door found
							// first is stored as "100.0" = 2.
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 2);
							// Advances the counter after each write so the next recorded block
							// gets the following key, e.g. "101.0"; each matching test appends
							// exactly one entry.
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						} else {
							// Closed doors are recorded as 1, the same code used for closed
							// trapdoors and fence gates.
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 1);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						}
					}
					if ((world.getBlockState(BlockPos.containing(
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz))))
							.is(BlockTags.create(Identifier.parse("minecraft:trapdoors")))) {
						if (getPropertyByName(
								(world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))),
								"open") instanceof BooleanProperty _getbp51
								&& (world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))).getValue(_getbp51)) {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 2);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						} else {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 1);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						}
					}
					// Levers are matched by exact block rather than by a tag.
					if ((world.getBlockState(BlockPos.containing(
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))).getBlock() == Blocks.LEVER) {
						// The lever encoding is the reverse of the open-state blocks: powered
						// stores 1 and unpowered, or no "powered" property, stores 2.
						if (getPropertyByName(
								(world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))),
								"powered") instanceof BooleanProperty _getbp65
								&& (world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))).getValue(_getbp65)) {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 1);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						} else {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 2);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						}
					}
					// Fence gates use the same encoding as doors and trapdoors: open is 2, closed
					// is 1.
					if ((world.getBlockState(BlockPos.containing(
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
							(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz))))
							.is(BlockTags.create(Identifier.parse("minecraft:fence_gates")))) {
						if (getPropertyByName(
								(world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))),
								"open") instanceof BooleanProperty _getbp79
								&& (world.getBlockState(BlockPos.containing(
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startx", 0) + sx),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("starty", 0) + sy),
										(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("startz", 0) + sz)))).getValue(_getbp79)) {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 2);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						} else {
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData()
									.putDouble("" + findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0), 1);
							findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("array",
									(findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().getDoubleOr("array", 0) + 1));
						}
					}
					// Offsets advance by 1 only after all four tests have run on the current
					// position.
					sz = (sz + 1);
				}
				sy = (sy + 1);
			}
			sx = (sx + 1);
		}
		// Raised only after the full scan completes; FollowButtonProcedure clears this flag again.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", true);
	}

	/**
	 * Searches a box range wide on each axis centred on the point, so range 8 reaches 4 blocks in
	 * each direction, and returns the matching entity nearest by squared distance, or null if
	 * none; the e -> true filter keeps every entity of the class.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}

	/**
	 * Linear search over the state's properties by name, returning the first match or null;
	 * callers turn null into a failed instanceof test.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
