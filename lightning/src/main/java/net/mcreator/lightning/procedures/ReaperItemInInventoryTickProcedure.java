/*
 * Keeps a 40-tick item cooldown in step with the "cooldown" custom-data flag on each inventory
 * tick.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReaperItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Clears the flag once the player's cooldown has run out; for non-players the percent
		// reads 0, so the flag is cleared at once.
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("cooldown", false))
				&& ((entity instanceof Player _player ? _player.getCooldowns().getCooldownPercent(itemstack, 0) * 100 : 0) == 0)) {
			String _tagName = "cooldown";
			boolean _tagValue = false;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		// When neither hand holds a reaper and the flag is unset, the player gets a 40-tick
		// cooldown on this stack; the flag is not set here, so this runs again on each such tick.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != LightningModItems.REAPER.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() != LightningModItems.REAPER.get())
				&& !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("cooldown", false))) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 40);
		}
	}
}
