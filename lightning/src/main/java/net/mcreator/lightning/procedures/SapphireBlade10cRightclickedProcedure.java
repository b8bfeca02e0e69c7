/*
 * When a sneaking user uses the item with its cooldown essentially over, this emits time particles
 * and a freeze sound, starts a cooldown, and sets the stack's "slowing" flag.
 * SapphireBlade10cToolInHandTickProcedure reads that flag to run its 40-call freeze, so one use
 * both locks the item and starts the freeze.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SapphireBlade10cRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// getCooldownPercent gives the remaining fraction from 0 to 1, so scaling by 100 and
			// testing below 1 passes only with under 1% left. A non-player scores 0 and always
			// passes.
			if ((entity instanceof Player _plrCldRem ? _plrCldRem.getCooldowns().getCooldownPercent(itemstack, 0f) * 100 : 0) < 1) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.TIME_PARTICLE.get()), x, y, z, 30, 5, 3, 5, 0.1);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, a null player makes the sound reach every nearby client,
						// the user included. The client branch plays it locally only.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:tick.freeze")), SoundSource.NEUTRAL, 0.1f, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:tick.freeze")), SoundSource.NEUTRAL, 0.1f, 2, false);
					}
				}
				// getOrThrow throws if brisk is missing from the registry. Any brisk level above
				// zero shortens the cooldown from 80 to 70 ticks.
				if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:brisk")))) != 0) {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 70);
				} else {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack, 80);
				}
				{
					String _tagName = "slowing";
					boolean _tagValue = (true);
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
				}
			}
		}
	}
}
