/*
 * Gives grab projectiles a renderer whose render state is a plain EntityRenderState, so each frame
 * carries only the data the base EntityRenderer extracts and the projectile adds none.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.GrabEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// This projectile has no model or texture, so it draws nothing.
public class GrabRenderer extends EntityRenderer<GrabEntity, EntityRenderState> {
	public GrabRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
