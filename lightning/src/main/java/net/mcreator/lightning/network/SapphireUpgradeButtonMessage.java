/*
 * Sends a button press with a block position to the server, where the matching procedure runs. The
 * codec writes the button id and x, y, z as four ints and reads them back in that order. Only
 * serverbound messages are handled: the action is queued for the main thread, skipped when the
 * chunk at the position is not loaded, and a thrown exception disconnects the sender.
 */
package net.mcreator.lightning.network;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.procedures.Buttonclicked2Procedure;
import net.minecraft.core.BlockPos;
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
public record SapphireUpgradeButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SapphireUpgradeButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("lightning", "sapphire_upgrade_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SapphireUpgradeButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SapphireUpgradeButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SapphireUpgradeButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SapphireUpgradeButtonMessage> type() {
		return TYPE;
	}

	/**
	 * A copy arriving at the client is ignored, since the flow is checked before any work is
	 * queued.
	 */
	public static void handleData(final SapphireUpgradeButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * entity is the sending player, while x, y and z come from the client, so the position is
	 * checked before use.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Only id 0 has an action; it passes the position and the pressing player to
		// Buttonclicked2Procedure, and every other id is ignored.
		if (buttonID == 0) {
			Buttonclicked2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LightningMod.addNetworkMessage(TYPE, STREAM_CODEC, SapphireUpgradeButtonMessage::handleData);
	}
}
