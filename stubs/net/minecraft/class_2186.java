package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's EntityArgumentType: a player's name, {@code @a} or {@code @s}. */
public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9308() {
        return new class_2186();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name)
            throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        class_2168 source = context.getSource();
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : source.world.entities) {
            // Only @a, @s and names match; Minecraft also has @p and @r.
            if (entity instanceof class_3222 player && (selector.equals("@a")
                    || selector.equals("@s") && player == source.player || player.name.equals(selector))) {
                players.add(player);
            }
        }
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }
}
