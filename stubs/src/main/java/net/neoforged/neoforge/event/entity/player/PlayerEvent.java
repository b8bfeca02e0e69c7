// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) {
		super(player);
	}

	@Override
	public Player getEntity() {
		return (Player) super.getEntity();
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * Drops endConquered, which NeoForge exposes as isEndConquered.
		 */
		public PlayerRespawnEvent(Player player, boolean endConquered) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		/**
		 * Drops from and to, which NeoForge exposes as getFrom and getTo.
		 */
		public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> from, ResourceKey<Level> to) {
			super(player);
		}
	}

	public static class Clone extends PlayerEvent {
		private final Player original;
		private final boolean wasDeath;

		public Clone(Player player, Player original, boolean wasDeath) {
			super(player);
			this.original = original;
			this.wasDeath = wasDeath;
		}

		public Player getOriginal() {
			return original;
		}

		public boolean isWasDeath() {
			return wasDeath;
		}
	}
}
