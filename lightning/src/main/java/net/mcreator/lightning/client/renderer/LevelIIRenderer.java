/*
 * Draws the middle ring entity with the shared level model, the ring texture and the spin
 * animation, at a scale of 1.7 and with no shadow. During state extraction, a client-side
 * render-state modifier stores each entity under this renderer's ENTITY_KEY. The nested model's
 * setupAnim then reads it back to get animationState0, resets all parts and applies the spin. The
 * key and its registration have to match, since setupAnim gets the entity only that way.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modellevel;
import net.mcreator.lightning.client.model.animations.levelAnimation;
import net.mcreator.lightning.entity.LevelIIEntity;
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

public class LevelIIRenderer extends MobRenderer<LevelIIEntity, LivingEntityRenderState, Modellevel> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/ringtexture.png");

	public LevelIIRenderer(EntityRendererProvider.Context context) {
		// Passing 0f as the shadow radius turns shadows off; AnimatedModel layers the spin onto
		// the level model.
		super(context, new AnimatedModel(context.bakeLayer(Modellevel.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Plain state: the entity itself is carried under ENTITY_KEY, not in a custom state type.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LevelIIEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales every axis by 1.7, so a part one block tall renders 1.7 blocks tall.
		poseStack.scale(1.7f, 1.7f, 1.7f);
	}

	private static final class AnimatedModel extends Modellevel {
		/**
		 * Baked once per model; root is already assigned by the time this initializer runs.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(levelAnimation.spin);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// On an IllegalArgumentException from baking, an empty, zero-length, non-looping
				// animation is used instead, so the ring stays still rather than the renderer
				// failing to build.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first keeps the added keyframe offsets from piling up from one frame to
			// the next.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// Speed 1 keeps the spin in step with ageInTicks while animationState0 is running.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Each ring renderer has its own key, so the stored value always fits the LevelIIEntity that setupAnim reads.
	 */
	public static final ContextKey<LevelIIEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:level_ii_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Attaches the entity to each state this renderer extracts, which setupAnim then
			// relies on.
			event.registerEntityModifier(LevelIIRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
