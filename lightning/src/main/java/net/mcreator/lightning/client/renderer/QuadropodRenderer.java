/*
 * Renders the quadropod using the arachnid model wrapped in a subclass that applies a walking
 * animation. extractRenderState fills the render state and gives the entity to the renderer and
 * the model. On each render, setupAnim resets the model, plays the walk clip from the state's walk
 * position and speed, and then lets the base model add its own posing. The shadow radius is 0.5.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.client.model.Modelarachnid;
import net.mcreator.lightning.client.model.animations.arachnidAnimation;
import net.mcreator.lightning.entity.QuadropodEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class QuadropodRenderer extends MobRenderer<QuadropodEntity, LivingEntityRenderState, Modelarachnid> {
	private QuadropodEntity entity = null;

	public QuadropodRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelarachnid.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuadropodEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// model is the AnimatedModel built in the constructor, so this cast matches.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return Identifier.parse("lightning:textures/entities/quadropod.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	private static final class AnimatedModel extends Modelarachnid {
		/**
		 * One model instance serves every quadropod, so this field holds only the entity extracted
		 * most recently.
		 */
		private QuadropodEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(QuadropodEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops the previous frame's rotations from stacking with
			// this frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// walkAnimationPos sets how far into the cycle the clip is, and walkAnimationSpeed
			// sets how strongly it plays. Both factors of 1 leave the speed limit and amplitude
			// unscaled.
			this.animateWalk(arachnidAnimation.quadropod, state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			super.setupAnim(state);
		}
	}
}
