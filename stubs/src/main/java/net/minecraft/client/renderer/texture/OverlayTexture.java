// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int NO_OVERLAY = 655360;
}
