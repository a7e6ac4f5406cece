package net.minecraft;

/** Stand-in for Minecraft's ArmorStandEntity. */
public class class_1531 extends class_1309 {
    class_1531(class_3218 world, float health) {
        // Dimensions stay null here, unlike Minecraft's armor stand.
        super(world, "armor_stand", null, health);
    }
}
