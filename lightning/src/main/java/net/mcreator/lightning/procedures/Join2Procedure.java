/*
 * Handles a command whose boolean "list" argument chooses between resetting and printing the
 * world-wide map variable conden.
 */
package net.mcreator.lightning.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Join2Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// True replaces conden with an empty stack made from air and marks the map variables for
		// syncing; false prints conden's string form.
		if (BoolArgumentType.getBool(arguments, "list")) {
			LightningModVariables.MapVariables.get(world).conden = new ItemStack(Blocks.AIR).copy();
			LightningModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			// Only a server level can broadcast, so elsewhere the false branch does nothing; the
			// false flag sends a chat message rather than an overlay.
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("" + (LightningModVariables.MapVariables.get(world).conden)), false);
		}
	}
}
