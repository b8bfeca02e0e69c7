// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public final Component message;
	public boolean visible = true;

	// Widgets are found by name, not by place, so their bounds are not kept.
	protected AbstractWidget(Component message) {
		this.message = message;
	}

	// nothing here clicks into a widget, so none has the focus
	public boolean isFocused() {
		return false;
	}

	public boolean keyPressed(KeyEvent event) {
		return false;
	}

	public void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
	}
}
