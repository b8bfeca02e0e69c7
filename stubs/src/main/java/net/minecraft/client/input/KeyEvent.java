// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.input;

public record KeyEvent(int key) {
}
