// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

// A fluid with one value for each of its properties.
public class FluidState {
	private final Fluid fluid;
	private final Map<Property<?>, Comparable<?>> values;

	public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) {
		this.fluid = fluid;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<? extends T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + fluid);
		return (T) values.get(property);
	}

	public BlockState createLegacyBlock() {
		return fluid.createLegacyBlock(this);
	}
}
