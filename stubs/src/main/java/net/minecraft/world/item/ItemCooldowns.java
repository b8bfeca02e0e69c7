// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

// A player's item cooldowns, counted in its own ticks.
public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public float getCooldownPercent(ItemStack stack, float partialTick) {
		int[] cooldown = cooldowns.get(stack.getItem());
		if (cooldown == null)
			return 0;
		return Math.max(0, Math.min(1, (cooldown[1] - tickCount - partialTick) / (cooldown[1] - cooldown[0])));
	}

	public void addCooldown(ItemStack stack, int ticks) {
		cooldowns.put(stack.getItem(), new int[] { tickCount, tickCount + ticks });
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(cooldown -> cooldown[1] <= tickCount);
	}
}
