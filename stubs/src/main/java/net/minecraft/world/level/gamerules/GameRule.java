// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.gamerules;

// A game rule registered under its id; GameRules holds its value.
public class GameRule<T> {
	private final T defaultValue;

	private GameRule(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static GameRule<Integer> integer(int defaultValue) {
		return new GameRule<>(defaultValue);
	}

	public static GameRule<Boolean> bool(boolean defaultValue) {
		return new GameRule<>(defaultValue);
	}

	public T defaultValue() {
		return defaultValue;
	}
}
