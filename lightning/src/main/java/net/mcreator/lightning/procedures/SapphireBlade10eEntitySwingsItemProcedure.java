/*
 * On a sneaking swing with the cooldown nearly over, this gives the swinger a short Resistance
 * burst and starts a cooldown at least as long as the effect.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SapphireBlade10eEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			if ((entity instanceof Player _plrCldRem ? _plrCldRem.getCooldowns().getCooldownPercent(itemstack, 0f) * 100 : 0) < 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 30, 3, true, false));
				// Brisk at any level lowers the cooldown from 40 to 30 ticks, the same length as
				// the effect.
				if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:brisk")))) != 0) {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 30);
				} else {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 40);
				}
			}
		}
	}
}
