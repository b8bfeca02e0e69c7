// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

public class FluidState {
}
