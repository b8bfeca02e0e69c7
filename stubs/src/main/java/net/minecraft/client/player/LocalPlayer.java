// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	// The client closes its screen and menu, and the server its menu.
	@Override
	public void closeContainer() {
		host.Client.closeMenu();
		host.Network.server().getPlayerList().getPlayers().get(0).doCloseContainer();
	}
}
