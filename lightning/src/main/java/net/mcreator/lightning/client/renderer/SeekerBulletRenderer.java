/*
 * Renders the seeker bullet as a mob, drawing its model with a base texture and a half-block
 * shadow, plus a glow layer drawn on top. The renderer keeps one mutable field: extractRenderState
 * stores the entity in it, and the glow layer later reads that field to decide whether to draw.
 * The layer therefore depends on extraction running before rendering. The glow is drawn with an
 * emissive render type, using a model baked freshly for each draw and posed from the same render
 * state as the main model.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.lightning.client.model.Modelseekerbullet;
import net.mcreator.lightning.entity.SeekerBulletEntity;
import net.mcreator.lightning.procedures.SeekerBulletDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class SeekerBulletRenderer extends MobRenderer<SeekerBulletEntity, LivingEntityRenderState, Modelseekerbullet> {
	/**
	 * A single field on the renderer, written by every extractRenderState call, so it holds
	 * whichever bullet was extracted last; it is null until the first extraction.
	 */
	private SeekerBulletEntity entity = null;

	public SeekerBulletRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius in blocks drawn under the bullet.
		super(context, new Modelseekerbullet(context.bakeLayer(Modelseekerbullet.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelseekerbullet>(this) {
			final Identifier LAYER_TEXTURE = Identifier.parse("lightning:textures/entities/seekerbullet_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				// Drawn only while the owner has a target; entity is the one extractRenderState last
				// stored.
				if (SeekerBulletDisplayConditionProcedure.execute(entity)) {
					// The eyes render type draws the glow texture at full brightness, whatever the
					// light level at the bullet.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					// A new model is baked from the layer definition on each draw, then posed from
					// the same render state as the main model.
					EntityModel<LivingEntityRenderState> entityModel = new Modelseekerbullet(Minecraft.getInstance().getEntityModels().bakeLayer(Modelseekerbullet.LAYER_LOCATION));
					entityModel.setupAnim(renderState);
					// An overlay progress of 0 means no white flash; getOverlayCoords still adds
					// the red hurt tint while the render state shows the bullet as hurt.
					entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeekerBulletEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored after super has filled the state, so the glow layer's display check runs against
		// this entity when the frame renders.
		this.entity = entity;
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// Parses the base texture path on each call; the glow layer names its own separate
		// texture.
		return Identifier.parse("lightning:textures/entities/seekerbullet.png");
	}
}
