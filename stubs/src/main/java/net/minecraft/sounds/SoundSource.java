// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL, PLAYERS
}
