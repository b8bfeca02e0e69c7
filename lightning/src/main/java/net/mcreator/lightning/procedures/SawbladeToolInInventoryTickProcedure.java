/*
 * Resets the stack's "dmg" custom-data value to 1 on each inventory tick once the item's cooldown
 * has nearly run out.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SawbladeToolInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double cooldown = 0;
		// Remaining cooldown as a fraction from 0 to 1, scaled to percent, so 0.004 gives 0.4 and
		// triggers the reset; non-players read 0.
		cooldown = (entity instanceof Player _player ? _player.getCooldowns().getCooldownPercent(itemstack, 0) * 100 : 0);
		// reset the stacked damage once the cooldown is over
		if (cooldown < 1) {
			{
				String _setval = "dmg";
				double _setnum = 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setnum));
			}
		}
	}
}
