// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	ContainerLevelAccess NULL = new ContainerLevelAccess() {
		public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback) {
			return fallback;
		}
	};

	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback) {
				return function.apply(level, pos);
			}
		};
	}

	<T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback);
}
