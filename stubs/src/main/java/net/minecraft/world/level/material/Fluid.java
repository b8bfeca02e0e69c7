// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

public abstract class Fluid {
	public abstract boolean isSource(FluidState state);

	public abstract int getAmount(FluidState state);
}
