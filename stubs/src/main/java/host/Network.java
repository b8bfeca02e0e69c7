// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

// Payloads cross in-process: encoded with their stream codec, decoded and handed to their handler.
public final class Network {
	private record Registration(StreamCodec<Object, Object> codec, IPayloadHandler<CustomPacketPayload> handler) {
	}

	private static final Map<Identifier, Registration> PAYLOADS = new HashMap<>();
	public static final Connection CONNECTION = new Connection();
	private static MinecraftServer server;

	@SuppressWarnings("unchecked")
	public static void register(CustomPacketPayload.Type<?> type, StreamCodec<?, ?> codec, IPayloadHandler<?> handler) {
		PAYLOADS.put(type.id(), new Registration((StreamCodec<Object, Object>) codec, (IPayloadHandler<CustomPacketPayload>) handler));
	}

	public static void setServer(MinecraftServer value) {
		server = value;
	}

	public static MinecraftServer server() {
		return server;
	}

	// There is one player: clientbound payloads go to its client copy (whichever player to names),
	// serverbound ones come from its server copy.
	public static void send(CustomPacketPayload payload, PacketFlow flow, ServerPlayer to) {
		Registration registration = PAYLOADS.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
		registration.codec.encode(buffer, payload);
		CustomPacketPayload received = (CustomPacketPayload) registration.codec.decode(buffer);
		Player receiver = flow == PacketFlow.CLIENTBOUND ? Minecraft.getInstance().player : server.getPlayerList().getPlayers().get(0);
		registration.handler.handle(received, new IPayloadContext() {
			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return receiver;
			}

			public Connection connection() {
				return CONNECTION;
			}

			// The task runs at once on the calling thread, and a RuntimeException from it becomes
			// a failed future; NeoForge instead queues it for the main thread of the receiving
			// side.
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}
}
