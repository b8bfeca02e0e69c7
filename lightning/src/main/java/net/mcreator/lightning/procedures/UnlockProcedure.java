/*
 * Unlocks recipes based on what a player holds: after every player tick, the main-hand item is
 * compared against a fixed set of items, and each match awards that item's recipe keys. Every
 * branch is independent and reads the main hand afresh. Awards go only to a ServerPlayer, so ticks
 * on the logical client change nothing. The public execute lets other code run the same checks
 * without an event.
 */
package net.mcreator.lightning.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation registers this class on the event bus, so onPlayerTick needs no manual
 * registration.
 */
@EventBusSubscriber
public class UnlockProcedure {
	/**
	 * Runs at the end of every tick of each player, on both logical sides; the client-side pass
	 * awards nothing because every award requires a ServerPlayer.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload
	 * accepts because it never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Checks run top to bottom with no early exit, so adding or removing a branch leaves the
	 * others unaffected.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity awards nothing and returns before any item lookup.
		if (entity == null)
			return;
		// Non-living entities are checked as if they held ItemStack.EMPTY. A block is compared
		// through asItem because a hand holds the block's item form, so holding the zircon block
		// awards lightning:zirconrecipe.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModBlocks.ZIRCON_BLOCK.get().asItem()) {
			// The ServerPlayer test gates each award: a LivingEntity that is not a server player,
			// such as a mob or a client-side player, gets nothing even when the item matches.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:zirconrecipe"))));
		}
		// Vanilla items are compared directly against Items constants; holding a clock awards
		// lightning:cycle.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.CLOCK) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:cycle"))));
		}
		// Holding zircon awards six keys, one call each: guardblock, zirconblockrecipe, elevate,
		// convey, pearl and zircon_plate_recipe. Because this runs every tick while the item is
		// held, the same keys are sent repeatedly, and the player's recipe book adds only those it
		// does not already hold.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.ZIRCON.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:guardblock"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:zirconblockrecipe"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:elevate"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:convey"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:pearl"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:zircon_plate_recipe"))));
		}
		// Zircon plate follows the same pattern with six keys, from lightning:gun through
		// lightning:seek; each key becomes a one-element list holding a RECIPE-registry
		// ResourceKey.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.ZIRCON_PLATE.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:gun"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:sb"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:hamm"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:scytherecipe"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:staff_recipe"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:seek"))));
		}
		// Darkstone is a block, so it is again compared through asItem; holding it awards five
		// keys, ending with lightning:harvester_recipe.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModBlocks.DARKSTONE.get().asItem()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:baserec"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:remote"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:layer_recipe"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:dri"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:harvester_recipe"))));
		}
		// Echo stone, also a block, awards two keys.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModBlocks.ECHO_STONE.get().asItem()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:tc"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:ward"))));
		}
		// Only the upgrade template unlocks lightning:upgrade_2; holding the pyrope gem instead
		// matches the next branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.PYROPE_UPGRADE_TEMPLATE.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:upgrade_2"))));
		}
		// From here on, each branch awards a single key, except PG_6 and the dark crystal, which
		// award three and two.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.PYROPE_GEM.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:pyropec"))));
		}
		// Three keys: lightning:creep, lightning:axe_recipe and lightning:scepter.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.PG_6.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:creep"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:axe_recipe"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:scepter"))));
		}
		// Redstone base is a mod block and uses asItem like the other block checks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModBlocks.REDSTONE_BASE.get().asItem()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:mailbox"))));
		}
		// Diorite is a vanilla block, so it is reached through Blocks and asItem rather than
		// Items; holding plain diorite awards lightning:lc.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.DIORITE.asItem()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:lc"))));
		}
		// Two keys, lightning:dark then lightning:bomb, are awarded in that order within the same
		// tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DARK_CRYSTAL.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:dark"))));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:bomb"))));
		}
		// Diamond shard is a mod item, matched through its registry holder's get().
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LightningModItems.DIAMOND_SHARD.get()) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:diamonds"))));
		}
		// Last check; only the main hand counts, so a recovery compass held in the off hand
		// unlocks nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.RECOVERY_COMPASS) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.awardRecipesByKey(Collections.singletonList(ResourceKey.create(Registries.RECIPE, Identifier.parse("lightning:h_compass"))));
		}
	}
}
