/*
 * Drives a drill entity from its position (x, y, z). It first scans the 3×3×3 cube around that
 * point for bedrock, guardian blocks, end portal frames or reinforced deepslate, and turns the
 * entity's persistent on flag off if any is present. While on stays true, it clears water near the
 * drill and plays the drill sound. If the block below can be broken, it also queues a chain of
 * seven server tasks that break a 13-block diamond in the layer below, ending with the centre.
 * Each call that gets past these checks starts its own chain.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.init.LightningModBlocks;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Drill2OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// nearProtectedBlock is only ever raised by the scan, so one match among the 27 positions
		// is enough to stop the drill.
		boolean nearProtectedBlock = false;
		double offsetX = 0;
		double offsetY = 0;
		double offsetZ = 0;
		offsetX = -1;
		nearProtectedBlock = false;
		// The three loops step each offset through -1, 0 and 1, resetting the inner ones each
		// pass: the first position tested is (x-1, y-1, z-1) and the last is (x+1, y+1, z+1).
		for (int index0 = 0; index0 < 3; index0++) {
			offsetY = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				offsetZ = -1;
				for (int index2 = 0; index2 < 3; index2++) {
					// BlockPos.containing floors the coordinates, so a drill at x = 4.7 tests
					// block columns 3, 4 and 5.
					if ((world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ))).getBlock() == Blocks.BEDROCK
							|| (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ))).getBlock() == LightningModBlocks.GUARDIAN_BLOCK.get() || (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ))).getBlock() == Blocks.END_PORTAL_FRAME
							|| (world.getBlockState(BlockPos.containing(x + offsetX, y + offsetY, z + offsetZ))).getBlock() == Blocks.REINFORCED_DEEPSLATE) {
						nearProtectedBlock = true;
					}
					offsetZ = offsetZ + 1;
				}
				offsetY = offsetY + 1;
			}
			offsetX = offsetX + 1;
		}
		// Only off is written here; nothing in this method sets on back to true.
		if (nearProtectedBlock) {
			entity.getPersistentData().putBoolean("on", false);
		}
		// A missing on key reads as false, so a drill that never had it set does nothing.
		if (entity.getPersistentData().getBooleanOr("on", false)) {
			// The fill is relative to (x, y, z) and covers the 7×7×7 cube of 343 blocks within 3
			// of the drill, turning only water into air. Owner permission lets the command run,
			// and suppressed output keeps it silent.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(), "fill ~3 ~3 ~3 ~-3 ~-3 ~-3 air replace water");
			if (world instanceof Level _level) {
				// The server plays the sound to nearby players, while the client branch plays it
				// only locally; volume is 0.1 and pitch 0.8.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:drill.drill2")), SoundSource.NEUTRAL, (float) 0.1, (float) 0.8);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:drill.drill2")), SoundSource.NEUTRAL, (float) 0.1, (float) 0.8, false);
				}
			}
			// Unbreakable blocks report a destroy speed of -1, so the drill stops digging on them,
			// and each other block of the diamond is tested the same way before it is broken.
			if ((world.getBlockState(BlockPos.containing(x, y - 1, z))).getDestroySpeed(world, BlockPos.containing(x, y - 1, z)) > -1) {
				{
					// Each stage queues the next with a delay of 1, so the pairs break in this
					// order: x ± 1, z ± 1, the diagonals (-1,-1) and (+1,+1), the other two
					// diagonals, x ± 2, z ± 2, and finally the centre. Each outer block is
					// rechecked for a destroy speed above -1 when its stage runs.
					LightningMod.queueServerWork(1, () -> {
						if (world.getBlockState(BlockPos.containing(x - 1, y - 1, z)).getDestroySpeed(world, BlockPos.containing(x - 1, y - 1, z)) > -1) {
							// dropResources spawns the drops at the drill's own position rather
							// than the broken block's, and destroyBlock with false then removes
							// the block without a second set of drops.
							Block.dropResources(world.getBlockState(BlockPos.containing(x - 1, y - 1, z)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
							world.destroyBlock(BlockPos.containing(x - 1, y - 1, z), false);
						}
						if (world.getBlockState(BlockPos.containing(x + 1, y - 1, z)).getDestroySpeed(world, BlockPos.containing(x + 1, y - 1, z)) > -1) {
							Block.dropResources(world.getBlockState(BlockPos.containing(x + 1, y - 1, z)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
							world.destroyBlock(BlockPos.containing(x + 1, y - 1, z), false);
						}
						{
							// Second stage: the blocks at z + 1 and z - 1 in the layer below.
							LightningMod.queueServerWork(1, () -> {
								if (world.getBlockState(BlockPos.containing(x, y - 1, z + 1)).getDestroySpeed(world, BlockPos.containing(x, y - 1, z + 1)) > -1) {
									Block.dropResources(world.getBlockState(BlockPos.containing(x, y - 1, z + 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
									world.destroyBlock(BlockPos.containing(x, y - 1, z + 1), false);
								}
								if (world.getBlockState(BlockPos.containing(x, y - 1, z - 1)).getDestroySpeed(world, BlockPos.containing(x, y - 1, z - 1)) > -1) {
									Block.dropResources(world.getBlockState(BlockPos.containing(x, y - 1, z - 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
									world.destroyBlock(BlockPos.containing(x, y - 1, z - 1), false);
								}
								{
									LightningMod.queueServerWork(1, () -> {
										if (world.getBlockState(BlockPos.containing(x - 1, y - 1, z - 1)).getDestroySpeed(world, BlockPos.containing(x - 1, y - 1, z - 1)) > -1) {
											Block.dropResources(world.getBlockState(BlockPos.containing(x - 1, y - 1, z - 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
											world.destroyBlock(BlockPos.containing(x - 1, y - 1, z - 1), false);
										}
										if (world.getBlockState(BlockPos.containing(x + 1, y - 1, z + 1)).getDestroySpeed(world, BlockPos.containing(x + 1, y - 1, z + 1)) > -1) {
											Block.dropResources(world.getBlockState(BlockPos.containing(x + 1, y - 1, z + 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
											world.destroyBlock(BlockPos.containing(x + 1, y - 1, z + 1), false);
										}
										{
											LightningMod.queueServerWork(1, () -> {
												if (world.getBlockState(BlockPos.containing(x - 1, y - 1, z + 1)).getDestroySpeed(world, BlockPos.containing(x - 1, y - 1, z + 1)) > -1) {
													Block.dropResources(world.getBlockState(BlockPos.containing(x - 1, y - 1, z + 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
													world.destroyBlock(BlockPos.containing(x - 1, y - 1, z + 1), false);
												}
												if (world.getBlockState(BlockPos.containing(x + 1, y - 1, z - 1)).getDestroySpeed(world, BlockPos.containing(x + 1, y - 1, z - 1)) > -1) {
													Block.dropResources(world.getBlockState(BlockPos.containing(x + 1, y - 1, z - 1)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
													world.destroyBlock(BlockPos.containing(x + 1, y - 1, z - 1), false);
												}
												{
													// The fifth stage reaches two blocks out on x, the
													// tips of the diamond; the sixth does the same on z.
													LightningMod.queueServerWork(1, () -> {
														if (world.getBlockState(BlockPos.containing(x + 2, y - 1, z)).getDestroySpeed(world, BlockPos.containing(x + 2, y - 1, z)) > -1) {
															Block.dropResources(world.getBlockState(BlockPos.containing(x + 2, y - 1, z)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
															world.destroyBlock(BlockPos.containing(x + 2, y - 1, z), false);
														}
														if (world.getBlockState(BlockPos.containing(x - 2, y - 1, z)).getDestroySpeed(world, BlockPos.containing(x - 2, y - 1, z)) > -1) {
															Block.dropResources(world.getBlockState(BlockPos.containing(x - 2, y - 1, z)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
															world.destroyBlock(BlockPos.containing(x - 2, y - 1, z), false);
														}
														{
															LightningMod.queueServerWork(1, () -> {
																if (world.getBlockState(BlockPos.containing(x, y - 1, z - 2)).getDestroySpeed(world, BlockPos.containing(x, y - 1, z - 2)) > -1) {
																	Block.dropResources(world.getBlockState(BlockPos.containing(x, y - 1, z - 2)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
																	world.destroyBlock(BlockPos.containing(x, y - 1, z - 2), false);
																}
																if (world.getBlockState(BlockPos.containing(x, y - 1, z + 2)).getDestroySpeed(world, BlockPos.containing(x, y - 1, z + 2)) > -1) {
																	Block.dropResources(world.getBlockState(BlockPos.containing(x, y - 1, z + 2)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
																	world.destroyBlock(BlockPos.containing(x, y - 1, z + 2), false);
																}
																{
																	// The centre block is broken last without a new
																	// destroy-speed test; the test made before the chain
																	// was queued is the only one applied to it.
																	LightningMod.queueServerWork(1, () -> {
																		Block.dropResources(world.getBlockState(BlockPos.containing(x, y - 1, z)), world, BlockPos.containing(x, y, z), (BlockEntity) null);
																		world.destroyBlock(BlockPos.containing(x, y - 1, z), false);
																	});
																}
															});
														}
													});
												}
											});
										}
									});
								}
							});
						}
					});
				}
			}
		}
	}
}
