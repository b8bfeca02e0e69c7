/*
 * Keeps a menu's named widget values in step between client and server. Each message holds a
 * widget type, a name and a value. handleData runs on either side and stores the value in the open
 * menu's state map; on the client it also hands the value to the current screen. A message that
 * arrives while the player's open menu is not a MenuAccessor is dropped.
 */
package net.mcreator.lightning.network;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.init.LightningModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("lightning", "menu_state_update"));
	// element type 0 is a text field (String), 1 a checkbox (Boolean)
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// The writer casts the value, so type 0 needs a String and type 1 a Boolean; any other
		// type sends only the type and the name.
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else if (message.elementType == 1)
			buffer.writeBoolean((Boolean) message.elementState);
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState = null;
		// Mirrors the writer: an unknown type reads nothing more and gives a null value.
		if (elementType == 0)
			elementState = buffer.readUtf();
		else if (elementType == 1)
			elementState = buffer.readBoolean();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof LightningModMenus.MenuAccessor menu) {
				// The key joins type and name, so a text field named "search" is stored under
				// "0:search", apart from a checkbox stored under "1:search".
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow test runs first, so the client-only screen lookup is reached only for
				// messages received by the client.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof LightningModScreens.ScreenAccessor screen)
					screen.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LightningMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
