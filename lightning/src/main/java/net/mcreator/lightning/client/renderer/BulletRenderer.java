/*
 * Draws the bullet entity using a baked model and one fixed texture. The model is built once, in
 * the constructor, from the layer the context bakes. Each render call writes the model's geometry
 * into a cutout, no-cull buffer at the given light, then calls the base render.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.lightning.client.model.Modelbullet;
import net.mcreator.lightning.entity.BulletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class BulletRenderer extends EntityRenderer<BulletEntity, EntityRenderState> {
	private static final Identifier TEXTURE = Identifier.parse("lightning:textures/entities/bullet.png");
	private final Modelbullet model;

	public BulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelbullet(context.bakeLayer(Modelbullet.LAYER_LOCATION));
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}

	@Override
	public void render(EntityRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// No transform is added here, so the model is drawn in the pose the caller set up. Cutout
		// drops fully transparent texels, and no-cull draws both sides of each face.
		this.model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), packedLight, OverlayTexture.NO_OVERLAY);
		super.render(state, poseStack, bufferSource, packedLight);
	}
}
