// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.color.block;

import net.minecraft.world.level.block.state.BlockState;

// The colour (ARGB) a block is tinted with.
@FunctionalInterface
public interface BlockTintSource {
	int color(BlockState state);
}
