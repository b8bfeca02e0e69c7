// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import host.Network;

public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Network.send(payload, PacketFlow.CLIENTBOUND, player);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		level.players().forEach(player -> sendToPlayer(player, payload));
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		Network.server().getPlayerList().getPlayers().forEach(player -> sendToPlayer(player, payload));
	}
}
