/*
 * Exercises the mod's event handlers through a running game: damage to a player holding an
 * absorbing item, interactions with entities and beds, held items unlocking recipes, and game
 * rules copied into variables. Each test starts its own game and sets up the world or the held
 * item. It then fires the event through vanilla calls or Actions and reads back player, world or
 * map variables.
 */
package net.mcreator.lightning.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModGameRules;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gamerules.GameRules;

class EventHandlersTest {
	private static LightningModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getData(LightningModVariables.PLAYER_VARIABLES);
	}

	private static void hold(ServerPlayer player, ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
	}

	@Test
	void damageWhileHoldingAnAbsorbingItemCountsEveryHitAndRollsXpUnderTwenty() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		ServerLevel level = player.serverLevel();
		ItemStack held = new ItemStack(LightningModItems.ZIRCON.get());
		// Level 5 of absorbing is put on the zircon so that the handler's hit counting and xp roll
		// apply.
		held.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing"))), 5);
		hold(player, held);
		DamageSource source = new DamageSource(level.holderOrThrow(DamageTypes.MOB_ATTACK));
		for (int i = 0; i < 40; i++)
			player.hurtServer(level, source, 0);
		assertEquals(40, vars(player).xp);
		// level 5 rolls 1 in 2, only for the first 20 hits
		assertTrue(player.totalExperience > 0 && player.totalExperience <= 20);
		// A zircon without the enchantment leaves xp at 40 after another hit.
		hold(player, new ItemStack(LightningModItems.ZIRCON.get()));
		player.hurtServer(level, source, 0);
		assertEquals(40, vars(player).xp);
	}

	@Test
	void aReadyLocatorDiscTagsAnEntityTheSignalFindsAndADisc2Untags() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		Zombie zombie = EntityType.ZOMBIE.create(player.level());
		// The position 5, 70 is what the signal search is expected to store later in ldx and ldy.
		zombie.setPos(5, 70, 7);
		player.level().addFreshEntity(zombie);
		ItemStack disc = new ItemStack(LightningModItems.LOCATOR_DISC.get());
		disc.set(DataComponents.CUSTOM_NAME, Component.literal("Bob"));
		CustomData.update(DataComponents.CUSTOM_DATA, disc, tag -> tag.putBoolean("ready", true));
		hold(player, disc);
		Actions.interactOn(player, zombie, InteractionHand.MAIN_HAND);
		// Tagging writes the disc's display name, the custom name in brackets, as the mark and
		// turns the held item into disc 2 with the same name.
		assertEquals("[Bob]", zombie.getPersistentData().getStringOr("mark", ""));
		ItemStack disc2 = player.getMainHandItem();
		assertSame(LightningModItems.LOCATOR_DISC_2.get(), disc2.getItem());
		assertEquals("[Bob]", disc2.getDisplayName().getString());
		LightningModVariables.MapVariables map = LightningModVariables.MapVariables.get(player.level());
		// Setting ldsignal to the mark makes the next tick find the zombie and store its position,
		// with dimen expected to be 1 while the zombie is in the overworld.
		map.ldsignal = "[Bob]";
		game.tick(1);
		assertEquals(5, map.ldx);
		assertEquals(70, map.ldy);
		assertEquals(1, map.dimen);
		// The new disc 2 needs its own ready flag before the second interaction.
		CustomData.update(DataComponents.CUSTOM_DATA, disc2, tag -> tag.putBoolean("ready", true));
		Actions.interactOn(player, zombie, InteractionHand.MAIN_HAND);
		// Untagging replaces the mark with a fixed string rather than removing the key, and the
		// hand goes back to a plain locator disc.
		assertEquals("13u8neu81o2lsujn98usnshi182hsc1u8sunzs2h", zombie.getPersistentData().getStringOr("mark", ""));
		assertSame(LightningModItems.LOCATOR_DISC.get(), player.getMainHandItem().getItem());
	}

	@Test
	void rightClickingABedStoresTheDimension() {
		Launcher game = Launcher.start();
		ServerLevel nether = game.server.getLevel(Level.NETHER);
		// The player is moved to the nether first, where using the bed is expected to store 1.
		game.server.getPlayerList().changeDimension(game.player, nether);
		BlockPos bed = new BlockPos(0, 64, 0);
		nether.setBlock(bed, Blocks.RED_BED.defaultBlockState(), 3);
		nether.setBlock(bed.above(), Blocks.DIORITE.defaultBlockState(), 3);
		// Using the diorite above the bed leaves dimension at 0; only using the bed block itself
		// stores 1.
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, bed.above(), Direction.UP);
		assertEquals(0, vars(game.player).dimension);
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, bed, Direction.UP);
		assertEquals(1, vars(game.player).dimension);
	}

	@Test
	void holdingANamedItemUnlocksItsRecipes() {
		Launcher game = Launcher.start();
		hold(game.player, new ItemStack(LightningModItems.ZIRCON_PLATE.get()));
		game.tick(1);
		// Recipe ids are compared by path only, and the exact set shows that one tick in hand
		// unlocks these eight and no others.
		Set<String> unlocked = game.player.recipes.stream().map(key -> key.location().getPath()).collect(Collectors.toSet());
		assertEquals(Set.of("gun", "sb", "hamm", "scytherecipe", "staff_recipe", "seek", "starvetotem", "holding_totem"), unlocked);
	}

	@Test
	void changedGameRulesReachTheirVariablesOnTheNextTick() {
		Launcher game = Launcher.start();
		GameRules rules = game.server.getGameRules();
		// Each rule is set through GameRules together with the server; the values show up in the
		// variables only after one tick, and the two boolean rules are expected to set both sa and
		// sh.
		rules.set(LightningModGameRules.CRYSTAL_PEARL_MAX.get(), 7, game.server);
		rules.set(LightningModGameRules.CONVERY_MAX_SPEED.get(), 3, game.server);
		rules.set(LightningModGameRules.SAPPHIRE_BLADE_NERF.get(), true, game.server);
		rules.set(LightningModGameRules.STAFF_HOMING.get(), true, game.server);
		game.tick(1);
		LightningModVariables.PlayerVariables vars = vars(game.player);
		assertEquals(7, vars.cpm);
		assertEquals(3, LightningModVariables.WorldVariables.get(game.player.level()).cvm);
		assertTrue(vars.sa && vars.sh);
	}
}
