// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		return fluid;
	}

	public boolean isSource() {
		return fluid.isSource(this);
	}

	public int getAmount() {
		return fluid.getAmount(this);
	}
}
