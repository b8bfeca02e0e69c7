// Stand-in for the host's API (Minecraft): only what the mod uses.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
