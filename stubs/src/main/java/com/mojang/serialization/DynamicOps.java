// Stand-in for the host's API (DataFixerUpper): only what the mod uses.
package com.mojang.serialization;

// Codecs here work on NBT tags alone, so the ops only mark which form is wanted.
public interface DynamicOps<T> {
}
