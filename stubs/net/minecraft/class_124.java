package net.minecraft;

/** Stand-in for Minecraft's Formatting; printed text drops it. */
public enum class_124 {
    field_1061,
    field_1067,
    field_1080,
    field_1063
}
