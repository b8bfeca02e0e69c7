// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Every block here is a full cube, so the shape kind does not change the result.
public class ClipContext {
	final Vec3 from, to;
	final Fluid fluid;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.fluid = fluid;
	}

	public enum Block {
		OUTLINE
	}

	public enum Fluid {
		NONE, SOURCE_ONLY
	}
}
