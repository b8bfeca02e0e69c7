package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.Blade2Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// No model or texture is known for this projectile, so it draws nothing.
public class Blade2Renderer extends EntityRenderer<Blade2Entity, EntityRenderState> {
	public Blade2Renderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
