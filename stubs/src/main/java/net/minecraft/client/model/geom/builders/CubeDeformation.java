// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
