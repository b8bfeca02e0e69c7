/*
 * Runs the join2 command in a started game with a second player joined, and watches the shared map
 * variable conden. A false argument must send conden's text to every player. A non-boolean
 * argument must be refused with an error and leave conden as it was. A true argument must empty
 * it.
 */
package net.mcreator.lightning.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class Join2CommandTest {
	/**
	 * Returns the text of the last entry in the player's message list, so each check sees only
	 * what the most recent command produced.
	 */
	private static String lastMessage(ServerPlayer player) {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void join2BroadcastsOrResetsCondenAndRefusesANonBool() {
		Launcher game = Launcher.start();
		ServerPlayer other = game.server.getPlayerList().placeNewPlayer("Other", null);
		LightningModVariables.MapVariables map = LightningModVariables.MapVariables.get(game.player.level());
		map.conden = new ItemStack(Items.GLOWSTONE_DUST);
		Actions.runCommand(game.player, "join2 false");
		for (ServerPlayer player : List.of(game.player, other))
			assertEquals("" + map.conden, lastMessage(player));
		Actions.runCommand(game.player, "join2 maybe");
		assertTrue(lastMessage(game.player).startsWith("Invalid bool"));
		// The refused command must not touch conden, so the glowstone dust set before is still
		// there.
		assertSame(Items.GLOWSTONE_DUST, map.conden.getItem());
		Actions.runCommand(game.player, "join2 true");
		assertTrue(LightningModVariables.MapVariables.get(game.player.level()).conden.isEmpty());
	}
}
