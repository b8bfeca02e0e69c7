package net.mcreator.lightning.client.model.animations;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;

// Clips without keyframes: the model keeps its rest pose.
public class drillAnimation {
	public static final AnimationDefinition animationdrill = new AnimationDefinition(0f, false, Map.of());
}
