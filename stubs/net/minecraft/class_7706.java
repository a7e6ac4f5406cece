package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the keys of the creative tabs. */
public final class class_7706 {
    public static final class_5321<Object> field_41061 = new class_5321<>(
            class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "food_and_drink"));

    private class_7706() {}
}
