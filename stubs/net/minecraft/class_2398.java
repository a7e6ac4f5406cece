package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes; a particle type is its id here. */
public final class class_2398 {
    public static final class_2960 field_11201 = class_2960.method_60655("minecraft", "heart");

    private class_2398() {}
}
