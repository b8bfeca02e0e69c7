// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Fluids {
	// No fluid: what an empty bucket holds.
	public static final Fluid EMPTY = new Fluid() {
		@Override
		public Item getBucket() {
			return Items.AIR;
		}

		@Override
		protected BlockState createLegacyBlock(FluidState state) {
			return Blocks.AIR.defaultBlockState();
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}

		@Override
		public int getAmount(FluidState state) {
			return 0;
		}
	};
}
