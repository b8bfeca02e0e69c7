// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// An integrated server with the overworld and the nether; saves keeps what was saved, per file name.
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Map<String, Map<String, CompoundTag>> saves;
	private final GameRules gameRules = new GameRules();
	private final Commands commands;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private int tickCount;

	public MinecraftServer(Map<String, Map<String, CompoundTag>> saves) {
		this.saves = saves;
		// Only these two levels exist here; the game also creates the End.
		for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER))
			levels.put(key, new ServerLevel(this, key, saves.computeIfAbsent(key.location().toString(), k -> new HashMap<>())));
		commands = new Commands();
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/**
	 * Returns the shared access, whose lookups go to the built-in registries alone; the game's
	 * access also holds data-driven registries such as enchantments.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public Commands getCommands() {
		return commands;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public int getTickCount() {
		return tickCount;
	}

	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		levels.values().forEach(ServerLevel::tick);
		List.copyOf(playerList.getPlayers()).forEach(ServerPlayer::tick);
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void saveEverything() {
		levels.values().forEach(level -> level.getDataStorage().saveAndJoin());
		levels.values().forEach(ServerLevel::saveBlocks);
		levels.values().forEach(ServerLevel::saveEntities);
		playerList.saveAll(saves.computeIfAbsent("playerdata", k -> new HashMap<>()));
	}
}
