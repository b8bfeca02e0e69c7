/*
 * Shows SapphireUpgradeMenu as a 176x166 screen with one background texture and a single upgrade
 * button. The constructor copies the menu's block position and player. A click sends a
 * SapphireUpgradeButtonMessage with id 0 and that position to the server, and runs the same action
 * on the client right away.
 */
package net.mcreator.lightning.client.gui;

import net.mcreator.lightning.init.LightningModScreens;
import net.mcreator.lightning.network.SapphireUpgradeButtonMessage;
import net.mcreator.lightning.world.inventory.SapphireUpgradeMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class SapphireUpgradeScreen extends AbstractContainerScreen<SapphireUpgradeMenu> implements LightningModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;

	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/sapphire_upgrade.png");

	/**
	 * The position and player are read from the menu only once, here, and the button built in init
	 * uses these copies.
	 */
	public SapphireUpgradeScreen(SapphireUpgradeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * Empty, so the inherited title and inventory labels are not drawn.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The button is built again on each init call and is not kept in a field. Its click reads
		// x, y, z and entity from this screen.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.lightning.sapphire_upgrade.button_upgrade"), e -> {
			ClientPacketDistributor.sendToServer(new SapphireUpgradeButtonMessage(0, x, y, z));
			SapphireUpgradeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 82, this.topPos + 33, 46, 20).build());
	}
}
