// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
	// Fills the client's block tints.
	public static class BlockTintSources extends RegisterColorHandlersEvent {
		private final Map<Block, List<BlockTintSource>> tints;

		public BlockTintSources(Map<Block, List<BlockTintSource>> tints) {
			this.tints = tints;
		}

		public void register(List<BlockTintSource> sources, Block... blocks) {
			for (Block block : blocks)
				tints.put(block, sources);
		}
	}
}
