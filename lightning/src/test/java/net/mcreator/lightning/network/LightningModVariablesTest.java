/*
 * Checks how the mod's player, world and map variables reach the client and persist. Tests change
 * server-side values, then tick, restart, respawn or change dimension, and compare the result with
 * the copy on the client player or the static clientSide instances.
 */
package net.mcreator.lightning.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables.MapVariables;
import net.mcreator.lightning.network.LightningModVariables.PlayerVariables;
import net.mcreator.lightning.network.LightningModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

class LightningModVariablesTest {
	private static PlayerVariables client() {
		// Reads the variables attached to the client-side player, so whatever it returns is what
		// the server has sent.
		return Minecraft.getInstance().player.getData(LightningModVariables.PLAYER_VARIABLES);
	}

	@Test
	void playerVariablesReachTheClientOnTheNextTickAndSurviveARestart() {
		Launcher game = Launcher.start();
		PlayerVariables vars = game.player.getData(LightningModVariables.PLAYER_VARIABLES);
		vars.xp = 7;
		vars.temp = new ItemStack(Items.GLOWSTONE_DUST, 2);
		// The client still reads 0 before markSyncDirty, so changing a field alone sends nothing;
		// the dirty mark makes the next tick send it.
		assertEquals(0, client().xp);
		vars.markSyncDirty();
		game.tick(1);
		assertEquals(7, client().xp);
		// login after a restart: loaded from the saved player and sent at once
		vars.ticking = 4;
		game = game.restart();
		assertEquals(4, client().ticking);
		assertEquals(2, client().temp.getCount());
		assertEquals(7, game.player.getData(LightningModVariables.PLAYER_VARIABLES).xp);
	}

	@Test
	void respawnAndDimensionChangeSendThePlayerVariables() {
		Launcher game = Launcher.start();
		game.player.getData(LightningModVariables.PLAYER_VARIABLES).db = 3;
		// Both changeDimension and respawn are expected to send the variables at once, with no
		// tick between the change and the assert.
		game.server.getPlayerList().changeDimension(game.player, game.server.getLevel(Level.NETHER));
		assertEquals(3, client().db);
		game.player.getData(LightningModVariables.PLAYER_VARIABLES).ticking = 5;
		game.server.getPlayerList().respawn(game.player, false);
		assertEquals(5, client().ticking);
	}

	@Test
	void cloneKeepsTheSecondGroupOnlyWhenNotADeath() {
		Launcher game = Launcher.start();
		PlayerVariables vars = game.player.getData(LightningModVariables.PLAYER_VARIABLES);
		vars.ticking = 2;
		vars.xp = 9;
		// Respawning with true keeps both ticking and xp; the later respawn with false keeps
		// ticking but resets xp to 0.
		PlayerVariables afterEnd = game.server.getPlayerList().respawn(game.player, true).getData(LightningModVariables.PLAYER_VARIABLES);
		assertEquals(2, afterEnd.ticking);
		assertEquals(9, afterEnd.xp);
		// The player is fetched again from the player list because respawn returns a new player
		// object.
		PlayerVariables afterDeath = game.server.getPlayerList().respawn(game.server.getPlayerList().getPlayers().get(0), false)
				.getData(LightningModVariables.PLAYER_VARIABLES);
		assertEquals(2, afterDeath.ticking);
		assertEquals(0, afterDeath.xp);
	}

	@Test
	void worldAndMapVariablesSyncToTheClientAndSurviveARestart() {
		Launcher game = Launcher.start();
		Level overworld = game.server.overworld();
		WorldVariables world = WorldVariables.get(overworld);
		MapVariables map = MapVariables.get(overworld);
		// One MapVariables instance serves every dimension, while each level has its own
		// WorldVariables.
		assertSame(map, MapVariables.get(game.server.getLevel(Level.NETHER)));
		assertNotSame(world, WorldVariables.get(game.server.getLevel(Level.NETHER)));
		world.sending = "hello";
		world.markSyncDirty();
		map.conden = new ItemStack(Items.GLOWSTONE_DUST, 3);
		// beeper holds mixed entries, a double, a string and a boolean, which must come back equal
		// and in order after sync and after the restart.
		map.beeper.addAll(List.of(1.5, "b", true));
		map.markSyncDirty();
		game.tick(1);
		assertEquals("hello", WorldVariables.clientSide.sending);
		assertEquals(Items.GLOWSTONE_DUST, MapVariables.clientSide.conden.getItem());
		assertEquals(3, MapVariables.clientSide.conden.getCount());
		assertEquals(List.of(1.5, "b", true), MapVariables.clientSide.beeper);
		// After the restart every value is read back from saved data, the string from the
		// overworld's own WorldVariables.
		game = game.restart();
		MapVariables loaded = MapVariables.get(game.server.overworld());
		assertEquals(3, loaded.conden.getCount());
		assertEquals(List.of(1.5, "b", true), loaded.beeper);
		assertEquals("hello", WorldVariables.get(game.server.overworld()).sending);
	}

	@Test
	void aDiscNamedByTaggingKeepsItsNameOnTheClientAndAfterARestart() {
		Launcher game = Launcher.start();
		Zombie zombie = EntityType.ZOMBIE.create(game.player.level());
		game.player.level().addFreshEntity(zombie);
		ItemStack disc = new ItemStack(LightningModItems.LOCATOR_DISC.get());
		disc.set(DataComponents.CUSTOM_NAME, Component.literal("Bob"));
		CustomData.update(DataComponents.CUSTOM_DATA, disc, tag -> tag.putBoolean("ready", true));
		game.player.setItemInHand(InteractionHand.MAIN_HAND, disc);
		// Tagging the zombie with the ready disc stores the disc in the player's ld; its custom
		// name must reach the client after one tick and survive the restart on both sides.
		Actions.interactOn(game.player, zombie, InteractionHand.MAIN_HAND);
		game.tick(1);
		assertEquals("Bob", client().ld.getHoverName().getString());
		game = game.restart();
		assertEquals("Bob", client().ld.getHoverName().getString());
		assertEquals("Bob", game.player.getData(LightningModVariables.PLAYER_VARIABLES).ld.getHoverName().getString());
	}
}
