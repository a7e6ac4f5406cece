package net.minecraft;

/** Stand-in for Minecraft's EnderDragonEntity: eight body parts placed at fixed offsets each tick. */
public class class_1510 extends class_1309 {
    private static final String[] NAMES = "head neck body tail1 tail2 tail3 wing1 wing2".split(" ");
    /** Width, height and the x, y, z offset from the dragon of each part. */
    private static final float[][] PARTS = {{1, 1, 0, 1, -6}, {3, 3, 0, 1, -3}, {5, 3, 0, 0, 0}, {2, 2, 0, 0, 4},
            {2, 2, 0, 0, 6}, {2, 2, 0, 0, 8}, {4, 2, -4, 1, 0}, {4, 2, 4, 1, 0}};
    private final class_1508[] parts = new class_1508[NAMES.length];

    class_1510(class_3218 world, float health) {
        super(world, "ender_dragon", null, health);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new class_1508(this, NAMES[i], new class_4048(PARTS[i][0], PARTS[i][1]));
        }
    }

    public class_1508[] method_5690() {
        return parts;
    }

    @Override
    public float method_56077(float scale) {
        return 1.0f;
    }

    @Override
    public void method_6007() {
        // Each part keeps a fixed offset here, unlike Minecraft, whose dragon moves its parts each
        // tick with its yaw and wing beat.
        for (int i = 0; i < parts.length; i++) {
            method_22863(parts[i], PARTS[i][2], PARTS[i][3], PARTS[i][4]);
        }
    }

    public void method_22863(class_1508 part, double dx, double dy, double dz) {
        part.method_5814(method_23317() + dx, method_23318() + dy, method_23321() + dz);
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(super.toString()).append(" getScale ").append(method_55693());
        for (class_1508 part : parts) {
            line.append(String.format(" %s %s,%s,%s %sx%s", part.kind, part.method_23317() - method_23317(),
                    part.method_23318() - method_23318(), part.method_23321() - method_23321(),
                    part.dimensions.width(), part.dimensions.height()));
        }
        return line.toString();
    }
}
