// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	protected Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	/**
	 * getString gives back the key itself; the game gives the translated text.
	 */
	public static Component translatable(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Component c && text.equals(c.text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}
}
