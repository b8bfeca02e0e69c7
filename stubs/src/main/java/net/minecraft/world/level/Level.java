// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import host.Sent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

// A level holds block states (absent = air), block entities and entities; the server level is the
// authority, the client level its copy.
public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	// Sounds are recorded (host.Sent), not heard.
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Sent.record(this, sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	// only a client level plays local sounds
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities.values());
	}

	public abstract List<? extends Player> players();

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		return true;
	}

	// Entities whose bounding box meets the box, that are alive (not removed) and pass the filter.
	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.values().stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).collect(Collectors.toList());
	}

	public enum ExplosionInteraction { MOB }

	// explosions are engine work: nothing breaks
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}

	// entity events (hearts, smoke) only show particles
	public void broadcastEntityEvent(Entity entity, byte event) {
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId());
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	@Override
	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	// As the chunk does: the old block entity goes when the block changes, the server runs onPlace,
	// then an entity block gets its block entity.
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && !state.is(old.getBlock())) {
			blockEntities.remove(pos);
			blockEntity = null;
		}
		if (!isClientSide())
			state.onPlace(this, pos, old, false);
		if (blockEntity != null)
			blockEntity.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock entityBlock && (blockEntity = entityBlock.newBlockEntity(pos, state)) != null) {
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (drop)
			Block.dropResources(state, this, pos, getBlockEntity(pos));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	// One above the highest block in the column, else the bottom of the world.
	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		return blocks.keySet().stream().filter(p -> p.getX() == x && p.getZ() == z).mapToInt(p -> p.getY() + 1).max().orElse(-64);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	// Walks the ray in small steps to the first block that is not air or water, nor a liquid block
	// unless the clip takes sources; the face is the side it entered by.
	public BlockHitResult clip(ClipContext context) {
		Vec3 step = context.to.add(context.from.scale(-1));
		int n = (int) Math.ceil(step.length() * 100);
		BlockPos last = BlockPos.containing(context.from.x, context.from.y, context.from.z);
		for (int i = 1; i <= n; i++) {
			Vec3 at = context.from.add(step.scale((double) i / n));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			BlockState state = getBlockState(pos);
			if (!pos.equals(last) && !state.isAir() && !state.is(Blocks.WATER) && (context.fluid == ClipContext.Fluid.SOURCE_ONLY || !(state.getBlock() instanceof LiquidBlock)))
				return new BlockHitResult(at, nearest(last.getX() - pos.getX(), last.getY() - pos.getY(), last.getZ() - pos.getZ()), pos, false);
			last = pos;
		}
		return new BlockHitResult(context.to, nearest(-step.x, -step.y, -step.z), BlockPos.containing(context.to.x, context.to.y, context.to.z), true);
	}

	private static Direction nearest(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		return ax >= ay && ax >= az ? (x > 0 ? Direction.EAST : Direction.WEST) : ay >= az ? (y > 0 ? Direction.UP : Direction.DOWN) : z > 0 ? Direction.SOUTH : Direction.NORTH;
	}
}
