package net.minecraft;

/** Stand-in for Minecraft's EnderDragonPart: a named part of its owner with a size of its own. */
public class class_1508 extends class_1297 {
    public final class_1510 field_7007;
    private final class_4048 size;

    class_1508(class_1510 owner, String name, class_4048 size) {
        super(owner.world, name, size);
        this.field_7007 = owner;
        this.size = size;
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return size;
    }
}
