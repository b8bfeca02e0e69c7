// Stand-in for the host's API (Brigadier): only what the mod uses.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// The tree of registered commands; input is split on spaces and walked node by node.
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public boolean hasRoot(String name) {
		return roots.stream().anyMatch(n -> n.getName().equals(name));
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		// Each word is matched against one node. Unlike Brigadier, which tries a matching literal
		// before any argument and explores every branch, children here are tried in registration
		// order, the first that parses wins, and a later failure does not backtrack.
		for (String token : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (!child.getRequirement().test(source))
					continue;
				try {
					arguments.put(child.getName(), child.parse(token));
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command at '" + token + "'");
			node = next;
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
