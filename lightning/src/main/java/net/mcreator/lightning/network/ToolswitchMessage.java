/*
 * Carries a tool switch key event to the server as two ints, an event type and a pressedms value.
 * Serverbound messages queue pressAction on the main thread, where event type 0 runs
 * ToolswitchOnKeyPressedProcedure for the sending player and other types do nothing.
 */
package net.mcreator.lightning.network;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.procedures.ToolswitchOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record ToolswitchMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<ToolswitchMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("lightning", "key_toolswitch"));
	/**
	 * eventType is written before pressedms, and the reader takes them back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ToolswitchMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ToolswitchMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ToolswitchMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<ToolswitchMessage> type() {
		return TYPE;
	}

	public static void handleData(final ToolswitchMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected with the exception's message
			// as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// No position travels with this message, so the loaded-chunk check uses the player's own
		// block position.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only type 0 acts, running the key procedure with the level and the player.
		if (type == 0) {
			ToolswitchOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LightningMod.addNetworkMessage(TYPE, STREAM_CODEC, ToolswitchMessage::handleData);
	}
}
