// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import host.Client;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	// Logs a player in, with what was saved for it under name, if anything.
	public ServerPlayer placeNewPlayer(String name, Map<String, CompoundTag> playerData) {
		ServerPlayer player = new ServerPlayer(server.overworld(), name);
		// Saved data is looked up by name, while the game keys player data by UUID.
		CompoundTag saved = playerData == null ? null : playerData.get(name);
		if (saved != null)
			player.load(TagValueInput.create(ProblemReporter.DISCARDING, server.registryAccess(), saved));
		player.serverLevel().addFreshEntity(player);
		players.add(player);
		Client.join(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		players.forEach(player -> player.sendSystemMessage(message, overlay));
	}

	public void saveAll(Map<String, CompoundTag> playerData) {
		for (ServerPlayer player : players) {
			TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, server.registryAccess());
			player.saveWithoutId(output);
			playerData.put(player.getScoreboardName(), output.buildResult());
		}
	}

	// A new player entity takes the old one's place, as after death or leaving the End.
	public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData) {
		ServerLevel level = old.serverLevel();
		ServerPlayer player = new ServerPlayer(level, old.getScoreboardName());
		player.setId(old.getId());
		player.setUUID(old.getUUID());
		// The new player keeps the old position, where the game places it at its respawn point.
		player.setPos(old.getX(), old.getY(), old.getZ());
		player.gameMode = old.gameMode;
		old.discard();
		level.removeEntity(old);
		players.set(players.indexOf(old), player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepAllPlayerData));
		level.addFreshEntity(player);
		Client.join(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepAllPlayerData));
		return player;
	}

	public void changeDimension(ServerPlayer player, ServerLevel to) {
		ServerLevel from = player.serverLevel();
		from.removeEntity(player);
		to.addFreshEntity(player);
		Client.join(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.dimension(), to.dimension()));
	}
}
