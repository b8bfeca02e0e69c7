/*
 * Checks the zircon golem's screen and the server handling of its buttons. open starts a game,
 * creates a golem two blocks from the player, tames it when asked, adds it and right-clicks it.
 * set writes one synched flag and then ticks so the client screen can follow it. click waits a
 * chosen number of ticks after the button, and flag reads the golem's persistent booleans. Some
 * tests call ZgolemButtonMessage.handleButtonAction directly with numeric ids to test the server
 * side without the screen.
 */
package net.mcreator.lightning.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.network.ZgolemButtonMessage;
import net.mcreator.lightning.procedures.Heartcondit1Procedure;
import net.mcreator.lightning.procedures.Heartcondit4Procedure;
import net.mcreator.lightning.procedures.Heartcondit6Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class ZgolemScreenTest {
	/**
	 * Both fields are assigned by open, which every test calls first.
	 */
	private Launcher game;
	private ZirconGolemEntity golem;

	// A golem two blocks from the player, tamed by them when owned, its screen opened by a right-click.
	private void open(boolean owned) {
		game = Launcher.start();
		golem = LightningModEntities.ZIRCON_GOLEM.get().create(game.player.level());
		golem.setPos(game.player.getX() + 2, game.player.getY(), game.player.getZ());
		// Taming happens before the golem is added, so it already has the player as owner when it
		// enters the level.
		if (owned)
			golem.tame(game.player);
		game.player.level().addFreshEntity(golem);
		Actions.interactOn(game.player, golem, InteractionHand.MAIN_HAND);
		game.tick(1);
	}

	private boolean shown(String button) {
		// Matches only visible widgets whose message ends with a dot and the exact button name, as
		// in the other screen tests.
		return Minecraft.getInstance().screen.children().stream().anyMatch(w -> w.visible && w.message.getString().endsWith("." + button));
	}

	private void set(EntityDataAccessor<Boolean> field, boolean value) {
		golem.getEntityData().set(field, value);
		// The tick lets the changed synched value reach the client, whose screen decides what to
		// show.
		game.tick(1);
	}

	// A click, then the given ticks for the screen to show the buttons the new state calls for.
	private void click(String button, int ticks) {
		Actions.clickButton(game.player, button);
		game.tick(ticks);
	}

	private boolean flag(String key) {
		// A key that was never stored reads as false.
		return golem.getPersistentData().getBooleanOr(key, false);
	}

	@Test
	void rightClickOpensTheScreenWhoseButtonsFollowTheGolem() {
		open(true);
		assertInstanceOf(ZgolemScreen.class, Minecraft.getInstance().screen);
		assertTrue(shown("button_roam"));
		assertFalse(shown("button_follow_me") || shown("button_fol"));
		set(ZirconGolemEntity.DATA_point, true);
		assertTrue(shown("button_fol") && shown("button_sor"));
		set(ZirconGolemEntity.DATA_fbs, true);
		assertTrue(shown("button_follow_me"));
		assertFalse(shown("button_fol"));
		// The procedures read the client level at the player's position. With warmness 3,
		// Heartcondit4 returns true and Heartcondit1 and Heartcondit6 return false.
		golem.getEntityData().set(ZirconGolemEntity.DATA_warmness, 3);
		Level client = Minecraft.getInstance().level;
		BlockPos at = game.player.blockPosition();
		assertTrue(Heartcondit4Procedure.execute(client, at.getX(), at.getY(), at.getZ()));
		assertFalse(Heartcondit1Procedure.execute(client, at.getX(), at.getY(), at.getZ()) || Heartcondit6Procedure.execute(client, at.getX(), at.getY(), at.getZ()));
	}

	@Test
	void eachModeButtonSetsItsModeAndClearsTheOthers() {
		open(true);
		// All ten abilities are unlocked first, so every mode button can be clicked.
		for (EntityDataAccessor<Boolean> ability : List.of(ZirconGolemEntity.DATA_fbs, ZirconGolemEntity.DATA_frbs, ZirconGolemEntity.DATA_atbs, ZirconGolemEntity.DATA_smbs, ZirconGolemEntity.DATA_brbs, ZirconGolemEntity.DATA_bribs,
				ZirconGolemEntity.DATA_mibs, ZirconGolemEntity.DATA_harbs, ZirconGolemEntity.DATA_fixbs, ZirconGolemEntity.DATA_sorbs))
			set(ability, true);
		List<String> modes = List.of("follow", "attack", "mine", "dig", "crop", "smelt", "bridge", "fix", "chest", "move");
		String[][] clicks = { { "button_follow_me", "follow" }, { "button_attack_mobs", "attack" }, { "button_mine_ores", "mine" }, { "button_harvest_crops", "dig" }, { "button_harvest_crops1", "crop" },
				{ "button_smelt_items", "smelt" }, { "button_refill_me", "bridge" }, { "button_reset_things", "fix" }, { "button_sort_chests", "chest" }, { "button_freeze", "move" }, { "button_roam", null } };
		for (String[] c : clicks) {
			// No tick is waited: the flags must change at the click itself. After each click
			// exactly the one matching mode is true.
			click(c[0], 0);
			for (String mode : modes)
				assertEquals(mode.equals(c[1]), flag(mode), c[0] + " -> " + mode);
		}
		// After roam the synched move flag is false as well.
		assertFalse(golem.getEntityData().get(ZirconGolemEntity.DATA_move));
	}

	@Test
	void upgradesSpendThePointAndSettingsSwitchBothWays() {
		open(true);
		set(ZirconGolemEntity.DATA_point, true);
		// Spending the point on fix sets DATA_fixbs, clears DATA_point and hides fol again.
		click("button_fix", 1);
		assertTrue(golem.getEntityData().get(ZirconGolemEntity.DATA_fixbs));
		assertFalse(golem.getEntityData().get(ZirconGolemEntity.DATA_point) || shown("button_fol"));
		set(ZirconGolemEntity.DATA_chest, true);
		// Each row gives the button that switches on, the one that switches off and the flag.
		// Doors, trapdoors, levers and fence gates use one button both ways.
		String[][] toggles = { { "button_doors", "button_doors", "doors" }, { "button_trapdoors", "button_trapdoors", "trapdoors" }, { "button_levers", "button_levers", "levers" },
				{ "button_fencegates", "button_fencegates", "fencegates" }, { "button_guess_on", "button_guess_off", "guess" }, { "button_lock", "button_unlock", "lock" },
				{ "button_unload_items_on", "button_unload_items_off", "drop" } };
		for (String[] t : toggles) {
			click(t[0], 1);
			assertTrue(flag(t[2]), t[0]);
			click(t[1], 1);
			assertFalse(flag(t[2]), t[1]);
		}
		// public and private set and clear the synched DATA_shared rather than a persistent flag.
		click("button_public", 1);
		assertTrue(golem.getEntityData().get(ZirconGolemEntity.DATA_shared));
		click("button_private", 1);
		assertFalse(golem.getEntityData().get(ZirconGolemEntity.DATA_shared));
	}

	@Test
	void deconstructTurnsTheGolemBackIntoItsBlocksAndClosesTheScreen() {
		open(true);
		BlockPos feet = golem.blockPosition();
		// With no tick waited, the golem is already removed and the screen already closed.
		click("button_deconstruct", 0);
		assertTrue(golem.isRemoved());
		// From the feet upward the golem leaves a zircon block, a compressed deepslate block and a
		// carved pumpkin.
		assertEquals(LightningModBlocks.ZIRCON_BLOCK.get(), game.player.level().getBlockState(feet).getBlock());
		assertEquals(LightningModBlocks.COMPRESSED_DEEPSLATE_BLOCK.get(), game.player.level().getBlockState(feet.above()).getBlock());
		assertEquals(Blocks.CARVED_PUMPKIN, game.player.level().getBlockState(feet.above().above()).getBlock());
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void modeButtonsAndDeconstructDoNothingOnceTheGolemHasWalkedAway() {
		open(true);
		// The golem is moved 20 blocks further away, and each listed id is sent without a screen.
		golem.setPos(golem.getX() + 20, golem.getY(), golem.getZ());
		BlockPos at = game.player.blockPosition();
		for (int button : new int[] { 0, 1, 2, 3, 4, 5, 7, 11, 12, 13, 19, 24 })
			ZgolemButtonMessage.handleButtonAction(game.player, button, at.getX(), at.getY(), at.getZ());
		// None of these ids removes the golem or sets follow, attack or chest at that distance.
		assertFalse(golem.isRemoved() || flag("follow") || flag("attack") || flag("chest"));
	}

	@Test
	void onlyTheOwnerOrAnyoneOnceSharedGetsTheButtons() {
		open(false);
		// Neither owned nor shared, the golem offers no buttons.
		assertFalse(shown("button_roam") || shown("button_lock"));
		set(ZirconGolemEntity.DATA_shared, true);
		// Sharing brings back roam, but lock stays hidden from anyone who is not the owner.
		assertTrue(shown("button_roam"));
		assertFalse(shown("button_lock"));
	}

	@Test
	void anUpgradeWithoutAPointUnlocksNothing() {
		open(true);
		BlockPos at = game.player.blockPosition();
		// Button 25 is pressed while DATA_point is unset.
		ZgolemButtonMessage.handleButtonAction(game.player, 25, at.getX(), at.getY(), at.getZ());
		assertFalse(golem.getEntityData().get(ZirconGolemEntity.DATA_fbs));
	}
}
