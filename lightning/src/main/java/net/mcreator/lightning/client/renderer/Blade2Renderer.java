/*
 * Renderer for the second blade entity. It adds no render method of its own and hands the base
 * class a plain state object each frame.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.Blade2Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// This projectile has no model or texture, so it draws nothing.
public class Blade2Renderer extends EntityRenderer<Blade2Entity, EntityRenderState> {
	public Blade2Renderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
