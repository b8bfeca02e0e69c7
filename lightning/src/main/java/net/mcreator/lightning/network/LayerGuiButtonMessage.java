/*
 * Carries a GUI button press from client to server as a button index plus the block coordinates of
 * the screen, and turns it into a call to one procedure. The codec packs the four ints.
 * registerMessage wires handleData in during common setup. handleData moves serverbound work onto
 * the main thread, and handleButtonAction checks that the chunk is loaded before it picks the
 * procedure by index.
 */
package net.mcreator.lightning.network;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.procedures.AlternateProcedure;
import net.mcreator.lightning.procedures.Bt2Procedure;
import net.mcreator.lightning.procedures.Bt3Procedure;
import net.mcreator.lightning.procedures.Bt4Procedure;
import net.mcreator.lightning.procedures.ButtonClick2Procedure;
import net.mcreator.lightning.procedures.ButtonClick3Procedure;
import net.mcreator.lightning.procedures.ButtonclickProcedure;
import net.mcreator.lightning.procedures.CreativeSetProcedure;
import net.mcreator.lightning.procedures.DB2Procedure;
import net.mcreator.lightning.procedures.DB3Procedure;
import net.mcreator.lightning.procedures.DB4Procedure;
import net.mcreator.lightning.procedures.DB5Procedure;
import net.mcreator.lightning.procedures.DB6Procedure;
import net.mcreator.lightning.procedures.DirectionButton1Procedure;
import net.mcreator.lightning.procedures.LeftProcedure;
import net.mcreator.lightning.procedures.LoudProcedure;
import net.mcreator.lightning.procedures.TurnProcedure;
import net.mcreator.lightning.procedures.Wallbutton1Procedure;
import net.mcreator.lightning.procedures.Wallbutton2Procedure;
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
public record LayerGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id lightning:layer_gui_buttons; registerMessage and both ends of the connection must
	 * use this same TYPE for this codec and handler to be chosen.
	 */
	public static final Type<LayerGuiButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("lightning", "layer_gui_buttons"));
	/**
	 * Writes buttonID, x, y and z as four ints, and the reader takes them back in that same order
	 * through the record constructor, so changing either side alone scrambles the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LayerGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LayerGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new LayerGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<LayerGuiButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets arriving in the clientbound direction are ignored. The action is queued with
	 * enqueueWork instead of run inline, and any exception from it disconnects the sender with the
	 * exception message as the reason.
	 */
	public static void handleData(final LayerGuiButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each index from 0 to 21 runs exactly one procedure, and any other index does nothing after
	 * the chunk check. The tests are separate ifs, not else-if, so every test is evaluated, though
	 * at most one can match. Only ids 0, 1, 8 and 15 pass the player on.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// For example, buttonID 8 at (10, 64, -3) runs TurnProcedure with the world, those
		// coordinates and the sending player.
		if (buttonID == 0) {

			ButtonclickProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ButtonClick2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ButtonClick3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {

			Bt2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			Bt3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {

			Bt4Procedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {

			Wallbutton1Procedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			Wallbutton2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {

			TurnProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			DirectionButton1Procedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {

			DB2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {

			DB4Procedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			DB3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 13) {

			DB5Procedure.execute(world, x, y, z);
		}
		if (buttonID == 14) {

			DB6Procedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {

			CreativeSetProcedure.execute(world, x, y, z, entity);
		}
		// none, sequence and random step through the three alternate modes
		if (buttonID == 16) {

			AlternateProcedure.execute(world, x, y, z);
		}
		if (buttonID == 17) {

			AlternateProcedure.execute(world, x, y, z);
		}
		if (buttonID == 18) {

			AlternateProcedure.execute(world, x, y, z);
		}
		if (buttonID == 19) {

			LeftProcedure.execute(world, x, y, z);
		}
		if (buttonID == 20) {

			LoudProcedure.execute(world, x, y, z);
		}
		// Ids 20 and 21 make the identical LoudProcedure call, so the procedure receives nothing
		// that tells the two buttons apart.
		if (buttonID == 21) {

			LoudProcedure.execute(world, x, y, z);
		}
	}
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LightningMod.addNetworkMessage(TYPE, STREAM_CODEC, LayerGuiButtonMessage::handleData);
	}
}
