// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	RegistryAccess registryAccess();

	MinecraftServer getServer();

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return registryAccess().lookupOrThrow(ResourceKey.<T>createRegistryKey(key.registry())).getOrThrow(key);
	}

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		// Spectators are not left out here, unlike Minecraft's default filter for this overload.
		return getEntitiesOfClass(type, box, e -> true);
	}

	// the entities in the box, except the given one
	default List<Entity> getEntities(Entity except, AABB box) {
		// Spectators are kept here too, while Minecraft filters them out by default.
		return getEntitiesOfClass(Entity.class, box, e -> e != except);
	}

	// only a client level makes particles
	default void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	BlockState getBlockState(BlockPos pos);

	BlockEntity getBlockEntity(BlockPos pos);

	boolean isEmptyBlock(BlockPos pos);

	boolean hasChunkAt(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean drop);

	int getHeight(Heightmap.Types type, int x, int z);

	void scheduleTick(BlockPos pos, Block block, int delay);
}
