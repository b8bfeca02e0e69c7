/*
 * Renders the holding-totem entity at one and a half times size with a fixed texture and no
 * shadow, and plays the totem rotation animation at reduced speed. A client-side modifier stores
 * each entity in its render state under ENTITY_KEY, and the nested model's setupAnim reads it back
 * to get animationState0. Each frame, setupAnim resets the pose, applies the animation and then
 * defers to the parent model's setup, in that order.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modelholding_totem;
import net.mcreator.lightning.client.model.animations.holding_totemAnimation;
import net.mcreator.lightning.entity.HoldtotemEntity;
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

public class HoldtotemRenderer extends MobRenderer<HoldtotemEntity, LivingEntityRenderState, Modelholding_totem> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/h.png");

	public HoldtotemRenderer(EntityRendererProvider.Context context) {
		// The 0f argument means no shadow is drawn; AnimatedModel supplies the keyframe playback.
		super(context, new AnimatedModel(context.bakeLayer(Modelholding_totem.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HoldtotemEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// Returns the same texture for every state, so appearance does not vary by entity
		// condition.
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales all three axes by 1.5, so a part one block long renders one and a half blocks
		// long.
		poseStack.scale(1.5f, 1.5f, 1.5f);
	}

	private static final class AnimatedModel extends Modelholding_totem {
		/**
		 * Initialized after the super constructor has assigned root, which safeBake needs for
		 * baking.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(holding_totemAnimation.totem_rotate);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Substitutes an empty, zero-length, non-looping animation when baking throws, so
				// the model is built and simply holds its rest pose.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset is required first because apply adds keyframe offsets onto the parts' existing
			// pose.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// A speed of 0.6 slows playback: after 50 ticks of age the animation is where it would
			// be after 30 ticks at full speed.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 0.6f);
			super.setupAnim(state);
		}
	}

	/**
	 * Key private to this renderer under which the modifier below stores the HoldtotemEntity that
	 * setupAnim retrieves.
	 */
	public static final ContextKey<HoldtotemEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:holdtotem_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Registered for this renderer class only, so just its states receive the entity.
			event.registerEntityModifier(HoldtotemRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
