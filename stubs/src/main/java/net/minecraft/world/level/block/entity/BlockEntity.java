// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	protected Level level;
	private BlockState blockState;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos.immutable();
		this.blockState = state;
		if (!type.isValid(state))
			throw new IllegalStateException("Invalid block entity " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + " state at " + pos + ", got " + state);
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public void setBlockState(BlockState state) {
		blockState = state;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/**
	 * This does nothing in this stub; Minecraft marks the chunk as needing a save and updates
	 * comparators next to the block.
	 */
	public void setChanged() {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	protected void loadAdditional(ValueInput input) {
	}

	protected void saveAdditional(ValueOutput output) {
	}

	// What the chunk saves: the type id, the block entity's own data and the mod-added persistent data.
	public final CompoundTag saveWithId() {
		TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, RegistryAccess.INSTANCE);
		output.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
		saveAdditional(output);
		output.store("NeoForgeData", CompoundTag.CODEC, persistentData);
		return output.buildResult();
	}

	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
		// The registries are ignored and no x, y and z are added; Minecraft writes the position
		// into this tag.
		return saveWithId();
	}

	// What sendBlockUpdated sends the client: nothing unless the block entity says.
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return null;
	}

	// What a chunk sent to the client carries: nothing unless the block entity says.
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return new CompoundTag();
	}

	public final void loadWithComponents(CompoundTag tag) {
		ValueInput input = TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.INSTANCE, tag);
		loadAdditional(input);
		persistentData = input.read("NeoForgeData", CompoundTag.CODEC).orElseGet(CompoundTag::new);
	}

	public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag) {
		// Minecraft's loadStatic logs and returns null when the id is unknown or loading fails;
		// here nothing is caught.
		BlockEntity blockEntity = BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.parse(tag.getStringOr("id", ""))).create(pos, state);
		blockEntity.loadWithComponents(tag);
		return blockEntity;
	}
}
