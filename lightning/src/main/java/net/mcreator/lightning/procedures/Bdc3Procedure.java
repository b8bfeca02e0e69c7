/*
 * Delegates wholly to BdcProcedure, so the result matches it for any position.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.level.LevelAccessor;

public class Bdc3Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BdcProcedure.execute(world, x, y, z);
	}
}
