// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class BlockCapability<T, C> extends BaseCapability<BlockEntity, T, C> {
	public static <T, C> BlockCapability<T, C> create(Identifier name, Class<T> type, Class<C> context) {
		return new BlockCapability<>();
	}

	public T getCapability(BlockEntity blockEntity, C context) {
		return blockEntity == null ? null : get(blockEntity.getType(), blockEntity, context);
	}
}
