/*
 * Connects each menu type of the mod to the client screen class that draws it, so that a menu
 * opened on the server shows its matching screen on the client. The class is registered as a
 * client-only event subscriber, and its one handler runs when NeoForge fires
 * RegisterMenuScreensEvent. Each menu is read from LightningModMenus while the handler runs.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.client.gui.BiomeScreen;
import net.mcreator.lightning.client.gui.BoxScreen;
import net.mcreator.lightning.client.gui.CChestScreen;
import net.mcreator.lightning.client.gui.HoldingtotemguiScreen;
import net.mcreator.lightning.client.gui.LayerGuiScreen;
import net.mcreator.lightning.client.gui.NshulkerScreen;
import net.mcreator.lightning.client.gui.SapphireUpgradeScreen;
import net.mcreator.lightning.client.gui.StatsScreen;
import net.mcreator.lightning.client.gui.TickScreen;
import net.mcreator.lightning.client.gui.ToolbeltguiScreen;
import net.mcreator.lightning.client.gui.ZBarrelScreen;
import net.mcreator.lightning.client.gui.ZgolemScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class LightningModScreens {

	/**
	 * Each register call pairs one menu type with a screen factory; the constructor reference
	 * receives the open menu, the player's inventory and the title. A menu type left out here has
	 * no screen, so the client cannot show it when the menu opens.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(LightningModMenus.STATS.get(), StatsScreen::new);
		event.register(LightningModMenus.HOLDINGTOTEMGUI.get(), HoldingtotemguiScreen::new);
		event.register(LightningModMenus.TICK.get(), TickScreen::new);
		event.register(LightningModMenus.BOX.get(), BoxScreen::new);
		event.register(LightningModMenus.LAYER_GUI.get(), LayerGuiScreen::new);
		event.register(LightningModMenus.SAPPHIRE_UPGRADE.get(), SapphireUpgradeScreen::new);
		event.register(LightningModMenus.TOOLBELTGUI.get(), ToolbeltguiScreen::new);
		event.register(LightningModMenus.ZGOLEM.get(), ZgolemScreen::new);
		event.register(LightningModMenus.Z_BARREL.get(), ZBarrelScreen::new);
		event.register(LightningModMenus.C_CHEST.get(), CChestScreen::new);
		event.register(LightningModMenus.NSHULKER.get(), NshulkerScreen::new);
		event.register(LightningModMenus.BIOME.get(), BiomeScreen::new);
	}

	/**
	 * Declares a callback that takes an integer element type, an element name and that element's
	 * new state as a plain Object, so the receiver must cast the state itself.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
