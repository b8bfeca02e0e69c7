// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.saveddata;

import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import com.mojang.serialization.Codec;

public record SavedDataType<T extends SavedData>(Identifier id, Function<ServerLevel, T> constructor, Function<ServerLevel, Codec<T>> codec) {
}
