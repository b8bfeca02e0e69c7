// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 8);

	public abstract Fluid getFlowing();

	public abstract Fluid getSource();
}
