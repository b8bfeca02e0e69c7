// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public List<LocalPlayer> players() {
		return entities.values().stream().filter(e -> e instanceof LocalPlayer).map(e -> (LocalPlayer) e).toList();
	}
}
