/*
 * Registers the join2 command, which only sources whose permission set equals the owner level may
 * run, and which takes one boolean argument named list. When run, it passes the source's level and
 * the whole command context to Join2Procedure, which reads the argument from that context.
 */
package net.mcreator.lightning.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.lightning.procedures.Join2Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class Join2Command {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("join2").requires(s -> s.permissions() == LevelBasedPermissionSet.OWNER).then(Commands.argument("list", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Join2Procedure.execute(world, arguments);
			// The 0 goes back to Brigadier as the command's result no matter what the procedure
			// did.
			return 0;
		})));
	}
}
