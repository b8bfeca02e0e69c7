/*
 * Shows TickMenu as a 176x166 screen with one text field that stays in step with the menu in both
 * directions. Typing sends the text to the menu under the name "Tick". updateMenuState writes
 * incoming text back into the field, and a flag keeps the responder from echoing it. Escape closes
 * the container, and a focused field takes every other key.
 */
package net.mcreator.lightning.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.lightning.init.LightningModScreens;
import net.mcreator.lightning.world.inventory.TickMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class TickScreen extends AbstractContainerScreen<TickMenu> implements LightningModScreens.ScreenAccessor {
	private final Player entity;
	/**
	 * True only while updateMenuState runs, so a value written by the menu does not set off a new
	 * update from the responder.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Tick;

	private static final Identifier BACKGROUND = Identifier.parse("lightning:textures/screens/tick.png");

	public TickScreen(TickMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 176, 166);
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised before setValue because setValue can fire the responder. Only type 0
		// with a String state and the exact name "Tick" changes the field.
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("Tick"))
				this.Tick.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The field was added with addWidget, not addRenderableWidget, so super does not draw it.
		// It is drawn here, on top.
		Tick.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (InputConstants.getKey(event).getValue() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		if (Tick.isFocused())
			return Tick.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// super.resize runs init, which replaces Tick with a new empty box. The text is read
		// before and restored after, or it would be lost.
		String TickValue = Tick.getValue();
		super.resize(width, height);
		Tick.setValue(TickValue);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		this.Tick = new EditBox(this.font, this.leftPos + 38, this.topPos + 73, 100, 20, Component.translatable("gui.lightning.tick.Tick"));
		Tick.setMaxLength(8192);
		Tick.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "Tick", content, false);
		});
		Tick.setHint(Component.translatable("gui.lightning.tick.Tick"));
		addWidget(this.Tick);
	}
}
