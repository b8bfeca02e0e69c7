// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

// The server's commands: the mod's and /gamemode are dispatched for real, other vanilla ones are only
// recorded as text.
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<String> performed = new ArrayList<>();

	public Commands() {
		dispatcher.register(literal("gamemode").then(gameMode("survival")).then(gameMode("creative")));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	// The game's /gamemode for the running player; the client's copy of the player is told at once.
	private static LiteralArgumentBuilder<CommandSourceStack> gameMode(String mode) {
		return literal(mode).executes(context -> {
			if (!(context.getSource().entity instanceof ServerPlayer player))
				throw new CommandSyntaxException("A player is required to run this command here");
			player.gameMode = mode;
			Minecraft.getInstance().player.gameMode = mode;
			return 1;
		});
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		if (!dispatcher.hasRoot(command.split(" ")[0])) {
			performed.add(command);
			return;
		}
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
}
