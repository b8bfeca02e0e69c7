/*
 * Lunges the swinger along its look direction when it swings while sneaking and the stack is off
 * cooldown.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SapphireBlade103EntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			if ((entity instanceof Player _player ? _player.getCooldowns().getCooldownPercent(itemstack, 0) * 100 : 0) < 1) {
				// The look vector has length 1, so this adds one block per tick of velocity in the
				// facing direction.
				entity.push(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z);
				// brisk gives a 60-tick cooldown instead of 70; a non-player is never put on
				// cooldown and can lunge on every sneaking swing.
				if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:brisk")))) != 0) {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 60);
				} else {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 70);
				}
			}
		}
	}
}
