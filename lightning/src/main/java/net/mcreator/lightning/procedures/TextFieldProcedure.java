/*
 * Returns the world-wide "sending" string held in LightningModVariables; the coordinates are not
 * used.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TextFieldProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return LightningModVariables.WorldVariables.get(world).sending;
	}
}
