// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.animation;

import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

// The mod's clips carry no keyframes, so the bone channels are kept untyped.
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, ?> boneAnimations) {
	public KeyframeAnimation bake(ModelPart root) {
		return new KeyframeAnimation();
	}
}
