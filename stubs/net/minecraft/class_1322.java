package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeModifier; comp_2449 is its value. */
public record class_1322(class_2960 id, double comp_2449, class_1322.class_1323 operation) {
    /** Stand-in for EntityAttributeModifier.Operation. */
    public enum class_1323 {
        field_6328
    }
}
