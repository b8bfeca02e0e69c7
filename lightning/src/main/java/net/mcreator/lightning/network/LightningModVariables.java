/*
 * Keeps three kinds of mod state and mirrors them to clients. The kinds are a per-player
 * attachment, saved data per dimension, and one overworld-stored saved data shared by every
 * dimension. Server code changes a field and calls markSyncDirty; the post-tick handlers then send
 * the matching sync payload and clear the flag. Login, respawn and dimension change push a full
 * copy without checking the flag. On the client, each handler copies the decoded data into the
 * client-side singleton or the local player's attachment by writing it to NBT and reading it back.
 * The payloads must be registered during common setup before any of them is sent.
 */
package net.mcreator.lightning.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.lightning.LightningMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class LightningModVariables {
	/**
	 * Attachment types registered under the "lightning" namespace. The supplier below resolves
	 * only after this register has been hooked to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister
			.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "lightning");
	/**
	 * The attachment is built from PlayerVariables::new, so each player starts with the field
	 * defaults and is saved with the player through serialize and deserialize. No copy-on-death
	 * rule is set here, which is why clonePlayer copies fields by hand.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES
			.register("player_variables", () -> AttachmentType.serializable(PlayerVariables::new).build());

	/**
	 * Binds each payload type to its stream codec and client handler; a payload sent before this
	 * runs has nothing registered to decode it.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Type, codec and handler must describe the same record, or decoding on the other side
		// reads the wrong layout.
		LightningMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC,
				SavedDataSyncMessage::handleData);
		LightningMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC,
				PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * A fresh client knows nothing of the attachment, so the whole PlayerVariables is sent at
	 * login whether or not it is dirty.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The ServerPlayer check keeps the send on the logical server; a client-side player fails
		// the test and nothing is sent.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player,
					new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * Respawn creates a new player entity on the client, so the full attachment is pushed again.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player,
					new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * The client also rebuilds its player on a dimension change, so the same full push is repeated
	 * here.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player,
					new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * Runs after every server player tick and sends at most one packet per tick, however many
	 * fields changed since the last one.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// getData returns the player's existing attachment, so all three calls in this block see
		// the same object.
		if (event.getEntity() instanceof ServerPlayer player
				&& player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player,
					new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared only after the send. A change marked later in the same tick
			// waits for the next tick's check.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	/**
	 * Builds a fresh attachment for the new player entity and moves the old values across. Fields
	 * in the first group survive every clone; the second group survives only a non-death clone.
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Read from the old entity before setData replaces the new one's data. ItemStack fields
		// are assigned by reference, so the clone and the original share the same stack objects.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		PlayerVariables clone = new PlayerVariables();
		clone.ownedguardianblocks = original.ownedguardianblocks;
		clone.posx1 = original.posx1;
		clone.posx2 = original.posx2;
		clone.posx3 = original.posx3;
		clone.posx4 = original.posx4;
		clone.posx5 = original.posx5;
		clone.delay = original.delay;
		clone.posy1 = original.posy1;
		clone.posy2 = original.posy2;
		clone.posz1 = original.posz1;
		clone.survival = original.survival;
		clone.damagetotem = original.damagetotem;
		clone.lightpos = original.lightpos;
		clone.ticking = original.ticking;
		clone.hammer = original.hammer;
		clone.upgrade = original.upgrade;
		clone.db = original.db;
		clone.heldtotem = original.heldtotem;
		clone.dimension = original.dimension;
		clone.temp = original.temp;
		clone.healthsave = original.healthsave;
		clone.waitingblade = original.waitingblade;
		clone.waited = original.waited;
		clone.cpm = original.cpm;
		clone.sa = original.sa;
		clone.sh = original.sh;
		clone.opendbc = original.opendbc;
		clone.closeshulker = original.closeshulker;
		clone.oldx = original.oldx;
		clone.oldy = original.oldy;
		clone.oldz = original.oldz;
		clone.startup = original.startup;
		clone.hotfixtemp = original.hotfixtemp;
		// isWasDeath is false when the player is cloned without dying, such as on leaving the End.
		// After a real death, the fields below keep their defaults; for example, xp goes back to 0
		// and item0 to item8 back to ItemStack.EMPTY.
		if (!event.isWasDeath()) {
			clone.music = original.music;
			clone.scream = original.scream;
			clone.repeatx = original.repeatx;
			clone.dotest = original.dotest;
			clone.seatime = original.seatime;
			clone.breeze = original.breeze;
			clone.endies = original.endies;
			clone.waittick = original.waittick;
			clone.goaltick = original.goaltick;
			clone.waittick2 = original.waittick2;
			clone.tickinhand = original.tickinhand;
			clone.waitticking = original.waitticking;
			clone.leftorright = original.leftorright;
			clone.xp = original.xp;
			clone.headlamp = original.headlamp;
			clone.tools = original.tools;
			clone.claw = original.claw;
			clone.item0 = original.item0;
			clone.item1 = original.item1;
			clone.item2 = original.item2;
			clone.item3 = original.item3;
			clone.item4 = original.item4;
			clone.item5 = original.item5;
			clone.item6 = original.item6;
			clone.item7 = original.item7;
			clone.item8 = original.item8;
			clone.toolbelt = original.toolbelt;
			clone.ld = original.ld;
			clone.shulkerslot = original.shulkerslot;
			clone.biocooldown = original.biocooldown;
			clone.hammerhurt = original.hammerhurt;
			clone.toolbelthurt = original.toolbelthurt;
			clone.pockethurt = original.pockethurt;
			clone.clawhurt = original.clawhurt;
			clone.mallothurt = original.mallothurt;
			clone.toolswitch = original.toolswitch;
		}
		// No packet is sent here; the respawn handler above sends the new attachment to the
		// client.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Sends both saved-data objects on login, tagged 0 for map data and 1 for world data; the
	 * decoder picks the class from that tag.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Both are looked up through the player's current level. MapVariables.get redirects to
			// the overworld, so the map data is the same object from any dimension.
			SavedData mapdata = MapVariables.get(player.level());
			SavedData worlddata = WorldVariables.get(player.level());
			if (mapdata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Only the world data is resent because it belongs to one dimension. The map data is shared by
	 * all dimensions, so the client's copy stays valid.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			SavedData worlddata = WorldVariables.get(player.level());
			if (worlddata != null)
				PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Runs after each server level's tick. World data goes only to players in that dimension,
	 * while map data goes to every player.
	 */
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		if (event.getLevel() instanceof ServerLevel level) {
			// Each ServerLevel has its own WorldVariables, so each dimension's flag is checked and
			// cleared on that dimension's tick.
			WorldVariables worldVariables = WorldVariables.get(level);
			if (worldVariables._syncDirty) {
				PacketDistributor.sendToPlayersInDimension(level,
						new SavedDataSyncMessage(1, worldVariables));
				worldVariables._syncDirty = false;
			}
			// Every level resolves to the one overworld MapVariables. The first level to tick
			// after a change sends it and clears the flag, so later levels in the same tick send
			// nothing.
			MapVariables mapVariables = MapVariables.get(level);
			if (mapVariables._syncDirty) {
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
				mapVariables._syncDirty = false;
			}
		}
	}

	/**
	 * Saved data kept separately in each ServerLevel's data storage under the id
	 * lightning:worldvars.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The factory gives a new world a default instance. The codec wraps read and save around a
		 * CompoundTag, so disk storage and the sync packet use the same keys.
		 */
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>(
				Identifier.parse("lightning:worldvars"), level -> new WorldVariables(),
				level -> CompoundTag.CODEC.xmap(tag -> {
					WorldVariables instance = new WorldVariables();
					instance.read(tag, level.registryAccess());
					return instance;
				}, instance -> instance.save(new CompoundTag(), level.registryAccess())));
		/**
		 * Not written by save, so it never reaches disk or the client. Only markSyncDirty sets it
		 * and only onWorldTick clears it.
		 */
		boolean _syncDirty = false;
		public boolean tick = false;
		public String sending = "\"\"";
		public double cvm = 0;
		public double biome = 0;
		public double level = 0;
		public boolean filling = false;

		/**
		 * Each key falls back to its default when missing, so a tag without a key, for example
		 * from a save made before that field existed, still loads.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			tick = nbt.getBooleanOr("tick", false);
			sending = nbt.getStringOr("sending", "");
			cvm = nbt.getDoubleOr("cvm", 0);
			biome = nbt.getDoubleOr("biome", 0);
			level = nbt.getDoubleOr("level", 0);
			filling = nbt.getBooleanOr("filling", false);
		}

		/**
		 * Fills the given tag and returns it, so callers can pass new CompoundTag() and use the
		 * result directly.
		 */
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("tick", tick);
			nbt.putString("sending", sending);
			nbt.putDouble("cvm", cvm);
			nbt.putDouble("biome", biome);
			nbt.putDouble("level", this.level);
			nbt.putBoolean("filling", filling);
			return nbt;
		}

		/**
		 * Marks the data for the next world save and for the next tick's sync. A field changed
		 * without this call is sent to no client and may not be written to disk.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A server level returns the stored instance, created on first use. Any other accessor,
		 * such as a client level, gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(TYPE);
			}
			return clientSide;
		}
	}

	/**
	 * Saved data kept in the overworld's storage under lightning:mapvars, one instance for the
	 * whole server whatever dimension asks for it.
	 */
	public static class MapVariables extends SavedData {
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>(
				Identifier.parse("lightning:mapvars"), level -> new MapVariables(),
				level -> CompoundTag.CODEC.xmap(tag -> {
					MapVariables instance = new MapVariables();
					instance.read(tag, level.registryAccess());
					return instance;
				}, instance -> instance.save(new CompoundTag(), level.registryAccess())));
		/**
		 * Sync flag only, never saved; set by markSyncDirty and cleared by onWorldTick after a
		 * send to all players.
		 */
		boolean _syncDirty = false;
		public boolean sound = false;
		public double prog = 0;
		public boolean unticking = false;
		public String remote = "\"\"";
		public double broadcast = 0;
		public double by = 0;
		public double bz = 0;
		public boolean recieved = false;
		public double rp = 0;
		public double diamondbroken = 0;
		public String beep = "\"\"";
		public String ldsignal = "\"\"";
		public double ldx = 0;
		public double ldy = 0;
		public double ldz = 0;
		public String staffcall = "\"\"";
		public double sx = 0;
		public double sy = 0;
		public double sz = 0;
		public String leavemark = "\"\"";
		public double lx = 0;
		public double ly = 0;
		public double lz = 0;
		public double dimen = 0;
		/**
		 * ItemStack fields go through ItemStack.OPTIONAL_CODEC, which can encode an empty stack,
		 * so ItemStack.EMPTY survives a save and reload.
		 */
		public ItemStack conden = ItemStack.EMPTY;
		public boolean condenset = false;
		public ItemStack shulkersave = ItemStack.EMPTY;
		/**
		 * Untyped list, loaded and saved by the NbtArrayLists helpers under the key "beeper".
		 */
		public ArrayList<Object> beeper = new ArrayList<>();

		/**
		 * Same missing-key fallback as WorldVariables.read, using the registry lookup only for the
		 * item stacks and the list.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			sound = nbt.getBooleanOr("sound", false);
			prog = nbt.getDoubleOr("prog", 0);
			unticking = nbt.getBooleanOr("unticking", false);
			remote = nbt.getStringOr("remote", "");
			broadcast = nbt.getDoubleOr("broadcast", 0);
			by = nbt.getDoubleOr("by", 0);
			bz = nbt.getDoubleOr("bz", 0);
			recieved = nbt.getBooleanOr("recieved", false);
			rp = nbt.getDoubleOr("rp", 0);
			diamondbroken = nbt.getDoubleOr("diamondbroken", 0);
			beep = nbt.getStringOr("beep", "");
			ldsignal = nbt.getStringOr("ldsignal", "");
			ldx = nbt.getDoubleOr("ldx", 0);
			ldy = nbt.getDoubleOr("ldy", 0);
			ldz = nbt.getDoubleOr("ldz", 0);
			staffcall = nbt.getStringOr("staffcall", "");
			sx = nbt.getDoubleOr("sx", 0);
			sy = nbt.getDoubleOr("sy", 0);
			sz = nbt.getDoubleOr("sz", 0);
			leavemark = nbt.getStringOr("leavemark", "");
			lx = nbt.getDoubleOr("lx", 0);
			ly = nbt.getDoubleOr("ly", 0);
			lz = nbt.getDoubleOr("lz", 0);
			dimen = nbt.getDoubleOr("dimen", 0);
			// A missing "conden" key yields an empty compound. If parsing fails, result() is empty
			// and the field becomes ItemStack.EMPTY.
			conden = ItemStack.OPTIONAL_CODEC
					.parse(lookupProvider.createSerializationContext(NbtOps.INSTANCE),
							nbt.getCompoundOrEmpty("conden"))
					.result().orElse(ItemStack.EMPTY);
			condenset = nbt.getBooleanOr("condenset", false);
			shulkersave = ItemStack.OPTIONAL_CODEC
					.parse(lookupProvider.createSerializationContext(NbtOps.INSTANCE),
							nbt.getCompoundOrEmpty("shulkersave"))
					.result().orElse(ItemStack.EMPTY);
			// A missing "beeper" key gives an empty list tag to the loader.
			beeper = NbtArrayLists.loadGlobalMap(nbt.getListOrEmpty("beeper"), lookupProvider);
		}

		/**
		 * Written key for key against read, so a field added to one method must be added to the
		 * other or it is lost on reload and on sync.
		 */
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("sound", sound);
			nbt.putDouble("prog", prog);
			nbt.putBoolean("unticking", unticking);
			nbt.putString("remote", remote);
			nbt.putDouble("broadcast", broadcast);
			nbt.putDouble("by", by);
			nbt.putDouble("bz", bz);
			nbt.putBoolean("recieved", recieved);
			nbt.putDouble("rp", rp);
			nbt.putDouble("diamondbroken", diamondbroken);
			nbt.putString("beep", beep);
			nbt.putString("ldsignal", ldsignal);
			nbt.putDouble("ldx", ldx);
			nbt.putDouble("ldy", ldy);
			nbt.putDouble("ldz", ldz);
			nbt.putString("staffcall", staffcall);
			nbt.putDouble("sx", sx);
			nbt.putDouble("sy", sy);
			nbt.putDouble("sz", sz);
			nbt.putString("leavemark", leavemark);
			nbt.putDouble("lx", lx);
			nbt.putDouble("ly", ly);
			nbt.putDouble("lz", lz);
			nbt.putDouble("dimen", dimen);
			// If encoding fails, an empty compound is stored; read then parses it back as
			// ItemStack.EMPTY instead of throwing.
			nbt.put("conden", ItemStack.OPTIONAL_CODEC.encode(conden,
					lookupProvider.createSerializationContext(NbtOps.INSTANCE), new CompoundTag()).result()
					.orElseGet(CompoundTag::new));
			nbt.putBoolean("condenset", condenset);
			nbt.put("shulkersave", ItemStack.OPTIONAL_CODEC.encode(shulkersave,
					lookupProvider.createSerializationContext(NbtOps.INSTANCE), new CompoundTag()).result()
					.orElseGet(CompoundTag::new));
			nbt.put("beeper", NbtArrayLists.saveGlobalMap(beeper));
			return nbt;
		}

		/**
		 * Same two effects as WorldVariables.markSyncDirty, but the packet goes to every player,
		 * not one dimension.
		 */
		public void markSyncDirty() {
			this.setDirty();
			this._syncDirty = true;
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Any server-side accessor is routed to the overworld's storage, so every dimension shares
		 * one instance. A client accessor gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage()
						.computeIfAbsent(TYPE);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either saved-data class. dataType 0 means MapVariables and any other value means
	 * WorldVariables; handleData casts on that same rule.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<SavedDataSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				Identifier.fromNamespaceAndPath("lightning", "saved_data_sync"));
		/**
		 * Writes the type tag, then the data as NBT through the class's own save, so the wire
		 * layout matches the disk layout.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
					buffer.writeInt(message.dataType);
					if (message.data instanceof MapVariables mapVariables)
						buffer.writeNbt(mapVariables.save(new CompoundTag(), buffer.registryAccess()));
					else if (message.data instanceof WorldVariables worldVariables)
						buffer.writeNbt(worldVariables.save(new CompoundTag(), buffer.registryAccess()));
				}, (RegistryFriendlyByteBuf buffer) -> {
					// Reads the int first to match the encoder's order. A null tag leaves data
					// null, and handleData skips the message.
					int dataType = buffer.readInt();
					CompoundTag nbt = buffer.readNbt();
					SavedData data = null;
					if (nbt != null) {
						// For example, a tag of 1 builds a WorldVariables and fills it from the
						// NBT.
						data = dataType == 0 ? new MapVariables() : new WorldVariables();
						if (data instanceof MapVariables mapVariables)
							mapVariables.read(nbt, buffer.registryAccess());
						else if (data instanceof WorldVariables worldVariables)
							worldVariables.read(nbt, buffer.registryAccess());
					}
					return new SavedDataSyncMessage(dataType, data);
				});

		@Override
		public CustomPacketPayload.Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on clientbound packets. enqueueWork moves the copy onto the main client
		 * thread.
		 */
		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The data is saved and read back into the existing singleton, not swapped for
					// it, so the clientSide object itself never changes.
					if (message.dataType == 0)
						MapVariables.clientSide
								.read(((MapVariables) message.data).save(new CompoundTag(),
										context.player().registryAccess()),
										context.player().registryAccess());
					else
						WorldVariables.clientSide
								.read(((WorldVariables) message.data).save(new CompoundTag(),
										context.player().registryAccess()),
										context.player().registryAccess());
				}).exceptionally(e -> {
					// Any exception in the queued work disconnects the client with the exception's
					// message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Per-player values carried by the PLAYER_VARIABLES attachment. Every field has a default,
	 * used for new players and for keys missing on load.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		// Guardian Stuff
		boolean _syncDirty = false;
		public double music = 0;
		public String ownedguardianblocks = "\"\"";
		public boolean scream = false;
		public double posx1 = 0;
		public double posx2 = 0;
		public double posx3 = 0;
		public double posx4 = 0;
		public double posx5 = 0;
		public boolean repeatx = false;
		public double delay = 0;
		public double posy1 = 0;
		public double posy2 = 0;
		public double posz1 = 0;
		public boolean dotest = false;
		//Forge Tool Savers
		public boolean survival = false;
		public boolean damagetotem = false;
		public boolean lightpos = false;
		public double ticking = 0;
		//Forge Islands Stuff
		public double seatime = 0;
		public double breeze = 0;
		public double db = 0;
		public boolean heldtotem = false;
		public double endies = 0;
		public double dimension = 0;
		public boolean hammer = false;
		public double waittick = 0;
		public double goaltick = 0;
		public double waittick2 = 0;
		public boolean tickinhand = false;
		public boolean waitticking = false;
		public boolean leftorright = false;
		//Forge Infinity Stuff
		public boolean upgrade = false;
		//XP crystals
		public double xp = 0;
		//Forge Malloy Stuff
		public boolean headlamp = false;
		//Polymorphic Mallet
		public boolean tools = false;
		public ItemStack temp = ItemStack.EMPTY;
		//Forge Claws Stuff
		public boolean claw = false;
		public ItemStack item0 = ItemStack.EMPTY;
		public ItemStack item1 = ItemStack.EMPTY;
		public ItemStack item2 = ItemStack.EMPTY;
		public ItemStack item3 = ItemStack.EMPTY;
		public ItemStack item4 = ItemStack.EMPTY;
		public ItemStack item5 = ItemStack.EMPTY;
		public ItemStack item6 = ItemStack.EMPTY;
		public ItemStack item7 = ItemStack.EMPTY;
		public ItemStack item8 = ItemStack.EMPTY;
		//Toolbelt
		public boolean toolbelt = false;
		/**
		 * The only numeric default that is not zero. deserialize uses the same 800 when the key is
		 * missing.
		 */
		public double healthsave = 800;
		public double waitingblade = 0;
		public boolean waited = false;
		//Lazy Dictator
		public ItemStack ld = ItemStack.EMPTY;
		//clickpreventionmethod
		public double cpm = 0;
		//shulkerblade
		public boolean sa = false;
		public boolean sh = false;
		//Dingus starblock
		public boolean opendbc = false;
		//shulker slot bypass
		public double shulkerslot = 0;
		public boolean closeshulker = false;
		//verdant toolshelf
		public double biocooldown = 0;
		//positions
		public double oldx = 0;
		public double oldy = 0;
		public double oldz = 0;
		public double startup = 0;
		public ItemStack hotfixtemp = ItemStack.EMPTY;
		//hurt animations
		public boolean hammerhurt = false;
		public boolean toolbelthurt = false;
		public boolean pockethurt = false;
		public boolean clawhurt = false;
		public boolean mallothurt = false;
		public boolean toolswitch = false;

		/**
		 * Writes every field under its own name. The sync packet and the client handler reuse this
		 * method, so the saved and synced forms match.
		 */
		public void serialize(ValueOutput output) {
			output.putDouble("music", music);
			output.putString("ownedguardianblocks", ownedguardianblocks);
			output.putBoolean("scream", scream);
			output.putDouble("posx1", posx1);
			output.putDouble("posx2", posx2);
			output.putDouble("posx3", posx3);
			output.putDouble("posx4", posx4);
			output.putDouble("posx5", posx5);
			output.putBoolean("repeatx", repeatx);
			output.putDouble("delay", delay);
			output.putDouble("posy1", posy1);
			output.putDouble("posy2", posy2);
			output.putDouble("posz1", posz1);
			output.putBoolean("dotest", dotest);

			output.putBoolean("survival", survival);
			output.putBoolean("damagetotem", damagetotem);
			output.putBoolean("lightpos", lightpos);

			output.putDouble("ticking", ticking);
			output.putBoolean("hammer", hammer);
			output.putBoolean("upgrade", upgrade);
			output.putDouble("seatime", seatime);
			output.putDouble("breeze", breeze);
			output.putDouble("db", db);
			output.putBoolean("heldtotem", heldtotem);
			output.putDouble("endies", endies);
			output.putDouble("dimension", dimension);
			output.putDouble("waittick", waittick);
			output.putDouble("goaltick", goaltick);
			output.putDouble("waittick2", waittick2);
			output.putBoolean("tickinhand", tickinhand);
			output.putBoolean("waitticking", waitticking);
			output.putBoolean("leftorright", leftorright);
			output.putDouble("xp", xp);
			output.putBoolean("headlamp", headlamp);
			output.putBoolean("tools", tools);
			// Stacks are stored through OPTIONAL_CODEC so an empty stack is written too, not left
			// out.
			output.store("temp", ItemStack.OPTIONAL_CODEC, temp);

			output.putBoolean("claw", claw);
			output.store("item0", ItemStack.OPTIONAL_CODEC, item0);
			output.store("item1", ItemStack.OPTIONAL_CODEC, item1);
			output.store("item2", ItemStack.OPTIONAL_CODEC, item2);
			output.store("item3", ItemStack.OPTIONAL_CODEC, item3);
			output.store("item4", ItemStack.OPTIONAL_CODEC, item4);
			output.store("item5", ItemStack.OPTIONAL_CODEC, item5);
			output.store("item6", ItemStack.OPTIONAL_CODEC, item6);
			output.store("item7", ItemStack.OPTIONAL_CODEC, item7);
			output.store("item8", ItemStack.OPTIONAL_CODEC, item8);

			output.putBoolean("toolbelt", toolbelt);
			output.putDouble("healthsave", healthsave);
			output.putDouble("waitingblade", waitingblade);
			output.putBoolean("waited", waited);
			output.store("ld", ItemStack.OPTIONAL_CODEC, ld);
			output.putDouble("cpm", cpm);
			output.putBoolean("sa", sa);
			output.putBoolean("sh", sh);
			output.putBoolean("opendbc", opendbc);
			output.putDouble("shulkerslot", shulkerslot);
			output.putBoolean("closeshulker", closeshulker);

			output.putDouble("biocooldown", biocooldown);
			output.putDouble("oldx", oldx);
			output.putDouble("oldy", oldy);
			output.putDouble("oldz", oldz);
			output.putDouble("startup", startup);
			output.store("hotfixtemp", ItemStack.OPTIONAL_CODEC, hotfixtemp);

			output.putBoolean("hammerhurt", hammerhurt);
			output.putBoolean("toolbelthurt", toolbelthurt);
			output.putBoolean("pockethurt", pockethurt);
			output.putBoolean("clawhurt", clawhurt);
			output.putBoolean("mallothurt", mallothurt);
			output.putBoolean("toolswitch", toolswitch);
		}

		/**
		 * Each read falls back to the field's default, so a save without a key still loads. A
		 * stack that fails to decode becomes ItemStack.EMPTY.
		 */
		public void deserialize(ValueInput input) {
			music = input.getDoubleOr("music", 0);
			ownedguardianblocks = input.getStringOr("ownedguardianblocks", "");
			scream = input.getBooleanOr("scream", false);
			posx1 = input.getDoubleOr("posx1", 0);
			posx2 = input.getDoubleOr("posx2", 0);
			posx3 = input.getDoubleOr("posx3", 0);
			posx4 = input.getDoubleOr("posx4", 0);
			posx5 = input.getDoubleOr("posx5", 0);
			repeatx = input.getBooleanOr("repeatx", false);
			delay = input.getDoubleOr("delay", 0);
			posy1 = input.getDoubleOr("posy1", 0);
			posy2 = input.getDoubleOr("posy2", 0);
			posz1 = input.getDoubleOr("posz1", 0);
			dotest = input.getBooleanOr("dotest", false);
			survival = input.getBooleanOr("survival", false);
			damagetotem = input.getBooleanOr("damagetotem", false);
			lightpos = input.getBooleanOr("lightpos", false);
			ticking = input.getDoubleOr("ticking", 0);
			hammer = input.getBooleanOr("hammer", false);
			upgrade = input.getBooleanOr("upgrade", false);
			seatime = input.getDoubleOr("seatime", 0);
			breeze = input.getDoubleOr("breeze", 0);
			db = input.getDoubleOr("db", 0);
			heldtotem = input.getBooleanOr("heldtotem", false);
			endies = input.getDoubleOr("endies", 0);
			dimension = input.getDoubleOr("dimension", 0);
			waittick = input.getDoubleOr("waittick", 0);
			goaltick = input.getDoubleOr("goaltick", 0);
			waittick2 = input.getDoubleOr("waittick2", 0);
			tickinhand = input.getBooleanOr("tickinhand", false);
			waitticking = input.getBooleanOr("waitticking", false);
			leftorright = input.getBooleanOr("leftorright", false);
			xp = input.getDoubleOr("xp", 0);
			headlamp = input.getBooleanOr("headlamp", false);
			tools = input.getBooleanOr("tools", false);
			temp = input.read("temp", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);

			claw = input.getBooleanOr("claw", false);
			item0 = input.read("item0", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item1 = input.read("item1", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item2 = input.read("item2", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item3 = input.read("item3", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item4 = input.read("item4", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item5 = input.read("item5", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item6 = input.read("item6", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item7 = input.read("item7", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			item8 = input.read("item8", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);

			toolbelt = input.getBooleanOr("toolbelt", false);
			// Keeps the 800 default in step with the field initializer.
			healthsave = input.getDoubleOr("healthsave", 800);
			waitingblade = input.getDoubleOr("waitingblade", 0);
			waited = input.getBooleanOr("waited", false);
			ld = input.read("ld", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			cpm = input.getDoubleOr("cpm", 0);
			sa = input.getBooleanOr("sa", false);
			sh = input.getBooleanOr("sh", false);
			opendbc = input.getBooleanOr("opendbc", false);
			shulkerslot = input.getDoubleOr("shulkerslot", 0);
			closeshulker = input.getBooleanOr("closeshulker", false);

			biocooldown = input.getDoubleOr("biocooldown", 0);
			oldx = input.getDoubleOr("oldx", 0);
			oldy = input.getDoubleOr("oldy", 0);
			oldz = input.getDoubleOr("oldz", 0);
			startup = input.getDoubleOr("startup", 0);
			hotfixtemp = input.read("hotfixtemp", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);

			hammerhurt = input.getBooleanOr("hammerhurt", false);
			toolbelthurt = input.getBooleanOr("toolbelthurt", false);
			pockethurt = input.getBooleanOr("pockethurt", false);
			clawhurt = input.getBooleanOr("clawhurt", false);
			mallothurt = input.getBooleanOr("mallothurt", false);
			toolswitch = input.getBooleanOr("toolswitch", false);
		}

		/**
		 * Sets only the sync flag. The attachment is saved with the player entity, so no setDirty
		 * call exists here.
		 */
		public void markSyncDirty() {
			this._syncDirty = true;
		}
	}

	/**
	 * Carries a whole PlayerVariables to the owning client; the server never sends a partial
	 * update.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				Identifier.fromNamespaceAndPath("lightning", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((buffer, message) -> {
					// The data is serialized into an NBT tag with the buffer's registry access.
					// Problems reported while writing are discarded, not thrown.
					final TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING,
							buffer.registryAccess());
					message.data.serialize(output);
					buffer.writeNbt(output.buildResult());
				}, (buffer) -> {
					// Decodes into a fresh PlayerVariables, so keys missing from the tag keep the
					// field defaults.
					final PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING,
							buffer.registryAccess(), buffer.readNbt()));
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on clientbound packets with data, on the main thread through enqueueWork.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The received values are serialized and then deserialized into the local
					// player's existing attachment. The client keeps the same attachment object
					// instead of replacing it.
					final TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING,
							context.player().registryAccess());
					message.data.serialize(output);
					context.player().getData(PLAYER_VARIABLES)
							.deserialize(TagValueInput.create(ProblemReporter.DISCARDING,
									context.player().registryAccess(), output.buildResult()));
				}).exceptionally(e -> {
					// A failure while copying disconnects the client, with the exception message
					// shown as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
