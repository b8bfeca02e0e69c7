/*
 * Handles a finished whistle use by recalling every ZirconGolemEntity within 128 blocks that the
 * user owns and that has no persistent lock flag, if its fbs flag is set or its level exceeds 8.
 * Each recalled golem has its persistent task flags cleared, except follow and searching, which
 * are set true. Its synced move, chest and follow values are reset, and a found sound plays.
 * Afterwards the whistle loses one durability on the server, a player gets a 20-tick cooldown, and
 * the whistle sound plays.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZirconWhistlePlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The search box is the point inflated by 128 each way, a 256-block cube, sorted nearest
		// first by squared distance. Each found sound plays at the whistle position x, y, z, not
		// at the golem.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(128), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
				.toList()) {
			// Ownership is checked against the whistle user, so a non-living user matches no
			// golem; the steps after the loop still run.
			if (entityiterator instanceof ZirconGolemEntity && entityiterator instanceof TamableAnimal _tamIsOwner && entity instanceof LivingEntity _ent && _tamIsOwner.isOwnedBy(_ent)
					&& entityiterator.getPersistentData().getBooleanOr("lock", false) == false) {
				// A golem at level 9 qualifies by level alone, while one at level 8 or lower needs
				// fbs true.
				if ((entityiterator instanceof ZirconGolemEntity _datEntSetL && _datEntSetL.getEntityData().get(ZirconGolemEntity.DATA_fbs) == true) == true
						|| (entityiterator instanceof ZirconGolemEntity _datEntL && _datEntL.getEntityData().get(ZirconGolemEntity.DATA_level) > 8)) {
					// These persistent-data flags are stored apart from the synced entity data
					// written below.
					entityiterator.getPersistentData().putBoolean("follow", true);
					entityiterator.getPersistentData().putBoolean("dig", false);
					entityiterator.getPersistentData().putBoolean("attack", false);
					entityiterator.getPersistentData().putBoolean("harvest", false);
					entityiterator.getPersistentData().putBoolean("searching", true);
					entityiterator.getPersistentData().putBoolean("locating", false);
					entityiterator.getPersistentData().putBoolean("swinging", false);
					entityiterator.getPersistentData().putBoolean("mine", false);
					entityiterator.getPersistentData().putBoolean("move", false);
					entityiterator.getPersistentData().putBoolean("smelt", false);
					entityiterator.getPersistentData().putBoolean("crop", false);
					entityiterator.getPersistentData().putBoolean("bridge", false);
					entityiterator.getPersistentData().putBoolean("fix", false);
					entityiterator.getPersistentData().putBoolean("pickup", false);
					entityiterator.getPersistentData().putBoolean("chest", false);
					// Clearing the synced move value lets the standing-still playback condition
					// pass once horizontal velocity is zero.
					if (entityiterator instanceof ZirconGolemEntity _datEntSetL)
						_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_move, false);
					if (entityiterator instanceof ZirconGolemEntity _datEntSetL)
						_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_chest, false);
					if (entityiterator instanceof ZirconGolemEntity _datEntSetL)
						_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_follow, false);
					// On the server, playSound with a null player sends the sound to nearby
					// clients, while on the client playLocalSound plays it only locally. The sound
					// repeats once per recalled golem.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:zircongolem.found")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:zircongolem.found")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
				}
			}
		}
		// Durability damage is applied only on the server, and the empty callback means nothing
		// extra runs if the stack breaks.
		if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
			});
		// The 20-tick cooldown is one second at the standard tick rate, during which the whistle
		// can't be used again.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 20);
		// The whistle sound plays whether or not any golem responded, using the players sound
		// source instead of neutral.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:whistle")), SoundSource.PLAYERS, (float) 0.5, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:whistle")), SoundSource.PLAYERS, (float) 0.5, 1, false);
			}
		}
	}
}
