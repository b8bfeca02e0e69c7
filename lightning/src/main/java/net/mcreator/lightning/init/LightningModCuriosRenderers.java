/*
 * Binds five mod items to the renderers that Curios uses to draw them when worn in a curio slot,
 * done once during client setup.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.client.renderer.ClawsRenderer;
import net.mcreator.lightning.client.renderer.EeeRenderer;
import net.mcreator.lightning.client.renderer.HeadlampbaubleRenderer;
import net.mcreator.lightning.client.renderer.MallotSlot2Renderer;
import net.mcreator.lightning.client.renderer.Tools3Renderer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class LightningModCuriosRenderers {
	/**
	 * Runs on the client setup event, after items are registered, because each get() must resolve
	 * a registered item; each constructor reference gives Curios a supplier that builds that
	 * item's renderer.
	 */
	public static void registerRenderers(FMLClientSetupEvent event) {
		ICurioRenderer.register(LightningModItems.HAMMER_2.get(), EeeRenderer::new);
		ICurioRenderer.register(LightningModItems.HEADLAMP_ITEM.get(), HeadlampbaubleRenderer::new);
		ICurioRenderer.register(LightningModItems.CLAW.get(), ClawsRenderer::new);
		ICurioRenderer.register(LightningModItems.MALLOT.get(), MallotSlot2Renderer::new);
		ICurioRenderer.register(LightningModItems.TOOLBELT_2.get(), Tools3Renderer::new);
	}
}
