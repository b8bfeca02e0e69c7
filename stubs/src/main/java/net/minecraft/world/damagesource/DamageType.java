// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
