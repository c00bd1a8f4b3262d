// Stand-in for Brigadier, the game's command library: the registered commands, which it parses word by
// word and runs. An unknown command, a missing argument or one that does not parse throws, and nothing
// runs.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> parsed = new HashMap<>();
		List<ArgumentBuilder<S, ?>> candidates = commands;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.trim().split(" +")) {
			node = next(candidates, word, parsed, node == null ? "Unknown command: " : "Incorrect argument for command: ");
			candidates = node.getArguments();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, parsed));
	}

	private ArgumentBuilder<S, ?> next(List<ArgumentBuilder<S, ?>> candidates, String word, Map<String, Object> parsed, String error) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> candidate : candidates)
			if (candidate.matches(word, parsed))
				return candidate;
		throw new CommandSyntaxException(error + word);
	}
}
