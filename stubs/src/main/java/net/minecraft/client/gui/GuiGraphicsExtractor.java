// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

// Draws nothing: records the textures and texts a screen draws, which is how a screen shows state.
public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();

	public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(texture.toString());
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(text);
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add(text.getString());
	}
}
