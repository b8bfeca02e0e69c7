/*
 * Runs one step of a per-entity state machine whose progress is kept in the entity's persistent
 * data, so each call resumes from the flags the previous call left behind. While "fix" is set, the
 * entity is pulled back toward a stored start point, walks to a stored target, toggles the lever,
 * door, trapdoor or fence gate there once no player is close, and then scans the area around the
 * start point for its next target. The flags "locating", "breaking" and "searching" pass control
 * from one stage to the next, and the stored "x", "y" and "z" carry the chosen target between
 * them. Two private helpers look up a block property by name and cast it so its value can be read.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Zgoetu3Procedure {
	/**
	 * x and z are compared with stored points for horizontal distance only, since no y is passed.
	 * Nothing happens for a null entity or unless "fix" is true. Several stages can run in one
	 * call, because each stage is tested after the one before it may have set its flag: locating
	 * can set "breaking", and breaking can set "searching".
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		boolean found2 = false;
		ItemStack item = ItemStack.EMPTY;
		BlockState block = Blocks.AIR.defaultBlockState();
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double cooldown = 0;
		double slot = 0;
		double tick = 0;
		double random = 0;
		double otem = 0;
		// Missing flags read as false and missing numbers as 0, so an entity with no stored data
		// does nothing here.
		if (entity.getPersistentData().getBooleanOr("fix", false)) {
			// The rounded horizontal distance from (x, z) to ("startx", "startz") must exceed 16,
			// so this fires from about 16.5 blocks. For example, offsets of 12 and 11 give
			// sqrt(265) ≈ 16.28, which rounds to 16 and does not fire.
			if (Math.round(Math.sqrt(Math.pow(Math.abs(x - entity.getPersistentData().getDoubleOr("startx", 0)), 2) + Math.pow(Math.abs(z - entity.getPersistentData().getDoubleOr("startz", 0)), 2))) > 16) {
				// Only mobs have a navigator, so other entities are not moved back. This request
				// comes first, and the locating stage's moveTo later in the same call replaces it.
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getPersistentData().getDoubleOr("startx", 0), entity.getPersistentData().getDoubleOr("starty", 0), entity.getPersistentData().getDoubleOr("startz", 0), 1);
			}
			// Stuck detection runs only while the entity is walking to a target.
			if (entity.getPersistentData().getBooleanOr("locating", false)) {
				// A call counts only when horizontal motion is exactly zero, so any drift, however
				// small, skips the count.
				if ((entity.getDeltaMovement().x() == 0) && (entity.getDeltaMovement().z() == 0)) {
					{
						Entity _ent = entity;
						// "idle" is not reset when the entity moves, so stationary calls add up
						// across the whole walk. Starting from 0, the 401st such call triggers the
						// teleport below.
						double _setval = (entity.getPersistentData().getDoubleOr("idle", 0) + 1);
						_ent.getPersistentData().putDouble("idle", _setval);
					}
					if (entity.getPersistentData().getDoubleOr("idle", 0) > 400) {
						{
							Entity _ent = entity;
							// Places the entity on the stored target, the block it was walking to.
							// For a server player, the new position is also sent to that client,
							// and its current rotation is kept.
							_ent.teleportTo((entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)), (entity.getPersistentData().getDoubleOr("z", 0)));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)), (entity.getPersistentData().getDoubleOr("z", 0)), _ent.getYRot(), _ent.getXRot());
						}
						{
							Entity _ent = entity;
							// The reset lets the count start over if the entity is still stuck
							// after the teleport.
							double _setval = 0;
							_ent.getPersistentData().putDouble("idle", _setval);
						}
					}
				}
			}
			// While walking to the target, "swinging" is cleared, the target is marked with
			// particles and the path is renewed on every call.
			if (entity.getPersistentData().getBooleanOr("locating", false)) {
				{
					boolean _setval = false;
					entity.getPersistentData().putBoolean("swinging", _setval);
				}
				// Particles are spawned only on the server side: 3 of them, spread 0.5 on each
				// axis at speed 0.1, centred on the stored coordinates as given, with no
				// half-block offset.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, (entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)), (entity.getPersistentData().getDoubleOr("z", 0)), 3, 0.5, 0.5, 0.5, 0.1);
				// This request comes after the leash request above, so for a mob the path to the
				// target wins in this call.
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo((entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)), (entity.getPersistentData().getDoubleOr("z", 0)), 1);
				// The arrival test uses the same rounding and passes below 2.5 blocks. Offsets of
				// 2 and 1 give sqrt(5) ≈ 2.24, which rounds to 2 and passes; offsets of 2 and 2
				// give 2.83, which rounds to 3 and fails.
				if (Math.round(Math.sqrt(Math.pow(Math.abs(x - entity.getPersistentData().getDoubleOr("x", 0)), 2) + Math.pow(Math.abs(z - entity.getPersistentData().getDoubleOr("z", 0)), 2))) < 3) {
					{
						// Switching to "breaking" here lets the toggle stage below run in this
						// same call.
						boolean _setval = false;
						entity.getPersistentData().putBoolean("locating", _setval);
					}
					{
						boolean _setval = true;
						entity.getPersistentData().putBoolean("breaking", _setval);
					}
				}
			}
			// Toggles the target block once, then hands over to searching. If the block there has
			// neither "powered" (for a lever) nor a boolean "open", for example because it was
			// removed, no branch matches and "breaking" stays set, so the toggle is retried on
			// every call.
			if (entity.getPersistentData().getBooleanOr("breaking", false)) {
				found2 = true;
				// A zero-size box moved to the target and inflated by 2 reaches 2 blocks each way
				// on every axis, a 4-block cube. While any player is inside it, the toggle waits
				// and "breaking" stays set.
				if ((world.getEntitiesOfClass(Player.class, (new AABB(Vec3.ZERO, Vec3.ZERO)).move(new Vec3(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).inflate(2), e -> true).isEmpty())) {
					// Levers are identified by block type; every other block is handled through
					// its "open" property.
					if ((world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).getBlock() == Blocks.LEVER)) {
						// The property is found by name and checked to be a BooleanProperty before
						// its value is cast to Boolean. A null lookup fails the instanceof test,
						// and with it the whole condition.
						if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "powered") instanceof BooleanProperty
								&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).getValue(_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "powered")))) == (true))) {
							if (entity.getPersistentData().getBooleanOr("breaking", false)) {
								{
									BlockPos _pos = BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0));
									BlockState _bs = world.getBlockState(_pos);
									// The property is fetched again from the block's state
									// definition. Flag 3 in setBlock both notifies neighbours and
									// sends the change to clients.
									if (_bs.getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _booleanProp)
										world.setBlock(_pos, _bs.setValue(_booleanProp, (false)), 3);
								}
								{
									// Clearing "noblock" and "breaking" and setting "searching"
									// ends this stage. The same three writes close every toggle
									// branch below.
									boolean _setval = false;
									entity.getPersistentData().putBoolean("noblock", _setval);
								}
								{
									boolean _setval = false;
									entity.getPersistentData().putBoolean("breaking", _setval);
								}
								{
									boolean _setval = true;
									entity.getPersistentData().putBoolean("searching", _setval);
								}
							}
						} else if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "powered") instanceof BooleanProperty
								&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).getValue(_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "powered")))) == (false))) {
							// An unpowered lever is switched on instead, with the same hand-over.
							if (entity.getPersistentData().getBooleanOr("breaking", false)) {
								{
									BlockPos _pos = BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0));
									BlockState _bs = world.getBlockState(_pos);
									if (_bs.getBlock().getStateDefinition().getProperty("powered") instanceof BooleanProperty _booleanProp)
										world.setBlock(_pos, _bs.setValue(_booleanProp, (true)), 3);
								}
								{
									boolean _setval = false;
									entity.getPersistentData().putBoolean("noblock", _setval);
								}
								{
									boolean _setval = false;
									entity.getPersistentData().putBoolean("breaking", _setval);
								}
								{
									boolean _setval = true;
									entity.getPersistentData().putBoolean("searching", _setval);
								}
							}
						}
					} else if ((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "open") instanceof BooleanProperty
							&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).getValue(_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "open")))) == (true)) {
						// For a block that is not a lever, one whose boolean "open" is true gets
						// closed.
						if (entity.getPersistentData().getBooleanOr("breaking", false)) {
							{
								BlockPos _pos = BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0));
								BlockState _bs = world.getBlockState(_pos);
								if (_bs.getBlock().getStateDefinition().getProperty("open") instanceof BooleanProperty _booleanProp)
									world.setBlock(_pos, _bs.setValue(_booleanProp, (false)), 3);
							}
							{
								boolean _setval = false;
								entity.getPersistentData().putBoolean("noblock", _setval);
							}
							{
								boolean _setval = false;
								entity.getPersistentData().putBoolean("breaking", _setval);
							}
							{
								boolean _setval = true;
								entity.getPersistentData().putBoolean("searching", _setval);
							}
						}
					} else if ((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "open") instanceof BooleanProperty
							&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))).getValue(_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0))), "open")))) == (false)) {
						// A closed one is opened the same way.
						if (entity.getPersistentData().getBooleanOr("breaking", false)) {
							{
								BlockPos _pos = BlockPos.containing(entity.getPersistentData().getDoubleOr("x", 0), entity.getPersistentData().getDoubleOr("y", 0), entity.getPersistentData().getDoubleOr("z", 0));
								BlockState _bs = world.getBlockState(_pos);
								if (_bs.getBlock().getStateDefinition().getProperty("open") instanceof BooleanProperty _booleanProp)
									world.setBlock(_pos, _bs.setValue(_booleanProp, (true)), 3);
							}
							{
								boolean _setval = false;
								entity.getPersistentData().putBoolean("noblock", _setval);
							}
							{
								boolean _setval = false;
								entity.getPersistentData().putBoolean("breaking", _setval);
							}
							{
								boolean _setval = true;
								entity.getPersistentData().putBoolean("searching", _setval);
							}
						}
					}
				}
			}
			// The scan for the next target runs only while "updated" is also set. A failed scan
			// clears "updated", which leaves "searching" on without rescanning until "updated" is
			// set again.
			if (entity.getPersistentData().getBooleanOr("searching", false)) {
				if (entity.getPersistentData().getBooleanOr("updated", false)) {
					{
						Entity _ent = entity;
						// "array" is a running count of candidate blocks met in this scan,
						// starting at 100. The value stored under its decimal string form, such as
						// "100.0" for the first candidate, decides in which state that candidate
						// is chosen.
						double _setval = 100;
						_ent.getPersistentData().putDouble("array", _setval);
					}
					{
						// "swinging" is cleared at the start of every scan, as it is on every
						// locating call.
						boolean _setval = false;
						entity.getPersistentData().putBoolean("swinging", _setval);
					}
					{
						boolean _setval = false;
						// "found" is cleared first so the test after the scan can tell whether any
						// candidate was chosen.
						entity.getPersistentData().putBoolean("found", _setval);
					}
					// The three loops walk offsets x −16..15, y −4..11 and z −16..15 around
					// ("startx", "starty", "startz"). That is a 32×16×32 box of 16,384 positions,
					// with x outermost and z innermost.
					sx = -16;
					found = false;
					for (int index0 = 0; index0 < 32; index0++) {
						sy = -4;
						for (int index1 = 0; index1 < 16; index1++) {
							sz = -16;
							for (int index2 = 0; index2 < 32; index2++) {
								// Each position is tested against four kinds in turn: lever, then
								// the doors, trapdoors and fence_gates tags. The block state is
								// read again for every test.
								if ((world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz))).getBlock() == Blocks.LEVER) {
									// A lever can be chosen only when "levers" is on, but the
									// counter below advances for every lever either way. A
									// candidate's number therefore does not depend on which kinds
									// are enabled.
									if (entity.getPersistentData().getBooleanOr("levers", false)) {
										// A powered lever is chosen when the stored value for its
										// number is 2, and an unpowered one when it is 1. Any
										// other value, including the 0 read for a missing key,
										// skips it.
										if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)),
												"powered") instanceof BooleanProperty
														&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz))
																.getValue(_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)),
																		"powered")))) == (true))) {
											// With "array" at 102, this reads key "102.0", which
											// belongs to the third candidate in scan order.
											if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 2) {
												{
													Entity _ent = entity;
													// The chosen block's absolute position becomes the
													// stored target. The scan does not stop, so a later
													// match overwrites it and the last qualifying block
													// in scan order wins.
													double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
													_ent.getPersistentData().putDouble("x", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
													_ent.getPersistentData().putDouble("y", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
													_ent.getPersistentData().putDouble("z", _setval);
												}
												found = true;
												{
													boolean _setval = false;
													// Setting "locating" hands over to the walk stage on
													// the next call. "searching" is cleared, but the
													// remaining loop iterations of this call still run.
													entity.getPersistentData().putBoolean("searching", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("locating", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("found", _setval);
												}
											}
										} else if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 1) {
											{
												// An unpowered lever whose value is 1 becomes the
												// target in the same way.
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
												_ent.getPersistentData().putDouble("x", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
												_ent.getPersistentData().putDouble("y", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
												_ent.getPersistentData().putDouble("z", _setval);
											}
											found = true;
											{
												boolean _setval = false;
												entity.getPersistentData().putBoolean("searching", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("locating", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("found", _setval);
											}
										}
									}
									{
										// Advances once per lever, whether or not the lever was
										// chosen and whether or not "levers" is on.
										Entity _ent = entity;
										double _setval = (entity.getPersistentData().getDoubleOr("array", 0) + 1);
										_ent.getPersistentData().putDouble("array", _setval);
									}
								}
								// Tag membership covers every block in the doors tag. A door spans
								// two positions, and each half is met and counted separately.
								if ((world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)))
										.is(BlockTags.create(Identifier.parse("minecraft:doors")))) {
									// Doors can be chosen only when "doors" is on.
									if (entity.getPersistentData().getBooleanOr("doors", false)) {
										// For doors, trapdoors and fence gates the mapping is the
										// reverse of the lever case: an open one is chosen when
										// the stored value is 1, and a closed one when it is 2.
										if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")
												instanceof BooleanProperty
														&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)).getValue(
																_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")))) == (true))) {
											if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 1) {
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
													_ent.getPersistentData().putDouble("x", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
													_ent.getPersistentData().putDouble("y", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
													_ent.getPersistentData().putDouble("z", _setval);
												}
												found = true;
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("found", _setval);
												}
												{
													boolean _setval = false;
													entity.getPersistentData().putBoolean("searching", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("locating", _setval);
												}
											}
										} else if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 2) {
											{
												// A closed door whose value is 2 becomes the target.
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
												_ent.getPersistentData().putDouble("x", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
												_ent.getPersistentData().putDouble("y", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
												_ent.getPersistentData().putDouble("z", _setval);
											}
											found = true;
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("found", _setval);
											}
											{
												boolean _setval = false;
												entity.getPersistentData().putBoolean("searching", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("locating", _setval);
											}
										}
									}
									{
										// Advances once per door position, whether or not it was
										// chosen or enabled.
										Entity _ent = entity;
										double _setval = (entity.getPersistentData().getDoubleOr("array", 0) + 1);
										_ent.getPersistentData().putDouble("array", _setval);
									}
								}
								// Trapdoors follow the door pattern, gated by "trapdoors".
								if ((world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)))
										.is(BlockTags.create(Identifier.parse("minecraft:trapdoors")))) {
									if (entity.getPersistentData().getBooleanOr("trapdoors", false)) {
										if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")
												instanceof BooleanProperty
														&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)).getValue(
																_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")))) == (true))) {
											if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 1) {
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
													_ent.getPersistentData().putDouble("x", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
													_ent.getPersistentData().putDouble("y", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
													_ent.getPersistentData().putDouble("z", _setval);
												}
												found = true;
												{
													boolean _setval = false;
													entity.getPersistentData().putBoolean("searching", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("locating", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("found", _setval);
												}
											}
										} else if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 2) {
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
												_ent.getPersistentData().putDouble("x", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
												_ent.getPersistentData().putDouble("y", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
												_ent.getPersistentData().putDouble("z", _setval);
											}
											found = true;
											{
												boolean _setval = false;
												entity.getPersistentData().putBoolean("searching", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("locating", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("found", _setval);
											}
										}
									}
									{
										// Advances once per trapdoor, whether or not it was chosen
										// or enabled.
										Entity _ent = entity;
										double _setval = (entity.getPersistentData().getDoubleOr("array", 0) + 1);
										_ent.getPersistentData().putDouble("array", _setval);
									}
								}
								// Fence gates follow the same open-state rules, gated by
								// "fencegates".
								if ((world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)))
										.is(BlockTags.create(Identifier.parse("minecraft:fence_gates")))) {
									if (entity.getPersistentData().getBooleanOr("fencegates", false)) {
										if (((getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")
												instanceof BooleanProperty
														&& (Boolean) world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)).getValue(
																_getBP(getPropertyByName(world.getBlockState(BlockPos.containing(entity.getPersistentData().getDoubleOr("startx", 0) + sx, entity.getPersistentData().getDoubleOr("starty", 0) + sy, entity.getPersistentData().getDoubleOr("startz", 0) + sz)), "open")))) == (true))) {
											if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 1) {
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
													_ent.getPersistentData().putDouble("x", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
													_ent.getPersistentData().putDouble("y", _setval);
												}
												{
													Entity _ent = entity;
													double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
													_ent.getPersistentData().putDouble("z", _setval);
												}
												found = true;
												{
													boolean _setval = false;
													entity.getPersistentData().putBoolean("searching", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("locating", _setval);
												}
												{
													boolean _setval = true;
													entity.getPersistentData().putBoolean("found", _setval);
												}
											}
										} else if ((entity.getPersistentData().getDoubleOr("" + (entity.getPersistentData().getDoubleOr("array", 0)), 0)) == 2) {
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startx", 0) + sx);
												_ent.getPersistentData().putDouble("x", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("starty", 0) + sy);
												_ent.getPersistentData().putDouble("y", _setval);
											}
											{
												Entity _ent = entity;
												double _setval = (entity.getPersistentData().getDoubleOr("startz", 0) + sz);
												_ent.getPersistentData().putDouble("z", _setval);
											}
											found = true;
											{
												boolean _setval = false;
												entity.getPersistentData().putBoolean("searching", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("locating", _setval);
											}
											{
												boolean _setval = true;
												entity.getPersistentData().putBoolean("found", _setval);
											}
										}
									}
									{
										// Advances once per fence gate, whether or not it was
										// chosen or enabled.
										Entity _ent = entity;
										double _setval = (entity.getPersistentData().getDoubleOr("array", 0) + 1);
										_ent.getPersistentData().putDouble("array", _setval);
									}
								}
								// The offsets are doubles that start at whole values and step by
								// 1, so they stay exact integers.
								sz = (sz + 1);
							}
							sy = (sy + 1);
						}
						sx = (sx + 1);
					}
					// "updated" is cleared only when no candidate matched, which stops rescans.
					// After a match "updated" stays set, so the next time "searching" is set the
					// scan runs at once.
					if (entity.getPersistentData().getBooleanOr("found", false) == false) {
						{
							boolean _setval = false;
							entity.getPersistentData().putBoolean("updated", _setval);
						}
					}
				}
			}
		}
	}

	/**
	 * Searches the state's properties by name, one by one, and returns null when the block has no
	 * property of that name. Callers handle null by testing the result with instanceof before
	 * using it.
	 */
	private static Property<?> getPropertyByName(BlockState block, String name) {
		for (Property<?> property : block.getProperties()) {
			if (property.getName().equals(name))
				return property;
		}
		return null;
	}

	/**
	 * An unchecked cast that lets a wildcard Property be passed to BlockState.getValue. It checks
	 * nothing itself, so callers first confirm the property is a BooleanProperty and then cast the
	 * result to Boolean.
	 */
	private static <T extends Comparable<T>> Property<T> _getBP(Property<?> property) {
		return (Property<T>) property;
	}
}
