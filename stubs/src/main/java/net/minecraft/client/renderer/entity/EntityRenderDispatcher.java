// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

// Holds the registered renderer providers and the renderers built from them.
public class EntityRenderDispatcher {
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	// what the game does on a resource reload, once the model layers are known
	public void createRenderers(EntityModelSet models) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	// One frame of the entity: its render state, then its renderer's render call into the buffers.
	@SuppressWarnings("unchecked")
	public <T extends Entity, S extends EntityRenderState> S render(T entity, float partialTick, MultiBufferSource buffers) {
		EntityRenderer<T, S> renderer = (EntityRenderer<T, S>) renderers.get(entity.getType());
		S state = renderer.createRenderState(entity, partialTick);
		renderer.render(state, new PoseStack(), buffers, 15728880);
		return state;
	}
}
