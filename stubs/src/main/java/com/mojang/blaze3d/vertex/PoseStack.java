// Stand-in for the host's API (Minecraft): only what the mod uses.
package com.mojang.blaze3d.vertex;

// Nothing is drawn, so the transforms are not kept.
public class PoseStack {
	public void scale(float x, float y, float z) {
	}
}
