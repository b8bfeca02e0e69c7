// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.Client;
import host.Sent;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ProblemReporter;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final Map<String, CompoundTag> savedData;
	private final List<ScheduledTick> blockTicks = new ArrayList<>();

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Map<String, CompoundTag> savedData) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(this, savedData);
		this.savedData = savedData;
		loadBlocks(savedData.getOrDefault("region", new CompoundTag()));
		CompoundTag saved = savedData.getOrDefault("entities", new CompoundTag());
		for (String key : saved.keySet()) {
			CompoundTag tag = saved.getCompoundOrEmpty(key);
			// Entities are read back from one tag in the level's saved data, not from the game's
			// entity chunk storage.
			Entity entity = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(tag.getStringOr("id", ""))).create(this);
			entity.load(TagValueInput.create(ProblemReporter.DISCARDING, registryAccess(), tag));
			addFreshEntity(entity);
		}
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		Client.entityAdded(entity);
		// This always returns true, where the game returns false when an entity cannot be added,
		// such as a removed one or one whose UUID is already in the level.
		return true;
	}

	// Entities other than players, saved with the level under their type's id.
	public void saveEntities() {
		CompoundTag saved = new CompoundTag();
		for (Entity entity : getAllEntities()) {
			if (entity instanceof Player || entity.isRemoved())
				continue;
			TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, registryAccess());
			output.putString("id", EntityType.getKey(entity.getType()).toString());
			entity.saveWithoutId(output);
			saved.put(String.valueOf(saved.size()), output.buildResult());
		}
		savedData.put("entities", saved);
	}

	// The client level of this dimension gets each block state at once, and a block entity's update packet on sendBlockUpdated.
	private Level client() {
		Level client = Minecraft.getInstance().level;
		return client != null && client.dimension().equals(dimension()) ? client : null;
	}

	// What a joining client gets with the chunks: the block states and each block entity's update tag.
	public void sendChunks(Level client) {
		blocks.forEach((pos, state) -> client.setBlock(pos, state, 3));
		blockEntities.forEach((pos, blockEntity) -> {
			CompoundTag tag = blockEntity.getUpdateTag(registryAccess());
			if (!tag.isEmpty())
				client.getBlockEntity(pos).loadWithComponents(tag.copy());
		});
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (!super.setBlock(pos, state, flags))
			return false;
		// The client level is changed directly, whereas the game sends block changes to clients as
		// packets.
		if (client() != null)
			client().setBlock(pos, state, flags);
		return true;
	}

	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (packet != null && client() != null && client().getBlockEntity(pos) != null)
			client().getBlockEntity(pos).loadWithComponents(packet.getTag().copy());
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		blockTicks.add(new ScheduledTick(pos.immutable(), block, server.getTickCount() + delay));
	}

	// Block states by position and block entities, saved with the level.
	public void saveBlocks() {
		CompoundTag states = new CompoundTag(), entities = new CompoundTag(), region = new CompoundTag();
		blocks.forEach((pos, state) -> {
			// Each block is keyed by its x,y,z text in one tag, unlike the game, which stores
			// blocks in chunk sections with palettes.
			String key = pos.getX() + "," + pos.getY() + "," + pos.getZ();
			CompoundTag tag = new CompoundTag(), properties = new CompoundTag();
			tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
			state.getValues().forEach((property, value) -> properties.putString(property.getName(), value.toString()));
			tag.put("Properties", properties);
			states.put(key, tag);
			if (blockEntities.containsKey(pos))
				entities.put(key, blockEntities.get(pos).saveWithId());
		});
		region.put("blocks", states);
		region.put("block_entities", entities);
		savedData.put("region", region);
	}

	private void loadBlocks(CompoundTag region) {
		CompoundTag states = region.getCompoundOrEmpty("blocks"), entities = region.getCompoundOrEmpty("block_entities");
		for (String key : states.keySet()) {
			String[] xyz = key.split(",");
			BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
			CompoundTag tag = states.getCompoundOrEmpty(key), properties = tag.getCompoundOrEmpty("Properties");
			Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(tag.getStringOr("Name", "")));
			BlockState state = block.defaultBlockState();
			for (String name : properties.keySet())
				state = withValue(state, block.getStateDefinition().getProperty(name), properties.getStringOr(name, ""));
			blocks.put(pos, state);
			if (entities.contains(key)) {
				BlockEntity blockEntity = BlockEntity.loadStatic(pos, state, entities.getCompoundOrEmpty(key));
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
		for (T possible : property.getPossibleValues())
			if (possible.toString().equals(value))
				return state.setValue(property, possible);
		return state;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public GameRules getGameRules() {
		return server.getGameRules();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	// Recorded (host.Sent) and made on the client by the type's provider.
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		return Sent.particles(this, options, x, y, z, count, xDist, yDist, zDist, speed);
	}

	@Override
	public List<ServerPlayer> players() {
		return entities.values().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		List<ScheduledTick> due = blockTicks.stream().filter(t -> t.due() <= server.getTickCount()).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick t : due)
			if (getBlockState(t.pos()).is(t.block()))
				getBlockState(t.pos()).tick(this, t.pos(), RandomSource.create());
		for (Entity entity : getAllEntities()) {
			if (entity instanceof Player || entity.isRemoved())
				continue;
			if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
				entity.tick();
				NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
			}
		}
		getAllEntities().stream().filter(Entity::isRemoved).forEach(this::removeEntity);
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
