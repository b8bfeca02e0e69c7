// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

// A block or a fluid with one value for each of its properties.
public abstract class StateHolder<O> {
	protected final O owner;
	protected final Map<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	// Bounded loosely so a value read through an unchecked property cast still compiles.
	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<? extends T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
		return (T) values.get(property);
	}
}
