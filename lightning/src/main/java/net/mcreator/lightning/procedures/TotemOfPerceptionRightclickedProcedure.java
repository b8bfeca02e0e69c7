/*
 * Runs the effects of using the totem item. It puts the item on cooldown for players and takes one
 * totem from the user with a clear command. It shows particles and a sound, removes three
 * vision-impairing effects and gives night vision. It then makes nearby living entities glow and
 * swaps 22 kinds of natural block around the user for blocks whose ids end in _2. Every world edit
 * is a server command built with the same owner-level command source tied to the user, and it is
 * skipped on the client. Nothing is kept between calls, so each run works only from its arguments.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class TotemOfPerceptionRightclickedProcedure {
    /**
     * x, y and z centre the particles, the sound and the glowing box. The block fills use the
     * entity's own position instead, so the two areas line up only when the caller passes the
     * entity's coordinates. world may be either side's level, and each step checks its side on its
     * own.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        // Every later step reads from the entity, so a null one ends the call before any cooldown,
        // effect or edit.
        if (entity == null)
            return;
        // 2000 ticks is 100 seconds at 20 ticks per second. Only players get a cooldown. It is
        // keyed from the stack before the clear below, which may empty it.
        if (entity instanceof Player _player)
            _player.getCooldowns().addCooldown(itemstack, 2000);
        // Command source built from the entity: its position and rotation anchor the ~
        // coordinates, @s resolves to this entity, CommandSource.NULL drops any feedback, and
        // OWNER permission lets the command run whatever the player's own permission level is.
        Entity _ent = entity;
        // The command runs only on the server side with a server present, so the totem is removed
        // once. A max count of 1 removes at most one totem even from a full stack. clear takes
        // only players as targets, so for any other entity nothing is removed.
        if (!_ent.level().isClientSide() && _ent.level().getServer() != null)
            _ent.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
                    ("" + "clear @s lightning:totem_of_perception 1" + ""));
        // Sends 100 END_ROD particles around x, y and z, spread up to 3 blocks on each axis, at
        // speed 0.5. sendParticles exists only on ServerLevel, so a client-side call shows none
        // from here.
        if (world instanceof ServerLevel _level)
            _level.sendParticles(ParticleTypes.END_ROD, x, y, z, 100, 3, 3, 3, 0.5);
        // On the server the null player means every nearby player hears the sound, the user
        // included. On the client it is played only locally. BlockPos.containing floors each
        // coordinate, so x = 3.7 gives block 3 and x = -0.5 gives block -1.
        if (world instanceof Level _level) {
            if (!_level.isClientSide()) {
                _level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:totem.percep.use")), SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:totem.percep.use")), SoundSource.NEUTRAL, 1, 1, false);
            }
        }
        // Blindness, darkness and nausea are removed one at a time. An entity without one of them
        // is left as it was, so all three removals can run without checks.
        if (entity instanceof LivingEntity _entity) {
            _entity.removeEffect(MobEffects.BLINDNESS);
        }
        if (entity instanceof LivingEntity _entity) {
            _entity.removeEffect(MobEffects.DARKNESS);
        }
        if (entity instanceof LivingEntity _entity) {
            _entity.removeEffect(MobEffects.NAUSEA);
        }
        // Night vision lasts 500 ticks, which is 25 seconds at 20 ticks per second. Amplifier 1 is
        // shown as level II, and the two false flags make it non-ambient with hidden particles. It
        // is added only on the server, where effects are stored and synced.
        if (entity instanceof LivingEntity) {
            LivingEntity _livEnt = (LivingEntity) entity;
            if (!_livEnt.level().isClientSide())
                _livEnt.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 500, 1, false, false));
        }
        // Make every other living entity within 100 blocks glow
        for (Entity entityiterator : world.getEntities(entity, new AABB(x + 100, y + 100, z + 100, x - 100, y - 100, z - 100))) {
            // Entities that are not living, such as dropped items, are passed over. Living ones
            // glow for 800 ticks (40 seconds) at amplifier 1 with hidden particles, applied on the
            // server only.
            if (entityiterator instanceof LivingEntity) {
                LivingEntity _livEnt = (LivingEntity) entityiterator;
                if (!_livEnt.level().isClientSide())
                    _livEnt.addEffect(new MobEffectInstance(MobEffects.GLOWING, 800, 1, false, false));
            }
        }
        // Each of the 22 fills uses the same source shape as the clear. Each covers a cube from
        // -10 to +10 on every axis around the entity, 21 blocks a side and 9,261 blocks in all.
        // Only the named block is replaced, and everything else, air included, stays. No fill
        // places a block that a later fill looks for, so the order of the fills does not change
        // the result.
        Entity _ent1 = entity;
        if (!_ent1.level().isClientSide() && _ent1.level().getServer() != null)
            _ent1.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent1.position(), _ent1.getRotationVector(), _ent1.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent1.getName().getString(), _ent1.getDisplayName(), _ent1.level().getServer(), _ent1),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:dirt_2 replace dirt" + ""));
        // The filter names grass_block, the full grass-covered block, so only that id is swapped
        // here.
        Entity _ent2 = entity;
        if (!_ent2.level().isClientSide() && _ent2.level().getServer() != null)
            _ent2.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent2.position(), _ent2.getRotationVector(), _ent2.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent2.getName().getString(), _ent2.getDisplayName(), _ent2.level().getServer(), _ent2),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:grass_2 replace grass_block" + ""));
        Entity _ent3 = entity;
        if (!_ent3.level().isClientSide() && _ent3.level().getServer() != null)
            _ent3.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent3.position(), _ent3.getRotationVector(), _ent3.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent3.getName().getString(), _ent3.getDisplayName(), _ent3.level().getServer(), _ent3),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:stone_2 replace stone" + ""));
        // Andesite, granite and diorite each need their own fill, because a replace filter names
        // one block type.
        Entity _ent4 = entity;
        if (!_ent4.level().isClientSide() && _ent4.level().getServer() != null)
            _ent4.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent4.position(), _ent4.getRotationVector(), _ent4.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent4.getName().getString(), _ent4.getDisplayName(), _ent4.level().getServer(), _ent4),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:andesite_2 replace andesite" + ""));
        Entity _ent5 = entity;
        if (!_ent5.level().isClientSide() && _ent5.level().getServer() != null)
            _ent5.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent5.position(), _ent5.getRotationVector(), _ent5.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent5.getName().getString(), _ent5.getDisplayName(), _ent5.level().getServer(), _ent5),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:granite_2 replace granite" + ""));
        Entity _ent6 = entity;
        if (!_ent6.level().isClientSide() && _ent6.level().getServer() != null)
            _ent6.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent6.position(), _ent6.getRotationVector(), _ent6.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent6.getName().getString(), _ent6.getDisplayName(), _ent6.level().getServer(), _ent6),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:diorite_2 replace diorite" + ""));
        Entity _ent7 = entity;
        if (!_ent7.level().isClientSide() && _ent7.level().getServer() != null)
            _ent7.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent7.position(), _ent7.getRotationVector(), _ent7.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent7.getName().getString(), _ent7.getDisplayName(), _ent7.level().getServer(), _ent7),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:gravel_2 replace gravel" + ""));
        Entity _ent8 = entity;
        if (!_ent8.level().isClientSide() && _ent8.level().getServer() != null)
            _ent8.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent8.position(), _ent8.getRotationVector(), _ent8.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent8.getName().getString(), _ent8.getDisplayName(), _ent8.level().getServer(), _ent8),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:sand_2 replace sand" + ""));
        // The filter gives no block state, so deepslate in every axis orientation matches. The
        // fill places the default state of deepslate_2.
        Entity _ent9 = entity;
        if (!_ent9.level().isClientSide() && _ent9.level().getServer() != null)
            _ent9.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent9.position(), _ent9.getRotationVector(), _ent9.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent9.getName().getString(), _ent9.getDisplayName(), _ent9.level().getServer(), _ent9),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:deepslate_2 replace deepslate" + ""));
        // The block id in the filter and the id of the block placed differ in spelling here, so a
        // change must edit both sides of the command.
        Entity _ent10 = entity;
        if (!_ent10.level().isClientSide() && _ent10.level().getServer() != null)
            _ent10.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent10.position(), _ent10.getRotationVector(), _ent10.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent10.getName().getString(), _ent10.getDisplayName(), _ent10.level().getServer(), _ent10),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:cdirt_2 replace coarse_dirt" + ""));
        Entity _ent11 = entity;
        if (!_ent11.level().isClientSide() && _ent11.level().getServer() != null)
            _ent11.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent11.position(), _ent11.getRotationVector(), _ent11.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent11.getName().getString(), _ent11.getDisplayName(), _ent11.level().getServer(), _ent11),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:podzol_2 replace podzol" + ""));
        Entity _ent12 = entity;
        if (!_ent12.level().isClientSide() && _ent12.level().getServer() != null)
            _ent12.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent12.position(), _ent12.getRotationVector(), _ent12.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent12.getName().getString(), _ent12.getDisplayName(), _ent12.level().getServer(), _ent12),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:my_2 replace mycelium" + ""));
        Entity _ent13 = entity;
        if (!_ent13.level().isClientSide() && _ent13.level().getServer() != null)
            _ent13.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent13.position(), _ent13.getRotationVector(), _ent13.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent13.getName().getString(), _ent13.getDisplayName(), _ent13.level().getServer(), _ent13),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:netherrack_2 replace netherrack" + ""));
        // Basalt matches in any axis orientation because the filter has no state. Any matched
        // blocks all become basalt_2 in its default state, whatever their orientation was.
        Entity _ent14 = entity;
        if (!_ent14.level().isClientSide() && _ent14.level().getServer() != null)
            _ent14.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent14.position(), _ent14.getRotationVector(), _ent14.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent14.getName().getString(), _ent14.getDisplayName(), _ent14.level().getServer(), _ent14),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:basalt_2 replace basalt" + ""));
        Entity _ent15 = entity;
        if (!_ent15.level().isClientSide() && _ent15.level().getServer() != null)
            _ent15.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent15.position(), _ent15.getRotationVector(), _ent15.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent15.getName().getString(), _ent15.getDisplayName(), _ent15.level().getServer(), _ent15),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:blackstone_2 replace blackstone" + ""));
        Entity _ent16 = entity;
        if (!_ent16.level().isClientSide() && _ent16.level().getServer() != null)
            _ent16.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent16.position(), _ent16.getRotationVector(), _ent16.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent16.getName().getString(), _ent16.getDisplayName(), _ent16.level().getServer(), _ent16),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:sbasalt_2 replace smooth_basalt" + ""));
        Entity _ent17 = entity;
        if (!_ent17.level().isClientSide() && _ent17.level().getServer() != null)
            _ent17.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent17.position(), _ent17.getRotationVector(), _ent17.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent17.getName().getString(), _ent17.getDisplayName(), _ent17.level().getServer(), _ent17),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:endstone_2 replace end_stone" + ""));
        // This filter carries the lightning namespace. The filters without one resolve to the
        // minecraft namespace, which the tuff swap spells out.
        Entity _ent18 = entity;
        if (!_ent18.level().isClientSide() && _ent18.level().getServer() != null)
            _ent18.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent18.position(), _ent18.getRotationVector(), _ent18.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent18.getName().getString(), _ent18.getDisplayName(), _ent18.level().getServer(), _ent18),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:darkstone_2 replace lightning:darkstone" + ""));
        Entity _ent19 = entity;
        if (!_ent19.level().isClientSide() && _ent19.level().getServer() != null)
            _ent19.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent19.position(), _ent19.getRotationVector(), _ent19.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent19.getName().getString(), _ent19.getDisplayName(), _ent19.level().getServer(), _ent19),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:echo_stone_2 replace lightning:echo_stone" + ""));
        Entity _ent20 = entity;
        if (!_ent20.level().isClientSide() && _ent20.level().getServer() != null)
            _ent20.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent20.position(), _ent20.getRotationVector(), _ent20.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent20.getName().getString(), _ent20.getDisplayName(), _ent20.level().getServer(), _ent20),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:sandstone_2 replace sandstone" + ""));
        Entity _ent21 = entity;
        if (!_ent21.level().isClientSide() && _ent21.level().getServer() != null)
            _ent21.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent21.position(), _ent21.getRotationVector(), _ent21.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent21.getName().getString(), _ent21.getDisplayName(), _ent21.level().getServer(), _ent21),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:pyrope_2 replace lightning:pyrope_ore" + ""));
        // This is the last swap. Each fill builds its command source from the entity again and
        // needs only the entity, not the item stack, which the earlier clear may have emptied.
        Entity _ent22 = entity;
        if (!_ent22.level().isClientSide() && _ent22.level().getServer() != null)
            _ent22.level().getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent22.position(), _ent22.getRotationVector(), _ent22.level() instanceof ServerLevel _ser ? _ser : null, LevelBasedPermissionSet.OWNER,
                    _ent22.getName().getString(), _ent22.getDisplayName(), _ent22.level().getServer(), _ent22),
                    ("" + "fill ~10 ~10 ~10 ~-10 ~-10 ~-10 lightning:tuff_2 replace minecraft:tuff" + ""));
    }
}
