/*
 * Renders the creature mob with a 0.1 shadow radius and a second emissive pass of a separate
 * texture drawn over its body. The main model and the overlay model are posed from the same plain
 * living-entity render state, so their poses match. Shaking is switched on for every frame.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.lightning.client.model.Modelcreature;
import net.mcreator.lightning.entity.CreatureEntityEntity;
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

public class CreatureEntityRenderer extends MobRenderer<CreatureEntityEntity, LivingEntityRenderState, Modelcreature> {
	/**
	 * This field is overwritten on each state extraction, so it holds whichever creature was
	 * extracted last.
	 */
	private CreatureEntityEntity entity = null;

	public CreatureEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcreature(context.bakeLayer(Modelcreature.LAYER_LOCATION)), 0.1f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcreature>(this) {
			final Identifier LAYER_TEXTURE = Identifier.parse("lightning:textures/entities/creature_copy.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float headYaw, float headPitch) {
				// The eyes render type draws this texture as glowing, so light levels do not
				// darken it.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// A new model is baked from the same layer on every render call, so posing it
				// never disturbs the renderer's main model.
				EntityModel<LivingEntityRenderState> entityModel = new Modelcreature(Minecraft.getInstance().getEntityModels().bakeLayer(Modelcreature.LAYER_LOCATION));
				entityModel.setupAnim(renderState);
				// Passing 0 as the white-flash amount means only the state's hurt tint changes the
				// overlay colour.
				entityModel.renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No custom fields are needed, because everything is read from the base living-entity
		// state.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CreatureEntityEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return Identifier.parse("lightning:textures/entities/creature.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true makes the body shake on every frame, regardless of the entity's
		// condition.
		return true;
	}
}
