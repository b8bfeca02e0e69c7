// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

// The client of single-player: its level and player are copies of the server's.
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
