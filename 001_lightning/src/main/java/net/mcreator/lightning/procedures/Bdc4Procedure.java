package net.mcreator.lightning.procedures;

import net.minecraft.world.level.LevelAccessor;

public class Bdc4Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BdcProcedure.execute(world, x, y, z) || Bdc2Procedure.execute(world, x, y, z) || Bdc3Procedure.execute(world, x, y, z) || Bdc5Procedure.execute(world, x, y, z);
	}
}
