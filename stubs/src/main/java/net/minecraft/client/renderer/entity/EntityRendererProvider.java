// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);

	record Context(EntityModelSet modelSet) {
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return modelSet.bakeLayer(layer);
		}
	}
}
