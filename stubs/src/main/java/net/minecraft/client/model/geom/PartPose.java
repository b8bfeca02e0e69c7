// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.model.geom;

// Poses place parts on screen only, so their values are not kept.
public class PartPose {
	public static PartPose offset(float x, float y, float z) {
		return new PartPose();
	}

	public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose();
	}
}
