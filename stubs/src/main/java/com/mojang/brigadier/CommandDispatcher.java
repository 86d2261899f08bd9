// Stand-in for Brigadier as used by Minecraft 1.21.1 (not the real library): only what the mod calls.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** Parses space-separated tokens down the tree (literals first, then arguments) and runs the last node's command. */
public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(new StringReader(input), source);
	}

	public int execute(StringReader reader, S source) throws CommandSyntaxException {
		Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (true) {
			if (node != root) {
				if (!reader.canRead())
					break;
				if (reader.peek() != ' ')
					throw EXPECTED_SEPARATOR.createWithContext(reader);
				reader.skip();
			}
			int start = reader.getCursor();
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			String word = reader.getRemaining().split(" ", 2)[0];
			for (CommandNode<S> child : node.getChildren()) {
				if (child instanceof LiteralCommandNode<S> literal && child.canUse(source) && literal.getLiteral().equals(word)) {
					reader.setCursor(start + word.length());
					next = child;
					break;
				}
			}
			if (next == null) {
				for (CommandNode<S> child : node.getChildren()) {
					if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
						continue;
					reader.setCursor(start);
					try {
						Object value = argument.getType().parse(reader);
						if (reader.canRead() && reader.peek() != ' ')
							throw EXPECTED_SEPARATOR.createWithContext(reader);
						arguments.put(argument.getName(), new ParsedArgument<>(start, reader.getCursor(), value));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			// When several argument children fail, this stub rethrows the last error. Real
			// Brigadier rethrows a child's error only when it is the only one, and otherwise
			// throws the unknown-command or unknown-argument error.
			if (next == null) {
				if (error != null)
					throw error;
				reader.setCursor(start + word.length());
				throw (node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).createWithContext(reader);
			}
			node = next;
		}
		// This stub has no redirects or forks. It runs the command of the node the parse stopped
		// on, once, and returns its int.
		Command<S> command = node.getCommand();
		if (command == null)
			throw UNKNOWN_COMMAND.createWithContext(reader);
		return command.run(new CommandContext<>(source, reader.getString(), arguments, command));
	}
}
