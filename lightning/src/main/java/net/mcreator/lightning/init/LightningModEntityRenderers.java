/*
 * Binds each of the mod's entity types to the client renderer that draws it, when the client's
 * renderer registration event fires. Each entry pairs an entity type, read from the
 * LightningModEntities holders, with a factory that the game calls later, so no renderer is
 * constructed here. The class is subscribed only on the physical client, which keeps these
 * renderer classes out of a dedicated server.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.client.renderer.Blade2Renderer;
import net.mcreator.lightning.client.renderer.BladeRenderer;
import net.mcreator.lightning.client.renderer.BulletRenderer;
import net.mcreator.lightning.client.renderer.CreatureEntityRenderer;
import net.mcreator.lightning.client.renderer.Drill2Renderer;
import net.mcreator.lightning.client.renderer.FillerRenderer;
import net.mcreator.lightning.client.renderer.GrabRenderer;
import net.mcreator.lightning.client.renderer.HoldtotemRenderer;
import net.mcreator.lightning.client.renderer.LevelIIIRenderer;
import net.mcreator.lightning.client.renderer.LevelIIRenderer;
import net.mcreator.lightning.client.renderer.LevelRenderer;
import net.mcreator.lightning.client.renderer.MarkerRenderer;
import net.mcreator.lightning.client.renderer.PathGlowRenderer;
import net.mcreator.lightning.client.renderer.PathRenderer;
import net.mcreator.lightning.client.renderer.PickRenderer;
import net.mcreator.lightning.client.renderer.QuadromiteRenderer;
import net.mcreator.lightning.client.renderer.QuadropiscesRenderer;
import net.mcreator.lightning.client.renderer.QuadropodRenderer;
import net.mcreator.lightning.client.renderer.QuadrosaurRenderer;
import net.mcreator.lightning.client.renderer.SeekerBulletRenderer;
import net.mcreator.lightning.client.renderer.ZirconGolemRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class LightningModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each factory is a constructor reference that the game invokes with a renderer context,
		// which supplies baked model layers and other client resources; the renderer is built from
		// that context rather than here.
		event.registerEntityRenderer(LightningModEntities.QUADROPOD.get(), QuadropodRenderer::new);
		event.registerEntityRenderer(LightningModEntities.CREATURE_ENTITY.get(), CreatureEntityRenderer::new);
		// The blindness bomb reuses vanilla ThrownItemRenderer instead of a custom class; it draws
		// the entity as a camera-facing item sprite, and its generic bound requires the entity
		// type to supply that item.
		event.registerEntityRenderer(LightningModEntities.BLINDNESS_BOMB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(LightningModEntities.HOLDTOTEM.get(), HoldtotemRenderer::new);
		event.registerEntityRenderer(LightningModEntities.QUADROMITE.get(), QuadromiteRenderer::new);
		event.registerEntityRenderer(LightningModEntities.BULLET.get(), BulletRenderer::new);
		event.registerEntityRenderer(LightningModEntities.DRILL_2.get(), Drill2Renderer::new);
		event.registerEntityRenderer(LightningModEntities.GRAB.get(), GrabRenderer::new);
		event.registerEntityRenderer(LightningModEntities.BLADE.get(), BladeRenderer::new);
		event.registerEntityRenderer(LightningModEntities.SEEKER_BULLET.get(), SeekerBulletRenderer::new);
		event.registerEntityRenderer(LightningModEntities.PICK.get(), PickRenderer::new);
		event.registerEntityRenderer(LightningModEntities.QUADROPISCES.get(), QuadropiscesRenderer::new);
		event.registerEntityRenderer(LightningModEntities.ZIRCON_GOLEM.get(), ZirconGolemRenderer::new);
		event.registerEntityRenderer(LightningModEntities.QUADROSAUR.get(), QuadrosaurRenderer::new);
		event.registerEntityRenderer(LightningModEntities.BLADE_2.get(), Blade2Renderer::new);
		event.registerEntityRenderer(LightningModEntities.PATH.get(), PathRenderer::new);
		event.registerEntityRenderer(LightningModEntities.PATH_GLOW.get(), PathGlowRenderer::new);
		event.registerEntityRenderer(LightningModEntities.MARKER.get(), MarkerRenderer::new);
		event.registerEntityRenderer(LightningModEntities.LEVEL.get(), LevelRenderer::new);
		event.registerEntityRenderer(LightningModEntities.LEVEL_II.get(), LevelIIRenderer::new);
		event.registerEntityRenderer(LightningModEntities.LEVEL_III.get(), LevelIIIRenderer::new);
		event.registerEntityRenderer(LightningModEntities.FILLER.get(), FillerRenderer::new);
	}
}
