// Stand-in for the host's API (Brigadier): only what the mod uses.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}

	/**
	 * Parses one whole word, where Brigadier's parse reads from a StringReader.
	 */
	@Override
	public Boolean parse(String token) throws CommandSyntaxException {
		if (token.equals("true") || token.equals("false"))
			return Boolean.parseBoolean(token);
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + token + "'");
	}
}
