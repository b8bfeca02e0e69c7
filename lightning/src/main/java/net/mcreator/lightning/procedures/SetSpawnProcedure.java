/*
 * Records in the player's variables which dimension a bed or respawn anchor was right-clicked in,
 * as a number: 0 for the overworld, 1 for the nether, 2 for the end and 3 for
 * lightning:underlight. The event handler keeps only main-hand clicks and passes the clicked block
 * state and the player into the shared private execute. The public overload reaches the same body
 * with a null event. Two block checks run in turn, and each one writes the code for the current
 * dimension.
 */
package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class SetSpawnProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The right-click event can fire for each hand, so returning on the off hand keeps one
		// click from running the procedure twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// The block state comes from the level at the clicked position, and the entity passed on
		// is the player who clicked.
		execute(event, event.getLevel().getBlockState(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the shared body never reads the event, so passing
	 * null changes nothing.
	 */
	public static void execute(BlockState blockstate, Entity entity) {
		execute(null, blockstate, entity);
	}

	private static void execute(@Nullable Event event, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Beds are matched by the minecraft:beds block tag, so a bed of any colour qualifies.
		if ((blockstate).is(BlockTags.create(Identifier.parse("minecraft:beds")))) {
			if (entity.level().dimension() != Level.OVERWORLD && entity.level().dimension() != ResourceKey.create(Registries.DIMENSION, Identifier.parse("lightning:underlight")) && entity.level().dimension() != Level.NETHER) {
			}
			// Each check compares the level's dimension key. A dimension outside these four
			// matches none of them and keeps whatever number was stored before.
			if (entity.level().dimension() == Level.OVERWORLD) {
				{
					// The per-player data object is changed in place, and every write is followed
					// by markSyncDirty.
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 0;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == Level.NETHER) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 1;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == Level.END) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 2;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, Identifier.parse("lightning:underlight"))) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 3;
					_vars.markSyncDirty();
				}
			}
		}
		// Respawn anchors are matched by exact block rather than a tag, so any charge state
		// counts. They get the same dimension codes as beds.
		if ((blockstate).getBlock() == Blocks.RESPAWN_ANCHOR) {
			if (entity.level().dimension() != Level.OVERWORLD && entity.level().dimension() != ResourceKey.create(Registries.DIMENSION, Identifier.parse("lightning:underlight")) && entity.level().dimension() != Level.NETHER) {
			}
			if (entity.level().dimension() == Level.OVERWORLD) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 0;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == Level.NETHER) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 1;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == Level.END) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 2;
					_vars.markSyncDirty();
				}
			}
			if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, Identifier.parse("lightning:underlight"))) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.dimension = 3;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
