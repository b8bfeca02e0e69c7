/*
 * Gives path projectiles a renderer whose render state is a plain EntityRenderState, so each frame
 * holds only what the base EntityRenderer extracts, with no data of the projectile's own.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.PathEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// This projectile has no model or texture, so it draws nothing.
public class PathRenderer extends EntityRenderer<PathEntity, EntityRenderState> {
	public PathRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
