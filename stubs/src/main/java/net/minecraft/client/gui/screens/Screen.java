// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

// Draws nothing; holds its widgets, which init builds.
public abstract class Screen {
	protected Minecraft minecraft;
	protected final Font font = new Font();
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>();

	/**
	 * The title is dropped here, while the game's Screen keeps it for getTitle.
	 */
	protected Screen(Component title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {
	}

	public void resize(int width, int height) {
		init(minecraft, width, height);
	}

	public void tick() {
	}

	public void removed() {
	}

	public boolean keyPressed(KeyEvent event) {
		return false;
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
	}

	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
	}

	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	/**
	 * Both kinds go into one list here, whereas the game also keeps renderable widgets in a list
	 * of their own for drawing.
	 */
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		return addWidget(widget);
	}

	public List<AbstractWidget> children() {
		return children;
	}
}
