/*
 * Grants a brief defensive buff on swing, gated by the item's own cooldown. When the stack is not
 * cooling down, a living swinger gets Resistance amplifier 3, which is level IV, for 10 ticks. The
 * effect is ambient, has particles off and is applied only on the server.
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

public class SapphireBlade102EntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Percent times 100 below 1 means under 1% of the cooldown is left; non-players read 0 and
		// always pass.
		if ((entity instanceof Player _player ? _player.getCooldowns().getCooldownPercent(itemstack, 0) * 100 : 0) < 1) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 3, true, false));
			// brisk at any level shortens the cooldown to 30 ticks instead of 40; only players
			// receive a cooldown.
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
