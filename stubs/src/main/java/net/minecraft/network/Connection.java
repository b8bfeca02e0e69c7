// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

// The in-process link between the server and the client; it is never cut.
public class Connection {
	public void disconnect(Component reason) {
	}
}
