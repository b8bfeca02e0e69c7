/*
 * Gives pick projectiles a renderer whose render state is a plain EntityRenderState, so the only
 * per-frame data is what the base EntityRenderer extracts from the projectile.
 */
package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.entity.PickEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

// This projectile has no model or texture, so it draws nothing.
public class PickRenderer extends EntityRenderer<PickEntity, EntityRenderState> {
	public PickRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
