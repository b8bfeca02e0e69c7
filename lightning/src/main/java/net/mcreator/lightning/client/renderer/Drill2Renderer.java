/*
 * Renders the drill entity with the drill model and a fixed texture, with no shadow and a constant
 * shake, and plays one keyframe animation driven by the entity's own animation state. A
 * render-state modifier is registered on the client event bus. During extraction it stores each
 * entity in its LivingEntityRenderState under ENTITY_KEY, and the nested model's setupAnim reads
 * it back to get animationState0. That key and that registration must stay paired, because
 * setupAnim has no other way to reach the entity.
 */
package net.mcreator.lightning.client.renderer;

import java.util.Map;

import net.mcreator.lightning.client.model.Modeldrill;
import net.mcreator.lightning.client.model.animations.drillAnimation;
import net.mcreator.lightning.entity.Drill2Entity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class Drill2Renderer extends MobRenderer<Drill2Entity, LivingEntityRenderState, Modeldrill> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/drill.png");

	public Drill2Renderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f turns off the ground shadow. Wrapping the baked layer in
		// AnimatedModel is what makes the keyframe animation play on each frame.
		super(context, new AnimatedModel(context.bakeLayer(Modeldrill.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain state is enough because entity-specific data travels under ENTITY_KEY rather
		// than in a state subclass.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(Drill2Entity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true makes the base renderer apply its shaking motion on every frame, whatever
		// condition the entity is in.
		return true;
	}

	private static final class AnimatedModel extends Modeldrill {
		/**
		 * Field initializers run after super(root) returns, so root is already assigned when
		 * safeBake reads it.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(drillAnimation.animationdrill);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// If baking against this model's parts throws, an empty, zero-length, non-looping
				// animation is baked instead, so construction still succeeds and the model stays
				// in its rest pose.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe offsets are added onto the current pose, so every part is reset first;
			// without this each frame would build on the last frame's result.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// A speed of 1 advances the animation at the same rate as ageInTicks.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Each renderer has its own key, so the value stored here always matches the Drill2Entity read
	 * in setupAnim.
	 */
	public static final ContextKey<Drill2Entity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:drill_2_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Runs for each entity drawn by this renderer while its state is extracted, before
			// setupAnim reads the entity back.
			event.registerEntityModifier(Drill2Renderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
