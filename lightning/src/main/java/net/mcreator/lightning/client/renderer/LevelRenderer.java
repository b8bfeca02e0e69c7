/*
 * Draws the smallest ring entity with the shared level model, the ring texture and the spin
 * animation, at a scale of 1.2 and with no shadow. A modifier registered on the client event bus
 * stores each entity in its render state under ENTITY_KEY. The nested model's setupAnim then reads
 * the entity back to get animationState0. Each frame the parts are reset before the spin is
 * applied, and the parent model's setup runs last.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modellevel;
import net.mcreator.lightning.client.model.animations.levelAnimation;
import net.mcreator.lightning.entity.LevelEntity;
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

public class LevelRenderer extends MobRenderer<LevelEntity, LivingEntityRenderState, Modellevel> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/ringtexture.png");

	public LevelRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0f, so no shadow is drawn, and the model is wrapped to apply the
		// spin each frame.
		super(context, new AnimatedModel(context.bakeLayer(Modellevel.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Since the entity is passed under ENTITY_KEY, no custom state subclass is needed.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LevelEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform 1.2 scale applied before drawing, so a part one block long renders 1.2 blocks
		// long.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}

	private static final class AnimatedModel extends Modellevel {
		/**
		 * Baking happens after super(root) has set root, which bake requires.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(levelAnimation.spin);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// animation is baked instead, so the model is still built and stays in its rest
				// pose.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The animation adds offsets to the existing pose, so all parts are returned to their
			// initial pose first.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// Played at full speed against ageInTicks, driven by the entity's animationState0.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * A separate key from the other ring renderers, matching the LevelEntity read in setupAnim.
	 */
	public static final ContextKey<LevelEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:level_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Stores each entity this renderer extracts under ENTITY_KEY, ahead of setupAnim
			// reading it.
			event.registerEntityModifier(LevelRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
