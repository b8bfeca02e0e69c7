// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
	public static RenderType eyes(Identifier texture) {
		return new RenderType("eyes", texture);
	}

	public static RenderType entityCutoutNoCull(Identifier texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}
}
