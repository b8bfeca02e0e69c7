/*
 * Draws the path glow mob with the Modelgnat model, baked from its layer, and one fixed texture.
 * Filling the render state and posing the model are left entirely to the inherited mob renderer.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.client.model.Modelgnat;
import net.mcreator.lightning.entity.PathGlowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class PathGlowRenderer extends MobRenderer<PathGlowEntity, LivingEntityRenderState, Modelgnat> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/creature_copy.png");

	public PathGlowRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, kept small at 0.1.
		super(context, new Modelgnat(context.bakeLayer(Modelgnat.LAYER_LOCATION)), 0.1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PathGlowEntity entityIn, LivingEntityRenderState entityRenderState, float partialTicks) {
		super.extractRenderState(entityIn, entityRenderState, partialTicks);
	}

	/**
	 * Every render state gets the same texture, whatever the entity's condition.
	 */
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}
}
