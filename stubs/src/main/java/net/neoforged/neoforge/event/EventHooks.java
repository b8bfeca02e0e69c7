// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class EventHooks {
	// True when the tame is cancelled; nothing in the mod listens for the tame event.
	public static boolean onAnimalTame(Animal animal, Player tamer) {
		return false;
	}
}
