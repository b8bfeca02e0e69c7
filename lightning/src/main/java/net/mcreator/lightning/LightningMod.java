/*
 * Sets up the lightning mod. The constructor attaches each deferred registry to the mod event bus,
 * hooks networking and, when Curios is loaded, adds the Curios capability and renderer listeners.
 * Other code calls addNetworkMessage before the payload registration event fires;
 * registerNetworking then passes every stored codec and handler to the registrar and blocks
 * further additions. queueServerWork puts delayed tasks into a shared queue, and the tick listener
 * counts them down once per server tick, running each task when its count reaches zero.
 * CuriosApiHelper looks up a player's Curios item inventory through a capability that is named
 * only by Curios's identifier.
 */
package net.mcreator.lightning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.lightning.init.LightningModBlockEntities;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModCuriosCompat;
import net.mcreator.lightning.init.LightningModCuriosRenderers;
import net.mcreator.lightning.init.LightningModFluidTypes;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModFluids;
import net.mcreator.lightning.init.LightningModGameRules;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.init.LightningModPotions;
import net.mcreator.lightning.init.LightningModSounds;
import net.mcreator.lightning.init.LightningModTabs;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

@Mod("lightning")
public class LightningMod {
	public LightningMod(IEventBus modEventBus, ModContainer container) {
		// Puts this instance on the game bus so the @SubscribeEvent tick method receives server
		// ticks; the registries below go on the mod bus instead.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		LightningModSounds.REGISTRY.register(modEventBus);
		LightningModBlocks.REGISTRY.register(modEventBus);
		LightningModBlockEntities.REGISTRY.register(modEventBus);
		LightningModItems.REGISTRY.register(modEventBus);
		LightningModEntities.REGISTRY.register(modEventBus);
		LightningModTabs.REGISTRY.register(modEventBus);
		LightningModParticleTypes.REGISTRY.register(modEventBus);
		LightningModPotions.REGISTRY.register(modEventBus);
		LightningModFluids.REGISTRY.register(modEventBus);
		LightningModFluidTypes.REGISTRY.register(modEventBus);
		LightningModVariables.ATTACHMENT_TYPES.register(modEventBus);
		LightningModGameRules.REGISTRY.register(modEventBus);
		LightningModMenus.REGISTRY.register(modEventBus);
		// Curios listeners are added only when that mod is loaded, and the renderer listener also
		// needs the client distribution, so a dedicated server never registers it.
		if (ModList.get().isLoaded("curios")) {
			modEventBus.addListener(LightningModCuriosCompat::registerCapabilities);
			if (FMLEnvironment.getDist() == Dist.CLIENT)
				modEventBus.addListener(LightningModCuriosRenderers::registerRenderers);
		}
	}

	/**
	 * Becomes true once payloads have been passed to the registrar; after that, addNetworkMessage
	 * throws instead of storing.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Messages waiting for registration, keyed by payload type; adding the same type again
	 * replaces the earlier codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Keeps one payload's codec and handler together until the registration event runs.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before the payload registration event fires, because registerNetworking reads
	 * this map only once.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("lightning");
		// Each message is registered for both directions under the lightning namespace; the raw
		// casts drop the per-entry type parameter that the map cannot keep.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs a task with its remaining tick count; the concurrent queue lets tasks be
	 * added while the tick listener iterates.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The tick argument is a delay in server ticks: 20 runs the action at the end of the twentieth
	 * following tick, about one second at 20 ticks per second.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		// Counts every entry down by one and collects those that just reached zero, so no task
		// runs until the counting pass is over.
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Collected tasks run before they are removed, in the order they were collected.
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}

	/**
	 * Reaches the Curios inventory by capability name alone and references no Curios classes.
	 */
	public static class CuriosApiHelper {
		/**
		 * The raw Class cast is needed because Java has no class literal for the generic
		 * ResourceHandler type.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		private static final EntityCapability<ResourceHandler<ItemResource>, Void> CURIOS_INVENTORY = EntityCapability.create(Identifier.fromNamespaceAndPath("curios", "item_handler"), (Class) ResourceHandler.class, Void.class);

		public static ResourceHandler<ItemResource> getCuriosInventory(Player player) {
			// Returns null when Curios is absent; otherwise returns whatever the capability lookup
			// gives for this player.
			if (ModList.get().isLoaded("curios"))
				return player.getCapability(CURIOS_INVENTORY);
			return null;
		}
	}
}
