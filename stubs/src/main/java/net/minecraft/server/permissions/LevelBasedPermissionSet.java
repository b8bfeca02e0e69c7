// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
	OWNER
}
