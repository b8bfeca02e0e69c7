/*
 * Renders the quadrosaur mob at eight times its model size, with a Modelgiant subclass that plays
 * idle, walk and angry keyframe animations. The plain living render state has no field for these
 * animations. So a client event hook stores the entity itself in the state under ENTITY_KEY while
 * the state is extracted. setupAnim then reads the entity back and drives each animation from its
 * own AnimationState.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modelgiant;
import net.mcreator.lightning.client.model.animations.giantAnimation;
import net.mcreator.lightning.entity.QuadrosaurEntity;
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

public class QuadrosaurRenderer extends MobRenderer<QuadrosaurEntity, LivingEntityRenderState, Modelgiant> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/texture_giant.png");

	public QuadrosaurRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgiant.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuadrosaurEntity entityIn, LivingEntityRenderState entityRenderState, float partialTicks) {
		super.extractRenderState(entityIn, entityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack poseStack) {
		// A uniform factor of 8 on every axis; ageScale is not read, so each state is drawn at
		// this same size.
		poseStack.scale(8f, 8f, 8f);
	}

	private static final class AnimatedModel extends Modelgiant {
		/**
		 * Each of these fields falls back to an empty animation if its definition does not fit
		 * this model's parts.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(giantAnimation.idle);
		private final KeyframeAnimation walkAnimation = safeBake(giantAnimation.walk);
		private final KeyframeAnimation angryAnimation = safeBake(giantAnimation.angry);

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
			// This reads the entity that EntityStateAdder placed in the state, so it works only if
			// that modifier ran during extraction.
			QuadrosaurEntity entity = state.getRenderData(ENTITY_KEY);
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			// Walk runs at half speed: 40 ticks after its state starts, it shows the pose for 20
			// ticks in.
			walkAnimation.apply(entity.animationState1, state.ageInTicks, 0.5f);
			angryAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Both the modifier that writes the entity and the model that reads it use this key, so the
	 * two must stay the same object.
	 */
	public static final ContextKey<QuadrosaurEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:quadrosaur_entity"));

	// stores the entity in the render state so the model can read its animation states
	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Registered against QuadrosaurRenderer, so the lambda runs for this renderer's states
			// and copies the entity reference into each one.
			event.registerEntityModifier(QuadrosaurRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
