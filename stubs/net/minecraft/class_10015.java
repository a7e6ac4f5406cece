package net.minecraft;

/** Stand-in for Minecraft's EnderDragonEntityRenderState. */
public class class_10015 {
}
