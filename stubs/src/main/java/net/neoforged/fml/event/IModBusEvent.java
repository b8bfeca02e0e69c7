// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.fml.event;

// Marks the events posted on a mod's own bus.
public interface IModBusEvent {
}
