// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	// the key mappings registered with the options, by name
	public static final Map<String, KeyMapping> ALL = new HashMap<>();
	private final String name;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keysym, Category category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDown(boolean down) {
		if (down && !isDown)
			clickCount++;
		isDown = down;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public record Category(Identifier id) {
		public static final Category MISC = new Category(Identifier.withDefaultNamespace("misc"));
	}
}
