// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

// The properties of a block; each combination of values is one shared state object.
public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner;
		this.properties = properties;
		this.factory = factory;
	}

	public Property<?> getProperty(String name) {
		return properties.get(name);
	}

	public S any() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.values().forEach(p -> values.put(p, p.getPossibleValues().get(0)));
		return state(values);
	}

	public S state(Map<Property<?>, Comparable<?>> values) {
		// States are made on first request and then cached; Minecraft builds every combination up
		// front.
		return states.computeIfAbsent(values, v -> factory.apply(owner, v));
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... props) {
			for (Property<?> p : props)
				properties.put(p.getName(), p);
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
