/*
 * On the server only, reads the "inter" field from the clicking player's open menu, parses it as a
 * number and stores it under "inter" in the block entity at the position, then pushes a block
 * update.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ButtonclickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The number typed into the "inter" field, 0 if it is not one.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// A non-player entity, or an open menu that is not a MenuAccessor, gives the empty
			// string, which parses to 0.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("inter", parseDouble(entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "inter", "") : ""));
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}

	/**
	 * Whitespace is trimmed first. Any parse failure returns 0 rather than throwing, so "7 "
	 * stores 7 and "x" stores 0.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
