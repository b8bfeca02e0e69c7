/*
 * Nine animation definitions kept as shared static constants and built once when the class loads.
 * Each is zero seconds long, does not loop and has an empty bone map, so baking any of them
 * against a model root has no part names to look up.
 */
package net.mcreator.lightning.client.model.animations;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;

// Clips without keyframes: the model keeps its rest pose.
public class ZirconGolemAnimation {
	/**
	 * Map.of() returns an immutable map, so no caller can add channels to these shared clips
	 * later.
	 */
	public static final AnimationDefinition idle = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition walk = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition hit = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition searcj = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition rummage = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition small = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition big = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition middle = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition curl = new AnimationDefinition(0f, false, Map.of());
}
