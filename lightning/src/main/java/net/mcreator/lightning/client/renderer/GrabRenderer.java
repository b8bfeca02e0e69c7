package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.GrabEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// No model or texture is known for this projectile, so it draws nothing.
public class GrabRenderer extends EntityRenderer<GrabEntity, EntityRenderState> {
	public GrabRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
