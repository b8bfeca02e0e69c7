// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.model.geom.builders;

// The cubes give the model its shape on screen only, so they are not kept.
public class CubeListBuilder {
	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		return this;
	}
}
