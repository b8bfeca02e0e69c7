/*
 * Spawns the mod's creatures in a started game, sets up the blocks and persistent data around
 * them, then advances ticks and checks their movement, block changes, effects, animations and
 * spawn rules. Two private helpers cover spawning at an exact block and placing a block. The first
 * test runs several creatures side by side at positions tens of blocks apart, so each can be
 * checked on its own after the same ticks.
 */
package net.mcreator.lightning.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class CreaturesTest {
	/**
	 * Spawns on the player's server level with the spawn-item-use reason and returns the typed
	 * entity, so tests can read its data and motion afterwards.
	 */
	private static <T extends Entity> T spawn(Launcher game, EntityType<T> type, int x, int y, int z) {
		return type.spawn(game.player.serverLevel(), new BlockPos(x, y, z), EntitySpawnReason.SPAWN_ITEM_USE);
	}

	private static void setBlock(Launcher game, int x, int y, int z, net.minecraft.world.level.block.Block block) {
		// Flag 3 sends a block update to neighbours and sends the change to clients.
		game.player.level().setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	@Test
	void eachCreatureRunsItsProceduresFromItsTriggers() {
		Launcher game = Launcher.start();
		Drill2Entity drill = spawn(game, LightningModEntities.DRILL_2.get(), 40, 5, 0);
		// Turns the drill on through its persistent data; the guardian test below expects this
		// same flag to be cleared when the drill stops.
		drill.getPersistentData().putBoolean("on", true);
		setBlock(game, 40, 4, 0, Blocks.DIORITE);
		setBlock(game, 42, 4, 0, Blocks.DIORITE);
		// Bedrock on the other side checks that the drill leaves it in place while both diorite
		// blocks below and beside it are cleared.
		setBlock(game, 38, 4, 0, Blocks.BEDROCK);
		QuadropiscesEntity fish = spawn(game, LightningModEntities.QUADROPISCES.get(), 0, -8, 3);
		// The water goes into the fish's own block after it has spawned there.
		setBlock(game, 0, -8, 3, Blocks.WATER);
		SeekerBulletEntity bullet = spawn(game, LightningModEntities.SEEKER_BULLET.get(), -40, 0, 0);
		// Eight ticks drive the drill, the fish and the bullet together.
		game.tick(8);
		assertTrue(game.player.level().isEmptyBlock(new BlockPos(40, 4, 0)) && game.player.level().isEmptyBlock(new BlockPos(42, 4, 0)));
		assertSame(Blocks.BEDROCK, game.player.level().getBlockState(new BlockPos(38, 4, 0)).getBlock());
		// in water below y 0, 8 under the player: pushed towards them and up by 2 + 2.5 a tick
		assertTrue(fish.getDeltaMovement().y > 36 && fish.getDeltaMovement().z < 0);
		// After the same 8 ticks the bullet's z speed must be 8/12, about 0.667, checked to within
		// 1e-9.
		assertEquals(8 / 12.0, bullet.getDeltaMovement().z, 1e-9);

		QuadrosaurEntity quadrosaur = spawn(game, LightningModEntities.QUADROSAUR.get(), 0, 0, -20);
		CreatureEntityEntity creature = spawn(game, LightningModEntities.CREATURE_ENTITY.get(), 0, 0, -25);
		// After both hits the quadrosaur must carry its 'mad' flag and the player must have
		// blindness at amplifier 1.
		Actions.attack(game.player, quadrosaur);
		Actions.attack(game.player, creature);
		assertTrue(quadrosaur.getPersistentData().getBooleanOr("mad", false));
		assertEquals(1, game.player.getEffect(MobEffects.BLINDNESS).getAmplifier());

		// Two zombies 6 blocks apart along z; the one next to the blade must lose health while the
		// other keeps its 4, so the blade's damage does not reach 6 blocks away.
		Zombie hit = spawn(game, EntityType.ZOMBIE, -20, 0, 20), near = spawn(game, EntityType.ZOMBIE, -20, 0, 26);
		Blade2Entity blade = spawn(game, LightningModEntities.BLADE_2.get(), -22, 0, 20);
		// The blade gets the player as owner and a speed of 1 block a tick towards +x, 2 blocks
		// short of the first zombie.
		blade.setOwner(game.player);
		blade.setDeltaMovement(1, 0, 0);
		PathEntity path = spawn(game, LightningModEntities.PATH.get(), 20, 3, 20);
		// Path target 10 blocks along +x from where it spawned, so after two ticks it must be
		// heading there and still present.
		path.getPersistentData().putDouble("x", 30);
		path.getPersistentData().putDouble("y", 3);
		path.getPersistentData().putDouble("z", 20.5);
		game.tick(2);
		// Within 2 ticks the blade has hit and is gone.
		assertTrue(blade.isRemoved());
		assertTrue(hit.getHealth() < 4 && near.getHealth() == 4);
		assertTrue(path.getDeltaMovement().x > 0 && !path.isRemoved());
	}

	@Test
	void drillStopsNextToAGuardianBlock() {
		Launcher game = Launcher.start();
		Drill2Entity drill = spawn(game, LightningModEntities.DRILL_2.get(), 0, 5, 0);
		drill.getPersistentData().putBoolean("on", true);
		setBlock(game, 0, 4, 0, Blocks.DIORITE);
		// The guardian block is one block off on each horizontal axis and one above the drill; the
		// drill must switch itself off and leave the diorite under it.
		setBlock(game, 1, 6, 1, LightningModBlocks.GUARDIAN_BLOCK.get());
		game.tick(8);
		assertFalse(drill.getPersistentData().getBooleanOr("on", true));
		assertFalse(game.player.level().isEmptyBlock(new BlockPos(0, 4, 0)));
	}

	@Test
	void quadrosaurIdlesWhileStillAndWalksWhileMovingOnTheClient() {
		Launcher game = Launcher.start();
		QuadrosaurEntity quadrosaur = spawn(game, LightningModEntities.QUADROSAUR.get(), 0, 0, 5);
		game.tick(1);
		// Animation states are read from the client copy, looked up by id in the client level
		// after one tick.
		QuadrosaurEntity copy = (QuadrosaurEntity) Minecraft.getInstance().level.getEntity(quadrosaur.getId());
		assertTrue(copy.animationState0.isStarted() && !copy.animationState1.isStarted());
		// Motion is set on the server entity, and the client copy's animation is checked a tick
		// later.
		quadrosaur.setDeltaMovement(0.2, 0.1, 0);
		game.tick(1);
		assertTrue(!copy.animationState0.isStarted() && copy.animationState1.isStarted());
		// z motion is not looked at: moving along z alone idles
		quadrosaur.setDeltaMovement(0, 0, 0.2);
		game.tick(1);
		assertTrue(copy.animationState0.isStarted() && !copy.animationState1.isStarted());
	}

	@Test
	void quadrosaurSpawnsRarelyAndOnlyOverWaterWithNoOtherNear() {
		Launcher game = Launcher.start();
		ServerLevel level = game.player.serverLevel();
		EntityType<QuadrosaurEntity> type = LightningModEntities.QUADROSAUR.get();
		// The block two below over is water; dry has nothing placed under it.
		BlockPos over = new BlockPos(0, 10, 0), dry = new BlockPos(10, 10, 0);
		setBlock(game, 0, 8, 0, Blocks.WATER);
		RandomSource random = RandomSource.create();
		// 20000 tries must pass at least once at the watery spot and 100 tries must fail at least
		// once, so spawning there is possible but not certain.
		assertTrue(IntStream.range(0, 20000).anyMatch(i -> SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, over, random)));
		assertTrue(IntStream.range(0, 100).anyMatch(i -> !SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, over, random)));
		// No pass in 20000 tries at the dry spot.
		assertFalse(IntStream.range(0, 20000).anyMatch(i -> SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, dry, random)));
		// Another quadrosaur 300 blocks away is enough to stop any spawn at the watery spot.
		spawn(game, type, 300, 0, 0);
		assertFalse(IntStream.range(0, 20000).anyMatch(i -> SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, over, random)));
	}

	@Test
	void pathGoesOnceWithinHalfABlockOfItsTarget() {
		Launcher game = Launcher.start();
		PathEntity path = spawn(game, LightningModEntities.PATH.get(), 20, 3, 20);
		// Spawned at block (20, 3, 20) the path stands at (20.5, 3, 20.5), so this target is 0.2,
		// 0.5 and 0.2 away on each axis, a y gap of exactly half a block.
		path.getPersistentData().putDouble("x", 20.7);
		path.getPersistentData().putDouble("y", 2.5);
		path.getPersistentData().putDouble("z", 20.7);
		game.tick(1);
		assertTrue(path.isRemoved());
		// It is removed without moving first: its position is still the block centre it spawned
		// at.
		assertEquals(new Vec3(20.5, 3, 20.5), path.position());
	}
}
