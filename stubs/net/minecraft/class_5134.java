package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes. */
public final class class_5134 {
    /**
     * These are empty handles, not registered attribute entries as in Minecraft.
     */
    public static final class_6880<class_1320> field_23716 = new class_6880<>();
    public static final class_6880<class_1320> field_47760 = new class_6880<>();
    public static final class_6880<class_1320> field_47761 = new class_6880<>();

    private class_5134() {}
}
