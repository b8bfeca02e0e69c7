/*
 * Renders the zircon golem, scaled by the state's age scale, with a ModelZirconGolem subclass that
 * can play nine keyframe animations. The plain living state has no animation fields, so a client
 * event hook stores the entity in the render state under ENTITY_KEY during extraction. setupAnim
 * then reads the entity back, resets the pose and applies each animation against the
 * AnimationState with the same index. Only animations whose state the entity has started take
 * effect, so several can overlap in one frame.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.ModelZirconGolem;
import net.mcreator.lightning.client.model.animations.ZirconGolemAnimation;
import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class ZirconGolemRenderer extends MobRenderer<ZirconGolemEntity, LivingEntityRenderState, ModelZirconGolem> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/zgolem.png");

	public ZirconGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelZirconGolem.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ZirconGolemEntity entityIn, LivingEntityRenderState entityRenderState, float partialTicks) {
		super.extractRenderState(entityIn, entityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack poseStack) {
		// Scales all three axes by ageScale; for example, 0.5 draws the golem at half size.
		poseStack.scale(entity.ageScale, entity.ageScale, entity.ageScale);
	}

	private static final class AnimatedModel extends ModelZirconGolem {
		/**
		 * Any of these nine falls back to an empty animation if its definition names parts the
		 * model lacks.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ZirconGolemAnimation.idle);
		private final KeyframeAnimation walkAnimation = safeBake(ZirconGolemAnimation.walk);
		private final KeyframeAnimation hitAnimation = safeBake(ZirconGolemAnimation.hit);
		private final KeyframeAnimation searcjAnimation = safeBake(ZirconGolemAnimation.searcj);
		private final KeyframeAnimation rummageAnimation = safeBake(ZirconGolemAnimation.rummage);
		private final KeyframeAnimation smallAnimation = safeBake(ZirconGolemAnimation.small);
		private final KeyframeAnimation bigAnimation = safeBake(ZirconGolemAnimation.big);
		private final KeyframeAnimation middleAnimation = safeBake(ZirconGolemAnimation.middle);
		private final KeyframeAnimation curlAnimation = safeBake(ZirconGolemAnimation.curl);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// animation does not fit the model parts; use an empty one instead
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The entity is present only if EntityStateAdder's modifier stored it during
			// extraction.
			ZirconGolemEntity entity = state.getRenderData(ENTITY_KEY);
			// Each animation is paired by position with animationState0 through animationState8,
			// all at speed 1. Later calls act on the pose left by earlier ones.
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			walkAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			hitAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			searcjAnimation.apply(entity.animationState3, state.ageInTicks, 1f);
			rummageAnimation.apply(entity.animationState4, state.ageInTicks, 1f);
			smallAnimation.apply(entity.animationState5, state.ageInTicks, 1f);
			bigAnimation.apply(entity.animationState6, state.ageInTicks, 1f);
			middleAnimation.apply(entity.animationState7, state.ageInTicks, 1f);
			curlAnimation.apply(entity.animationState8, state.ageInTicks, 1f);
			// The parent setup runs after the animations, so anything it sets applies on top of
			// the animated pose.
			super.setupAnim(state);
		}
	}

	public static final ContextKey<ZirconGolemEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:zircon_golem_entity"));

	// stores the entity in the render state so the model can read its animation states
	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Copies the entity reference into each state this renderer extracts, under the same
			// ENTITY_KEY that the model reads.
			event.registerEntityModifier(ZirconGolemRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
