/*
 * Starts a game through Launcher and checks what the mod puts in the registries and how server
 * ticks advance. Each test builds its own Launcher. The first test also checks that ticking
 * reaches the server and that its one player has the client player's id. The second test times
 * work queued with LightningMod.queueServerWork.
 */
package net.mcreator.lightning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.mcreator.lightning.init.LightningModFluids;
import net.mcreator.lightning.network.LightningModVariables;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class LightningModTest {
	@Test
	void startRegistersTheModAndRunsAServerWithOnePlayer() {
		Launcher game = Launcher.start();
		assertNotNull(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:pearl.used")));
		// Only ids in the lightning namespace are counted: 10 particle types and 6 potions. Adding
		// or removing one entry breaks these numbers.
		assertEquals(10, BuiltInRegistries.PARTICLE_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("lightning")).count());
		assertEquals(6, BuiltInRegistries.POTION.keySet().stream().filter(id -> id.getNamespace().equals("lightning")).count());
		assertNotNull(NeoForgeRegistries.FLUID_TYPES.getValue(Identifier.parse("lightning:mineral_water")));
		// The flowing fluid that the source fluid returns must be the very object registered as
		// FLOWING_MINERAL_WATER, so the two registrations are linked both ways.
		assertSame(LightningModFluids.FLOWING_MINERAL_WATER.get(), LightningModFluids.MINERAL_WATER.get().getFlowing());
		assertSame(LightningModVariables.PLAYER_VARIABLES.get(), NeoForgeRegistries.ATTACHMENT_TYPES.getValue(Identifier.parse("lightning:player_variables")));
		game.tick(3);
		assertEquals(3, game.server.getTickCount());
		assertEquals(1, game.server.getPlayerList().getPlayers().size());
		assertEquals(game.player.getId(), Minecraft.getInstance().player.getId());
	}

	@Test
	void queuedServerWorkRunsOnTheNthTickAfter() {
		Launcher game = Launcher.start();
		List<Integer> ranAt = new ArrayList<>();
		// The queued work records the server tick count at the moment it runs, with a delay of 3.
		LightningMod.queueServerWork(3, () -> ranAt.add(game.server.getTickCount()));
		game.tick(2);
		// After 2 ticks the work has not yet run.
		assertEquals(List.of(), ranAt);
		game.tick(5);
		// Seven ticks have passed by now, yet the list holds one entry, 3. The work ran once, on
		// the third tick, and did not repeat.
		assertEquals(List.of(3), ranAt);
	}
}
