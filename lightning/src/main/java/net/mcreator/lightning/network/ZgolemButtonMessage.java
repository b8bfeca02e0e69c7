/*
 * Carries a numbered button press and a block position to the server and runs the procedure tied
 * to that number. The codec packs the id and x, y, z as four ints. handleData drops clientbound
 * copies, queues handleButtonAction on the main thread and disconnects the sender if that work
 * throws. handleButtonAction returns early when the chunk at the sent position is not loaded, then
 * maps ids 0 to 39 onto forty procedures, each given the level and the position. registerMessage
 * hands the type, codec and handler to the mod's network setup during common setup.
 */
package net.mcreator.lightning.network;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.procedures.AttackButtonProcedure;
import net.mcreator.lightning.procedures.BridgeButtonProcedure;
import net.mcreator.lightning.procedures.ChestButtonProcedure;
import net.mcreator.lightning.procedures.CropButtonProcedure;
import net.mcreator.lightning.procedures.DEconProcedure;
import net.mcreator.lightning.procedures.DigButtonProcedure;
import net.mcreator.lightning.procedures.DoorsButtonProcedure;
import net.mcreator.lightning.procedures.DropOffButtonProcedure;
import net.mcreator.lightning.procedures.DropOnButtonProcedure;
import net.mcreator.lightning.procedures.FencegatesButtonProcedure;
import net.mcreator.lightning.procedures.FindButtonProcedure;
import net.mcreator.lightning.procedures.FixButtonProcedure;
import net.mcreator.lightning.procedures.FollowButtonProcedure;
import net.mcreator.lightning.procedures.FreezeButtonProcedure;
import net.mcreator.lightning.procedures.GuessOffButtonProcedure;
import net.mcreator.lightning.procedures.GuessOnButtonProcedure;
import net.mcreator.lightning.procedures.HealButtonProcedure;
import net.mcreator.lightning.procedures.HyperfollowButtonProcedure;
import net.mcreator.lightning.procedures.LeversButtonProcedure;
import net.mcreator.lightning.procedures.LockButtonProcedure;
import net.mcreator.lightning.procedures.MineButtonProcedure;
import net.mcreator.lightning.procedures.PickupButtonProcedure;
import net.mcreator.lightning.procedures.PrivateButtonProcedure;
import net.mcreator.lightning.procedures.PublicButtonProcedure;
import net.mcreator.lightning.procedures.RoamButtonProcedure;
import net.mcreator.lightning.procedures.SmeltButtonProcedure;
import net.mcreator.lightning.procedures.TrapdoorsButtonProcedure;
import net.mcreator.lightning.procedures.UnlockButtonProcedure;
import net.mcreator.lightning.procedures.UpgradeAttackProcedure;
import net.mcreator.lightning.procedures.UpgradeBreakProcedure;
import net.mcreator.lightning.procedures.UpgradeBridgeProcedure;
import net.mcreator.lightning.procedures.UpgradeFindProcedure;
import net.mcreator.lightning.procedures.UpgradeFixProcedure;
import net.mcreator.lightning.procedures.UpgradeFollowProcedure;
import net.mcreator.lightning.procedures.UpgradeFreezeProcedure;
import net.mcreator.lightning.procedures.UpgradeHarvestProcedure;
import net.mcreator.lightning.procedures.UpgradeHealProcedure;
import net.mcreator.lightning.procedures.UpgradeMineProcedure;
import net.mcreator.lightning.procedures.UpgradeSmeltProcedure;
import net.mcreator.lightning.procedures.UpgradeSortProcedure;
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
public record ZgolemButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id "zgolem_buttons" in the "lightning" namespace; it tells this message apart from
	 * the other button messages, which share the same four-int layout.
	 */
	public static final Type<ZgolemButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("lightning", "zgolem_buttons"));
	/**
	 * The order is buttonID, x, y, z on both sides; the reader relies on Java evaluating
	 * constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ZgolemButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ZgolemButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ZgolemButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<ZgolemButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ZgolemButtonMessage message, final IPayloadContext context) {
		// Only serverbound messages act, so a clientbound copy is dropped without queuing
		// anything. If the queued action throws, the sender is disconnected with the exception's
		// message as the reason.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * entity is the player who sent the packet and is used only by button 11; x, y and z come from
	 * the client, so the loaded-chunk test runs before any procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each id is tested in its own if rather than an else-if chain, but the ids are distinct,
		// so at most one procedure runs, and ids below 0 or above 39 run none. For example, id 8
		// runs DropOnButtonProcedure and id 9 runs DropOffButtonProcedure.
		if (buttonID == 0)
			FollowButtonProcedure.execute(world, x, y, z);
		if (buttonID == 1)
			AttackButtonProcedure.execute(world, x, y, z);
		if (buttonID == 2)
			DigButtonProcedure.execute(world, x, y, z);
		if (buttonID == 3)
			MineButtonProcedure.execute(world, x, y, z);
		if (buttonID == 4)
			FreezeButtonProcedure.execute(world, x, y, z);
		if (buttonID == 5)
			SmeltButtonProcedure.execute(world, x, y, z);
		if (buttonID == 6)
			HealButtonProcedure.execute(world, x, y, z);
		if (buttonID == 7)
			CropButtonProcedure.execute(world, x, y, z);
		if (buttonID == 8)
			DropOnButtonProcedure.execute(world, x, y, z);
		if (buttonID == 9)
			DropOffButtonProcedure.execute(world, x, y, z);
		if (buttonID == 10)
			FindButtonProcedure.execute(world, x, y, z);
		// Id 11 is the only one whose procedure also receives the pressing player.
		if (buttonID == 11)
			DEconProcedure.execute(world, x, y, z, entity);
		if (buttonID == 12)
			BridgeButtonProcedure.execute(world, x, y, z);
		if (buttonID == 13)
			FixButtonProcedure.execute(world, x, y, z);
		if (buttonID == 14)
			DoorsButtonProcedure.execute(world, x, y, z);
		if (buttonID == 15)
			TrapdoorsButtonProcedure.execute(world, x, y, z);
		if (buttonID == 16)
			LeversButtonProcedure.execute(world, x, y, z);
		if (buttonID == 17)
			FencegatesButtonProcedure.execute(world, x, y, z);
		if (buttonID == 18)
			PickupButtonProcedure.execute(world, x, y, z);
		if (buttonID == 19)
			ChestButtonProcedure.execute(world, x, y, z);
		if (buttonID == 20)
			GuessOnButtonProcedure.execute(world, x, y, z);
		if (buttonID == 21)
			GuessOffButtonProcedure.execute(world, x, y, z);
		// Ids 22 and 23 pair LockButtonProcedure with UnlockButtonProcedure, as ids 20 and 21 pair
		// GuessOn with GuessOff.
		if (buttonID == 22)
			LockButtonProcedure.execute(world, x, y, z);
		if (buttonID == 23)
			UnlockButtonProcedure.execute(world, x, y, z);
		if (buttonID == 24)
			RoamButtonProcedure.execute(world, x, y, z);
		// Ids 25 to 36 form the upgrade block, twelve calls to the Upgrade procedures; a new
		// button must take a number outside 0 to 39 so it does not collide.
		if (buttonID == 25)
			UpgradeFollowProcedure.execute(world, x, y, z);
		if (buttonID == 26)
			UpgradeFreezeProcedure.execute(world, x, y, z);
		if (buttonID == 27)
			UpgradeFindProcedure.execute(world, x, y, z);
		if (buttonID == 28)
			UpgradeAttackProcedure.execute(world, x, y, z);
		if (buttonID == 29)
			UpgradeSmeltProcedure.execute(world, x, y, z);
		if (buttonID == 30)
			UpgradeBreakProcedure.execute(world, x, y, z);
		if (buttonID == 31)
			UpgradeHealProcedure.execute(world, x, y, z);
		if (buttonID == 32)
			UpgradeBridgeProcedure.execute(world, x, y, z);
		if (buttonID == 33)
			UpgradeMineProcedure.execute(world, x, y, z);
		if (buttonID == 34)
			UpgradeHarvestProcedure.execute(world, x, y, z);
		if (buttonID == 35)
			UpgradeFixProcedure.execute(world, x, y, z);
		if (buttonID == 36)
			UpgradeSortProcedure.execute(world, x, y, z);
		// Ids 37 to 39 come after the upgrade block, so the numbers are not grouped by kind: 37
		// runs HyperfollowButtonProcedure, and 38 and 39 run the private and public procedures.
		if (buttonID == 37)
			HyperfollowButtonProcedure.execute(world, x, y, z);
		if (buttonID == 38)
			PrivateButtonProcedure.execute(world, x, y, z);
		if (buttonID == 39)
			PublicButtonProcedure.execute(world, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called by the event bus at common setup; the registered handler is handleData rather
		// than handleButtonAction, so the flow check applies to every received message.
		LightningMod.addNetworkMessage(TYPE, STREAM_CODEC, ZgolemButtonMessage::handleData);
	}
}
