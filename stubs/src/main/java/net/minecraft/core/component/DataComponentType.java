// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core.component;

import javax.annotation.Nullable;

import com.mojang.serialization.Codec;

// A kind of data an item stack can carry; those with a codec are saved with the stack.
public record DataComponentType<T>(String name, @Nullable Codec<T> codec) {
}
