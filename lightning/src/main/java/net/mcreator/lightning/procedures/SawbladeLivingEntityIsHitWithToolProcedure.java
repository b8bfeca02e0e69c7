/*
 * On each hit, this deals extra damage of the mod's sawbladed type equal to the stack's stored
 * "dmg". It then grows that value for the next hit, by 1.6 times with the capacity enchantment and
 * 1.5 times without. A fully charged hit also starts an 80-tick cooldown and shows crit particles
 * scaled to the stored value. This procedure never raises a zero or missing "dmg", since 0 times
 * 1.5 stays 0.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class SawbladeLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// A non-player defaults to the double 0.9, which is above 0.9f and so passes: it gets the
		// crits but no cooldown. A player needs an attack charge above 0.9.
		if ((sourceentity instanceof Player _plr ? _plr.getAttackStrengthScale(0.5f) : 0.9) > 0.9f) {
			if (sourceentity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 80);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, (int) Math.round((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0.0) * 2), 1, 2, 1, 0.1);
		}
		// This uses the value from before the growth step below, so the hit deals the old amount.
		// With dmg 4, this hit deals 4 and the next deals 6, or 6.4 with capacity.
		if (entity instanceof Entity _ent && _ent.level() instanceof ServerLevel _origLevel) {
			_ent.hurtServer(_origLevel, new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("lightning:sawbladed"))), sourceentity),
					(float) (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0.0));
		}
		// getOrThrow throws if capacity is not registered. Growth compounds: starting from 4,
		// three hits without capacity store 6, then 9, then 13.5.
		if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:capacity")))) != 0) {
			{
				String _tagName = "dmg";
				double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0.0) * 1.6;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		} else {
			{
				String _tagName = "dmg";
				double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0.0) * 1.5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
	}
}
