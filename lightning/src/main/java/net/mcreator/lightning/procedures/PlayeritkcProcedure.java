/*
 * Copies four mod game rules into synced variables after every player tick. CRYSTAL_PEARL_MAX goes
 * to the player's cpm, CONVERY_MAX_SPEED to the world's cvm, and SAPPHIRE_BLADE_NERF and
 * STAFF_HOMING to the player's sa and sh. Rules are read only on a ServerLevel; on any other level
 * the numbers become 0 and the flags false.
 */
package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.init.LightningModGameRules;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayeritkcProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it does the same work as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity, possible through this public entry, ends the call before any variable is
		// touched.
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			// Each block ends with markSyncDirty, so the value just written is flagged for
			// syncing.
			_vars.cpm = world instanceof ServerLevel _serverLevel ? _serverLevel.getGameRules().get(LightningModGameRules.CRYSTAL_PEARL_MAX.get()) : 0;
			_vars.markSyncDirty();
		}
		{
			LightningModVariables.WorldVariables _vars = LightningModVariables.WorldVariables.get(world);
			// cvm lives in world variables, so each ticking player rewrites the same shared value
			// with the same rule value every tick.
			_vars.cvm = world instanceof ServerLevel _serverLevel ? _serverLevel.getGameRules().get(LightningModGameRules.CONVERY_MAX_SPEED.get()) : 0;
			_vars.markSyncDirty();
		}
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.sa = world instanceof ServerLevel _serverLevel ? _serverLevel.getGameRules().get(LightningModGameRules.SAPPHIRE_BLADE_NERF.get()) : false;
			_vars.sh = world instanceof ServerLevel _serverLevel ? _serverLevel.getGameRules().get(LightningModGameRules.STAFF_HOMING.get()) : false;
			_vars.markSyncDirty();
		}
	}
}
