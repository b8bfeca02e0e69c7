/*
 * Drives a tamed zircon golem through its menu buttons and synced data flags, then checks its
 * target, sorting into a nearby barrel, happiness and level, damage, saving, and putting changed
 * blocks back. ownedGolem is the setup every test shares: it spawns and tames the golem and opens
 * its menu, and the button clicks that follow depend on that menu being open. sortInto builds on
 * it by handing the golem items, pointing its stored x, y and z at a barrel and unlocking sorting
 * before the click. Each test sets a flag, ticks, clicks, then ticks again before checking.
 */
package net.mcreator.lightning.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.world.inventory.ZgolemMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.transfer.item.ItemUtil;

class ZirconGolemEntityTest {
	// A golem tamed by the player, two blocks from them, with its screen open.
	private static ZirconGolemEntity ownedGolem(Launcher game) {
		// Two blocks east of the player keeps the golem within reach of the interaction and of the
		// owner-near checks used by the happiness test.
		ZirconGolemEntity golem = LightningModEntities.ZIRCON_GOLEM.get().spawn(game.player.serverLevel(), game.player.blockPosition().offset(2, 0, 0), EntitySpawnReason.SPAWN_ITEM_USE);
		golem.tame(game.player);
		// Interacting with the tamed golem opens its menu; the first test checks that the client
		// then has a ZgolemMenu open.
		Actions.interactOn(game.player, golem, InteractionHand.MAIN_HAND);
		game.tick(1);
		return golem;
	}

	// An item dropped at the golem's feet, which it takes in once its pickup delay of 10 ticks is over.
	private static void give(ZirconGolemEntity golem, ItemStack stack) {
		// spawnAtLocation needs a server level, so the golem's level is cast.
		golem.spawnAtLocation((ServerLevel) golem.level(), stack);
	}

	// A barrel beside the golem with that stack in slot 1, two glowstone dust given to the golem,
	// then sorting unlocked and clicked, and one tick of sorting.
	private static Container sortInto(Launcher game, ZirconGolemEntity golem, ItemStack inChest) {
		BlockPos chest = golem.blockPosition().offset(0, 0, -2);
		game.player.level().setBlock(chest, LightningModBlocks.ZIRCON_BARREL.get().defaultBlockState(), 3);
		Container barrel = (Container) game.player.level().getBlockEntity(chest);
		barrel.setItem(1, inChest);
		give(golem, new ItemStack(Items.GLOWSTONE_DUST, 2));
		// Eleven ticks cover the 10-tick pickup delay, so the golem holds the two dust before
		// sorting starts.
		game.tick(11);
		// The barrel's position is stored as whole block coordinates in the golem's persistent
		// data.
		golem.getPersistentData().putDouble("x", chest.getX());
		golem.getPersistentData().putDouble("y", chest.getY());
		golem.getPersistentData().putDouble("z", chest.getZ());
		// DATA_sorbs unlocks sorting; a tick passes before the button is clicked, and another
		// after it for the sort to run.
		golem.getEntityData().set(ZirconGolemEntity.DATA_sorbs, true);
		game.tick(1);
		Actions.clickButton(game.player, "button_sort_chests");
		game.tick(1);
		return barrel;
	}

	@Test
	void ownedGolemOpensItsMenuAttacksInAttackModeAndUnloadsIntoItsChest() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		assertInstanceOf(ZgolemMenu.class, Minecraft.getInstance().player.containerMenu);
		assertTrue(Minecraft.getInstance().player.containerMenu.stillValid(Minecraft.getInstance().player));
		// A zombie two blocks from the golem on the side away from where sortInto later puts the
		// barrel.
		Zombie zombie = EntityType.ZOMBIE.spawn(game.player.serverLevel(), golem.blockPosition().offset(0, 0, 2), EntitySpawnReason.NATURAL);
		game.tick(1);
		// With attack mode neither unlocked nor chosen, the golem leaves the zombie alone.
		assertNull(golem.getTarget());
		// DATA_atbs unlocks attack mode; the target is set only after the button click that
		// follows.
		golem.getEntityData().set(ZirconGolemEntity.DATA_atbs, true);
		game.tick(1);
		Actions.clickButton(game.player, "button_attack_mobs");
		game.tick(1);
		assertSame(zombie, golem.getTarget());
		// Right after targeting the zombie still has 10 health.
		assertEquals(10, zombie.getHealth());

