// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType DEEPSLATE = new SoundType();
	public static final SoundType AMETHYST_CLUSTER = new SoundType();
}
