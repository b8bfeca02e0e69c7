/*
 * Draws the filler entity with the star model at double size, using a fixed texture and no shadow,
 * and plays the whir keyframe animation. The entity is placed into its render state under
 * ENTITY_KEY by a modifier registered on the client event bus. The nested model then reads it back
 * in setupAnim to get animationState0 and applies the animation to freshly reset parts. Removing
 * the registration leaves setupAnim with no entity to read.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modelstar;
import net.mcreator.lightning.client.model.animations.starAnimation;
import net.mcreator.lightning.entity.FillerEntity;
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

public class FillerRenderer extends MobRenderer<FillerEntity, LivingEntityRenderState, Modelstar> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/star.png");

	public FillerRenderer(EntityRendererProvider.Context context) {
		// The 0f shadow radius disables the shadow, and AnimatedModel adds the per-frame animation
		// on top of the star model.
		super(context, new AnimatedModel(context.bakeLayer(Modelstar.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No custom state class is needed, since the entity reaches the model through ENTITY_KEY.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FillerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform factor of 2 on all axes, applied to the pose stack before the model is drawn, so
		// a part one block tall renders two blocks tall.
		poseStack.scale(2f, 2f, 2f);
	}

	private static final class AnimatedModel extends Modelstar {
		/**
		 * Baked once per model instance; root is already set here because the super constructor
		 * has returned.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(starAnimation.whir);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Falls back to an empty, zero-length, non-looping definition when baking throws
				// IllegalArgumentException, leaving the parts unanimated instead of breaking
				// renderer creation.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset on every call because the animation adds offsets to whatever pose
			// the parts already hold.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// The entity's animationState0 decides whether and from when the whir plays; a speed
			// of 1 keeps it in step with ageInTicks.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Ties the stored entity to this renderer alone, matching the FillerEntity read in setupAnim.
	 */
	public static final ContextKey<FillerEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:filler_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Copies each rendered entity into its state under ENTITY_KEY during extraction, which
			// setupAnim depends on.
			event.registerEntityModifier(FillerRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
