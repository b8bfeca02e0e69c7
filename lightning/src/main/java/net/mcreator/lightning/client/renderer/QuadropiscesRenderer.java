/*
 * Renders the quadropisces mob with a Modelfish subclass that adds a swim keyframe animation to
 * the model each frame. The renderer builds the animated model once, in its constructor. After
 * that, the mob renderer fills a plain living render state and passes it to setupAnim, which
 * resets every part and then drives the swim from the walk fields of that state.
 */
package net.mcreator.lightning.client.renderer;

import java.util.Map;

import net.mcreator.lightning.client.model.Modelfish;
import net.mcreator.lightning.client.model.animations.fishAnimation;
import net.mcreator.lightning.entity.QuadropiscesEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class QuadropiscesRenderer extends MobRenderer<QuadropiscesEntity, LivingEntityRenderState, Modelfish> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/fish.png");

	public QuadropiscesRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuadropiscesEntity entityIn, LivingEntityRenderState entityRenderState, float partialTicks) {
		super.extractRenderState(entityIn, entityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelfish {
		/**
		 * Baked once for each model instance; if the definition names parts this model lacks, the
		 * field holds an empty animation and the swim moves nothing.
		 */
		private final KeyframeAnimation swimAnimation = safeBake(fishAnimation.swim);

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
			// Resetting every part first makes each frame start from the default pose, so offsets
			// from the previous frame do not stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The swim follows walkAnimationPos and walkAnimationSpeed instead of elapsed time, so
			// it moves only as fast as the fish is moving, with both multipliers left at 1.
			swimAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0F, 1.0F);
			super.setupAnim(state);
		}
	}
}
