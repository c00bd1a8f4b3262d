// Stand-in for Brigadier, the game's command library: the kind of a command argument, which parses
// one word of the command.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
