/*
 * Returns true when the player's open mod menu holds air in its first slot. A non-player or
 * another menu also gives true, through an empty stack, and a null entity gives false.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class EeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor _menu
				? _menu.getSlots().get(0).getItem()
				: ItemStack.EMPTY)
						.getItem() == Blocks.AIR.asItem());
	}
}
