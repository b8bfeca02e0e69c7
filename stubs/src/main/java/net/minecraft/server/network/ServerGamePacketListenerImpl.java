// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

// The server's end of a player's connection.
public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setYRot(yRot);
		player.setXRot(xRot);
	}
}
