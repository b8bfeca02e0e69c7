/*
 * Client-only key handling for a single toolswitch key. The mapping is registered on its event,
 * and each new press sends a ToolswitchMessage to the server and runs the same action locally at
 * once.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.network.ToolswitchMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class LightningModKeyMappings {
	// -1: unbound, no default key
	public static final KeyMapping TOOLSWITCH = new KeyMapping("key.lightning.toolswitch", -1, KeyMapping.Category.MISC) {
		// Remembers the previous key state, so only a change from up to down fires. Holding the
		// key or repeated setDown(true) calls do not resend.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				// The server copy of the action is triggered by the packet, and the next line
				// applies it on the client right away. The two zeros are the message's fields.
				ClientPacketDistributor.sendToServer(new ToolswitchMessage(0, 0));
				ToolswitchMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TOOLSWITCH);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// While no screen is open, this drains one queued click each tick. Presses are acted on in
		// setDown, so the click counter is not used otherwise.
		if (Minecraft.getInstance().screen == null) {
			TOOLSWITCH.consumeClick();
		}
	}
}
