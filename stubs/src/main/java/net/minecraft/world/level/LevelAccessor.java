// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	boolean isClientSide();

	RegistryAccess registryAccess();

	MinecraftServer getServer();
}
