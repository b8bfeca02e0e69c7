/*
 * Draws the screen for a HoldingtotemguiMenu as one background texture at 278 by 178 pixels, with
 * no labels and no response to menu state updates.
 */
package net.mcreator.lightning.client.gui;

import net.mcreator.lightning.init.LightningModScreens;
import net.mcreator.lightning.world.inventory.HoldingtotemguiMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class HoldingtotemguiScreen extends AbstractContainerScreen<HoldingtotemguiMenu> implements LightningModScreens.ScreenAccessor {
	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/holdingtotemgui.png");

	public HoldingtotemguiScreen(HoldingtotemguiMenu container, Inventory inventory, Component text) {
		// 278 by 178 becomes imageWidth and imageHeight, which the background draw uses as both
		// drawn and texture size.
		super(container, inventory, text, 278, 178);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after the base background at the screen's corner, with the whole texture mapped
		// one to one.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * Left empty, so the base class's title and inventory labels are not drawn.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}
}
