// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.client.renderstate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
	private record Modifier(Class<?> renderer, BiConsumer<Entity, EntityRenderState> modifier) {
	}

	private static final List<Modifier> MODIFIERS = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(Class<? extends EntityRenderer<? extends E, ? extends S>> renderer, BiConsumer<E, S> modifier) {
		MODIFIERS.add(new Modifier(renderer, (BiConsumer<Entity, EntityRenderState>) modifier));
	}

	// Run after a renderer extracts a state: the modifiers registered for its class or a superclass.
	public static void apply(EntityRenderer<?, ?> renderer, Entity entity, EntityRenderState state) {
		for (Modifier m : MODIFIERS)
			if (m.renderer().isInstance(renderer))
				m.modifier().accept(entity, state);
	}
}
