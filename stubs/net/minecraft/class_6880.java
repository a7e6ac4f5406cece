package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry: here only a handle that names one attribute. */
public final class class_6880<T> {
}
