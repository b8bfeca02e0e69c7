// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.animation;

import net.minecraft.world.entity.AnimationState;

// Posing parts is drawing work: applying a clip changes nothing here.
public class KeyframeAnimation {
	public void apply(AnimationState state, float ageInTicks, float speed) {
	}

	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float maxSpeed, float scale) {
	}
}
