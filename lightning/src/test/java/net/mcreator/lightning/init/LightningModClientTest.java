/*
 * Checks after start-up that client setup registered things for the mod. There must be a renderer
 * for each of the 22 lightning entity types, 22 lightning model layers, and providers for 10 of
 * its particle types. Five worn items must have curio renderers, and the plain toolbelt none.
 */
package net.mcreator.lightning.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class LightningModClientTest {
	/**
	 * Keeps the entries whose registry key is in the lightning namespace, in registry order.
	 */
	private static <T> List<T> ours(net.minecraft.core.Registry<T> registry) {
		return registry.stream().filter(v -> registry.getKey(v).getNamespace().equals("lightning")).toList();
	}

	@Test
	void clientSetupRegistersRenderersLayersParticleProvidersAndCurioRenderers() {
		Launcher.start();
		Minecraft minecraft = Minecraft.getInstance();
		List<EntityType<?>> types = ours(BuiltInRegistries.ENTITY_TYPE);
		assertEquals(22, types.size());
		assertTrue(minecraft.getEntityRenderDispatcher().renderers.keySet().containsAll(types));
		assertEquals(22, minecraft.getEntityModels().roots.keySet().stream().filter(layer -> layer.model().getNamespace().equals("lightning")).count());
		// Counts only the mod's particle types that have a provider registered.
		assertEquals(10, ours(BuiltInRegistries.PARTICLE_TYPE).stream().filter(minecraft.particleEngine.providers::containsKey).count());
		for (Item item : List.of(LightningModItems.HAMMER_2.get(), LightningModItems.HEADLAMP_ITEM.get(), LightningModItems.CLAW.get(), LightningModItems.MALLOT.get(), LightningModItems.TOOLBELT_2.get()))
			assertTrue(CuriosRendererRegistry.getRenderer(item).isPresent());
		assertTrue(CuriosRendererRegistry.getRenderer(LightningModItems.TOOLBELT.get()).isEmpty());
	}
}
