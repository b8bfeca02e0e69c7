/*
 * Checks what mod blocks do when a player places them, stands on them or starts to break them,
 * each test in a freshly started game. placeOnGround puts diorite at GROUND and has the player use
 * the held item on its top face, so the placed block lands at GROUND.above(). The conveyer and
 * redstone base checks rely on that helper. The light check sets its block directly and starts
 * breaking it twice.
 */
package net.mcreator.lightning.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.mcreator.lightning.network.LightningModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class BlockHooksTest {
	/**
	 * The placed block sits at y 64, so its top is at y 65, where the conveyer test stands the
	 * player.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 0);

	// The player, turned to yaw yRot, places the item on top of the ground block.
	private static void placeOnGround(Launcher game, ItemStack stack, float yRot) {
		// Flag 3 updates neighbours and sends the change to clients, so the player uses a block
		// that exists on both sides.
		game.server.overworld().setBlock(GROUND, Blocks.DIORITE.defaultBlockState(), 3);
		// The yaw decides which way a placed directional block faces.
		game.player.setYRot(yRot);
		game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, GROUND, Direction.UP);
	}

	@Test
	void aConveyerPushesWhatStandsOnItTheWayItFaces() {
		Launcher game = Launcher.start();
		// Yaw -90 looks toward +X, and the assertion shows the conveyer takes that heading as
		// EAST.
		placeOnGround(game, new ItemStack(LightningModItems.CONVEYER.get()), -90);
		assertEquals(Direction.EAST, game.server.overworld().getBlockState(GROUND.above()).getValue(ConveyerBlock.FACING));
		game.player.setPos(0.5, 65, 0.5);
		Actions.stepOn(game.player);
		// Standing on it gives a push of 0.08 along +X only, which matches the EAST facing, with
		// no vertical or Z motion.
		assertEquals(new Vec3(0.08, 0, 0), game.player.getDeltaMovement());
	}

	@Test
	void startingToBreakALightBlockTogglesLightpos() {
		Launcher game = Launcher.start();
		game.server.overworld().setBlock(GROUND, LightningModBlocks.LIGHT.get().defaultBlockState(), 3);
		// Each start of breaking flips lightpos, so two starts bring it back to false.
		Actions.startDestroyBlock(game.player, GROUND);
		assertTrue(game.player.getData(LightningModVariables.PLAYER_VARIABLES).lightpos);
		Actions.startDestroyBlock(game.player, GROUND);
		assertFalse(game.player.getData(LightningModVariables.PLAYER_VARIABLES).lightpos);
	}

	@Test
	void aRedstoneBasePlacedByAPlayerResetsRemote() {
		Launcher game = Launcher.start();
		// A value other than "none" is planted so that a reset can be seen.
		MapVariables.get(game.server.overworld()).remote = "12";
		// set by code, not placed by anyone: no reset
		game.server.overworld().setBlock(new BlockPos(0, 70, 0), LightningModBlocks.REDSTONE_BASE.get().defaultBlockState(), 3);
		assertEquals("12", MapVariables.get(game.server.overworld()).remote);
		// Placing by item counts as placed by a player, which sets remote back to "none".
		placeOnGround(game, new ItemStack(LightningModItems.REDSTONE_BASE.get()), 0);
		assertEquals("none", MapVariables.get(game.server.overworld()).remote);
	}
}
