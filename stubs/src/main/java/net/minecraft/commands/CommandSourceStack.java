// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final ServerLevel level;
	private final LevelBasedPermissionSet permissions;
	private final boolean silent;
	final Entity entity;

	/**
	 * Position, rotation, names and server are dropped in this stub, unlike the game's stack,
	 * which keeps them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, LevelBasedPermissionSet permissions, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, level, permissions, false, entity);
	}

	private CommandSourceStack(CommandSource source, ServerLevel level, LevelBasedPermissionSet permissions, boolean silent, Entity entity) {
		this.source = source;
		this.level = level;
		this.permissions = permissions;
		this.silent = silent;
		this.entity = entity;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, level, permissions, true, entity);
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public LevelBasedPermissionSet permissions() {
		return permissions;
	}

	/**
	 * Sends the message as given in this stub, unlike the game, which also checks that the source
	 * accepts failures and colours the message red.
	 */
	public void sendFailure(Component message) {
		if (!silent)
			source.sendSystemMessage(message);
	}
}
