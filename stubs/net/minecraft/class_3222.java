package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity: a player with a permission level. */
public class class_3222 extends class_1657 {
    int permissionLevel;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }
}
