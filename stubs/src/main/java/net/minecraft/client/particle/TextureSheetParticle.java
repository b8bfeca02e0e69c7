// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	// no textures are loaded, so there is no sprite to pick
	protected void pickSprite(SpriteSet sprites) {
	}
}
