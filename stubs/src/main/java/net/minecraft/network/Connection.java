// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

// The in-process link between the server and the client; a disconnect is recorded.
public class Connection {
	public Component disconnectReason;

	public void disconnect(Component reason) {
		disconnectReason = reason;
	}
}
