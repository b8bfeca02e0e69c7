// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
