// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;

// Keeps a mob afloat in water (the jump moves nothing here).
public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.level().getBlockState(mob.blockPosition()).getBlock() == Blocks.WATER;
	}
}
