// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

// Now and then turns to a random direction.
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.getRandom().nextInt(50) == 0;
	}

	@Override
	public boolean canContinueToUse() {
		return false;
	}

	@Override
	public void start() {
		mob.setYRot(mob.getRandom().nextInt(360));
	}
}
