/*
 * Each entity tick compares the entity's persistent "mark" string with two world-wide request
 * values, ldsignal and staffcall, held in LightningModVariables.MapVariables. On a match it copies
 * the entity's position into that request's coordinate fields and then overwrites the request
 * value, so one request records one position and later ticks stop matching. For ldsignal it also
 * stores a code for the entity's dimension in dimen.
 */
package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class LocatorTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Passes the entity's own level and current coordinates, so the stored position is where
		// the entity stands at the start of its tick.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((LightningModVariables.MapVariables.get(world).ldsignal).equals(entity.getPersistentData().getStringOr("mark", ""))) {
			LightningModVariables.MapVariables.get(world).ldx = x;
			LightningModVariables.MapVariables.get(world).ldy = y;
			LightningModVariables.MapVariables.get(world).ldz = z;
			LightningModVariables.MapVariables.get(world).markSyncDirty();
			// Dimension codes: overworld 1, nether 2, end 3, lightning:underlight 4, the pocket
			// dimension matched below 6, any other dimension 5.
			if (entity.level().dimension() == Level.OVERWORLD) {
				LightningModVariables.MapVariables.get(world).dimen = 1;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			} else if (entity.level().dimension() == Level.NETHER) {
				LightningModVariables.MapVariables.get(world).dimen = 2;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			} else if (entity.level().dimension() == Level.END) {
				LightningModVariables.MapVariables.get(world).dimen = 3;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			} else if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, Identifier.parse("lightning:underlight"))) {
				LightningModVariables.MapVariables.get(world).dimen = 4;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			} else if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / nextlevel:pocket_dimension]")) {
				LightningModVariables.MapVariables.get(world).dimen = 6;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				LightningModVariables.MapVariables.get(world).dimen = 5;
				LightningModVariables.MapVariables.get(world).markSyncDirty();
			}
			// Overwriting the request with a fixed string ends it, so another position is recorded
			// only after a new request value is written.
			LightningModVariables.MapVariables.get(world).ldsignal = "238018js3j8aidtsui38q9uwkx981ydq6wf57x1";
			LightningModVariables.MapVariables.get(world).markSyncDirty();
		}
		if ((LightningModVariables.MapVariables.get(world).staffcall).equals(entity.getPersistentData().getStringOr("mark", ""))) {
			LightningModVariables.MapVariables.get(world).sx = x;
			LightningModVariables.MapVariables.get(world).sy = y;
			LightningModVariables.MapVariables.get(world).sz = z;
			LightningModVariables.MapVariables.get(world).staffcall = "238018js3j8aidtsui38q9uwkx981ydq6wf57x1";
			LightningModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
