package net.minecraft;

/** Stand-in for Minecraft's TooltipDisplayComponent. */
public final class class_10712 {
}
