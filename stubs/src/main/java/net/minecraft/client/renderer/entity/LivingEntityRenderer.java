// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.yRot = entity.getYRot();
		state.xRot = entity.getXRot();
	}

	protected void scale(S state, PoseStack poseStack) {
	}

	/**
	 * Never shakes in this stub, unlike the game, which shakes a fully frozen entity.
	 */
	protected boolean isShaking(S state) {
		return false;
	}

	/**
	 * Always gives no overlay in this stub, unlike the game, which packs the white flash progress
	 * and the red hurt tint into this value.
	 */
	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
		return OverlayTexture.NO_OVERLAY;
	}

	// Poses the model from the state and runs the layers; the drawing calls draw nothing.
	@Override
	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		scale(state, poseStack);
		model.setupAnim(state);
		model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(state))), packedLight, getOverlayCoords(state, 0));
		for (RenderLayer<S, M> layer : layers)
			layer.render(poseStack, bufferSource, packedLight, state, state.yRot, state.xRot);
	}
}
