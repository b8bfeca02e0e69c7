// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	public Potion(String name, MobEffectInstance... effects) {
	}
}
