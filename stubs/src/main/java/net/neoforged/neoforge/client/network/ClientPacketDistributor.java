// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.PacketFlow;

import host.Network;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
		Network.send(payload, PacketFlow.SERVERBOUND, null);
	}
}
