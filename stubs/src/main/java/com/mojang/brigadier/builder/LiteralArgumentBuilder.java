// Stand-in for the host's API (Brigadier): only what the mod uses.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	protected LiteralArgumentBuilder(String literal) {
		super(literal);
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	/**
	 * Brigadier's builders have no parse; its literal node matches input instead.
	 */
	@Override
	public Object parse(String token) throws CommandSyntaxException {
		if (!token.equals(getName()))
			throw new CommandSyntaxException("Unknown or incomplete command at '" + token + "'");
		return token;
	}
}
