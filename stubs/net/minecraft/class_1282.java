package net.minecraft;

/** Stand-in for Minecraft's DamageSource: the entity that caused the damage, if any. */
public record class_1282(class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }
}
