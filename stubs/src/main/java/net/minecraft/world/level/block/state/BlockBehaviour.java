// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

// The hooks a block may override; BlockState calls them.
public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected void attack(BlockState state, Level level, BlockPos pos, Player player) {
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	protected int getLightBlock(BlockState state) {
		return 0;
	}

	public static class Properties {
		float destroyTime;

		public static Properties of() {
			return new Properties();
		}

		/**
		 * The id, sound, tool rule, friction and jump factor are ignored in this stub; Minecraft
		 * stores each of them.
		 */
		public Properties setId(ResourceKey<Block> id) {
			return this;
		}

		/**
		 * Only the destroy time is kept, and the explosion resistance is dropped.
		 */
		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			return this;
		}

		public Properties sound(SoundType sound) {
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties friction(float friction) {
			return this;
		}

		public Properties jumpFactor(float jumpFactor) {
			return this;
		}
	}
}
