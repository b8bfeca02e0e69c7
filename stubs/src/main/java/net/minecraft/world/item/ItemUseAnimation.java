// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

public enum ItemUseAnimation {
	NONE, BOW
}