		// Sorting clears the target and adds the golem's 2 dust to the 1 in slot 1, giving 3, and
		// leaves the golem's first slot empty.
		Container barrel = sortInto(game, golem, new ItemStack(Items.GLOWSTONE_DUST));
		assertNull(golem.getTarget());
		assertEquals(3, barrel.getItem(1).getCount());
		assertTrue(ItemUtil.getStack(golem.getCombinedInventory(), 0).isEmpty());
	}

	@Test
	void inChestModeItMergesOnlyIntoAStackWithTheSameComponents() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		ItemStack named = new ItemStack(Items.GLOWSTONE_DUST);
		named.set(DataComponents.CUSTOM_NAME, Component.literal("Kept"));
		// A custom name gives the barrel's stack different components, so the golem's 2 dust stay
		// with the golem and the named stack keeps its count of 1.
		ItemStack kept = sortInto(game, golem, named).getItem(1);
		assertEquals("Kept", kept.getHoverName().getString());
		assertEquals(1, kept.getCount());
		assertEquals(2, ItemUtil.getStack(golem.getCombinedInventory(), 0).getCount());
	}

	@Test
	void warmthGrowsWithItsOwnerNearAndLevelsUpPastTheLastBand() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		int before = golem.getEntityData().get(ZirconGolemEntity.DATA_happiness);
		// Ten ticks with its owner standing two blocks away.
		game.tick(10);
		// player near +1, owner +1 per tick; the fractional gains truncate away
		assertEquals(before + 20, golem.getEntityData().get(ZirconGolemEntity.DATA_happiness));
		// Sneaking raises the gain: two more ticks add 12, so 6 a tick against 2 a tick before.
		game.player.setShiftKeyDown(true);
		game.tick(2);
		assertEquals(before + 32, golem.getEntityData().get(ZirconGolemEntity.DATA_happiness));
		// A happiness far past the last band moves the golem to level 1, warmness 5 and sets its
		// point flag within one tick.
		golem.getEntityData().set(ZirconGolemEntity.DATA_happiness, 100000);
		game.tick(1);
		assertEquals(1, golem.getEntityData().get(ZirconGolemEntity.DATA_level));
		assertEquals(5, golem.getEntityData().get(ZirconGolemEntity.DATA_warmness));
		assertTrue(golem.getEntityData().get(ZirconGolemEntity.DATA_point));
	}

	@Test
	void ownersBlowCostsHappinessWhileFireCactusAndDrowningDoNoDamage() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		int happiness = golem.getEntityData().get(ZirconGolemEntity.DATA_happiness);
		// One blow from the owner costs exactly 10000 happiness and does some damage, taking
		// health under the 800 maximum.
		Actions.attack(game.player, golem);
		assertEquals(happiness - 10000, golem.getEntityData().get(ZirconGolemEntity.DATA_happiness));
		float health = golem.getHealth();
		assertTrue(health < 800);
		// hurtServer returns false for each of these sources, and health stays where the blow left
		// it.
		for (ResourceKey<DamageType> type : new ResourceKey[] { DamageTypes.IN_FIRE, DamageTypes.CACTUS, DamageTypes.DROWN })
			assertFalse(golem.hurtServer(game.player.serverLevel(), new DamageSource(golem.level().holderOrThrow(type)), 5));
		assertEquals(health, golem.getHealth());
	}

	@Test
	void flagsOwnerAndStorageSurviveSaveAndLoad() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		// Flags go into both the synced data and the persistent data, so both are checked after
		// loading.
		golem.getEntityData().set(ZirconGolemEntity.DATA_fixbs, true);
		golem.getEntityData().set(ZirconGolemEntity.DATA_level, 4);
		golem.getPersistentData().putBoolean("attack", true);
		// Five dust dropped; one tick is inside the pickup delay, so the golem's first slot is
		// still empty.
		give(golem, new ItemStack(Items.GLOWSTONE_DUST, 5));
		game.tick(1);
		assertTrue(ItemUtil.getStack(golem.getCombinedInventory(), 0).isEmpty());
		// Ten more ticks let the pickup finish before the restart.
		game.tick(10);
		game = game.restart();
		// The loaded golem is found inside the old bounding box, so it must come back where it
		// stood.
		ZirconGolemEntity loaded = game.player.level().getEntitiesOfClass(ZirconGolemEntity.class, golem.getBoundingBox()).get(0);
		assertTrue(loaded.getEntityData().get(ZirconGolemEntity.DATA_fixbs) && loaded.getPersistentData().getBooleanOr("attack", false));
		assertEquals(4, loaded.getEntityData().get(ZirconGolemEntity.DATA_level));
		assertEquals(5, ItemUtil.getStack(loaded.getCombinedInventory(), 0).getCount());
		assertTrue(loaded.isOwnedBy(game.player));
	}

	@Test
	void inFixModeItPutsBackWhatThePlayerChangesInItsRangeOnly() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = ownedGolem(game);
		golem.getEntityData().set(ZirconGolemEntity.DATA_fixbs, true);
		Level level = game.player.level();
		BlockPos at = game.player.blockPosition();
		// near the golem but more than 2 blocks from the player, who would hold it back
		BlockPos lever = at.offset(4, 0, 0), door = at.offset(3, 0, 2), far = at.offset(20, 0, 0);
		for (BlockPos pos : new BlockPos[] { lever, far })
			level.setBlock(pos, Blocks.LEVER.defaultBlockState(), 3);
		level.setBlock(door, Blocks.OAK_DOOR.defaultBlockState(), 3);
		game.tick(1);
		// After the reset, the doors button puts doors in the golem's care; levers follow later.
		Actions.clickButton(game.player, "button_reset_things");
		Actions.clickButton(game.player, "button_doors");
		// levers are not yet in its care, so this scan finds nothing and the golem rests
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, lever, Direction.UP);
		game.tick(1);
		// Levers now count too; the lever 20 blocks away is flipped to show that changes out of
		// range are left alone.
		Actions.clickButton(game.player, "button_levers");
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, far, Direction.UP);
		game.tick(5);
		// Five ticks on, the near lever still shows the flip made while the golem rested.
		assertNotEquals(Blocks.LEVER.defaultBlockState(), level.getBlockState(lever));
		// Opening the door in range wakes the golem again.
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, door, Direction.UP);
		assertNotEquals(Blocks.OAK_DOOR.defaultBlockState(), level.getBlockState(door));
		game.tick(5);
		// This time the scan puts back both the door and the lever flipped earlier.
		assertEquals(Blocks.LEVER.defaultBlockState(), level.getBlockState(lever));
		assertEquals(Blocks.OAK_DOOR.defaultBlockState(), level.getBlockState(door));
	}
}
