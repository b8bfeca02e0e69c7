// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer;

public class RenderPipelines {
	public static final Object GUI_TEXTURED = new Object();
}
