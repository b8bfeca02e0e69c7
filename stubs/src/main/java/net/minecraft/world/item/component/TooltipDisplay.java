// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.component;

public final class TooltipDisplay {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}
