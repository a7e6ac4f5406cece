package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ServerCommandSource: a player or the console, with a permission level. */
public class class_2168 {
    final class_3218 world;
    /** Null for the console. */
    final class_3222 player;
    private final int level;

    class_2168(class_3218 world, class_3222 player, int level) {
        this.world = world;
        this.player = player;
        this.level = level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    /**
     * The broadcastToOps flag is ignored, unlike Minecraft, which also tells operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        world.out.println(feedback.get());
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }
}
