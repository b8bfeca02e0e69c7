/*
 * On every player tick, checks the item in the player's main hand and unlocks crafting recipes
 * tied to it: a dark crystal unlocks six, a zircon plate two and a torch one. The tick handler and
 * the public one-argument entry both hand off to the private method, which awards only to
 * server-side players. Nothing is remembered between ticks, so the same recipes are awarded again
 * on each tick while the item stays in hand.
 */
package net.mcreator.lightning.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation registers the class on the event bus, so onPlayerTick is found without manual
 * registration.
 */
@EventBusSubscriber
public class TotemrecProcedure {
    /**
     * Post fires after each player's tick, for client players too. The ServerPlayer check later
     * filters those out.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }

    /**
     * Entry for callers without an event. It passes null, which the private method accepts because
     * it never reads the event.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    // Unlocks recipes depending on the item held in the main hand
    private static void execute(@Nullable Event event, Entity entity) {
        // A null entity ends the call. An entity that is not living reads as ItemStack.EMPTY,
        // which matches none of the checks below.
        if (entity == null)
            return;
        // The checks are independent, not else-if, so a dark crystal in hand passes this one and
        // five more further down. Each match reads the hand again and awards a single recipe key.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:trace_totem"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:totempercep"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:foresight"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:luck"))));
        }
        // A zircon plate passes this check and the holding_totem check at the end.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.ZIRCON_PLATE.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:starvetotem"))));
        }
        // Torch is the vanilla item, compared by identity like the mod items.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.TORCH) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:lamp"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:progress"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:unticking"))));
        }
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.ZIRCON_PLATE.get()) && entity instanceof ServerPlayer _player) {
            _player.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:holding_totem"))));
        }
    }
}
