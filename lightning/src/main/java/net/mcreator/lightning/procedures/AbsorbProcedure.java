/*
 * Gives a player who is taking damage a chance of one experience point, when the item in their
 * main hand has the lightning:absorbing enchantment. The NeoForge incoming-damage event passes the
 * hurt entity to the private execute. That method reads the enchantment level and rolls a fresh
 * random number against odds chosen by that level and by the player's experience level. It then
 * raises a per-player xp counter stored in the mod's attached variables. Rolls happen only while
 * that counter is below 20.
 */
package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class AbsorbProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The event entity is the one receiving damage, so the held item checked below belongs to
		// the victim, not the attacker.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		// Any nonzero level passes this check. Levels above 5 match none of the branches below, so
		// they get no roll but still raise the counter.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) != 0) {
			// The counter gates the rolls: once it reaches 20, enchanted hits still increment it
			// but grant nothing.
			if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).xp < 20) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) == 1) {
					// Players above experience level 20 get the lower odds. Non-players read as
					// level 0 and take the else branch, where the Player check skips the reward
					// anyway.
					if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
						// Mth.nextInt bounds are inclusive, so a roll over 1..15 wins 1 time in
						// 15; the else branch wins 1 in 10. Each roll builds a new RandomSource.
						random = Mth.nextInt(RandomSource.create(), 1, 15);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					} else {
						random = Mth.nextInt(RandomSource.create(), 1, 10);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					}
				}
				// Level 2: 1 in 10 above experience level 20, otherwise 1 in 8.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) == 2) {
					if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
						random = Mth.nextInt(RandomSource.create(), 1, 10);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					} else {
						random = Mth.nextInt(RandomSource.create(), 1, 8);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					}
				}
				// Level 3: 1 in 8 or 1 in 5.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) == 3) {
					if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
						random = Mth.nextInt(RandomSource.create(), 1, 8);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					} else {
						random = Mth.nextInt(RandomSource.create(), 1, 5);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					}
				}
				// Level 4: 1 in 5 or 1 in 3.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) == 4) {
					if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
						random = Mth.nextInt(RandomSource.create(), 1, 5);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					} else {
						random = Mth.nextInt(RandomSource.create(), 1, 3);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					}
				}
				// Level 5: 1 in 3 or 1 in 2. For example, a level 10 player wins when the roll
				// over 1..2 comes up 1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:absorbing")))) == 5) {
					if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 20) {
						random = Mth.nextInt(RandomSource.create(), 1, 3);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					} else {
						random = Mth.nextInt(RandomSource.create(), 1, 2);
						if (random == 1) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(1);
						}
					}
				}
			}
			{
				// This runs for every enchanted hit, whether or not a roll was made, so the
				// counter also climbs by one per hit past 20. markSyncDirty flags the change for
				// syncing.
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.xp = (entity.getData(LightningModVariables.PLAYER_VARIABLES)).xp + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
