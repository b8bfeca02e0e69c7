/*
 * Renderer for the blade entity. It has no render override and gives the base class a plain state
 * object each frame.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.BladeEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// This projectile has no model or texture, so it draws nothing.
public class BladeRenderer extends EntityRenderer<BladeEntity, EntityRenderState> {
	public BladeRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
