package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Brigadier's ArgumentBuilder; here the builders are themselves the command tree. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    /** Null for a literal, which matches its own name. */
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    protected abstract T getThis();

    /** Runs words[index..] below this node; a child whose requirement the source fails is not there. */
    public int execute(String[] words, int index, CommandContext<S> context) throws CommandSyntaxException {
        CommandSyntaxException error = new CommandSyntaxException(
                "Unknown or incomplete command: " + String.join(" ", words));
        if (index == words.length) {
            if (command == null) {
                throw error;
            }
            return command.run(context);
        }
        for (ArgumentBuilder<S, ?> argument : arguments) {
            if (!argument.requirement.test(context.getSource())
                    || argument.type == null && !argument.name.equals(words[index])) {
                continue;
            }
            if (argument.type != null) {
                try {
                    context.arguments.put(argument.name, argument.type.parse(words[index]));
                } catch (CommandSyntaxException e) {
                    error = e;
                    continue;
                }
            }
            return argument.execute(words, index + 1, context);
        }
        throw error;
    }
}
