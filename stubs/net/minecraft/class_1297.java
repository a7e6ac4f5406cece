package net.minecraft;

/** Stand-in for Minecraft's Entity: an id, a kind, a world, a position and dimensions (where read). */
public class class_1297 {
    final String kind;
    final class_3218 world;
    int id;
    boolean removed;
    class_4048 dimensions;
    private double x, y, z;

    class_1297(class_3218 world, String kind, class_4048 dimensions) {
        this.world = world;
        this.kind = kind;
        this.dimensions = dimensions;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_7325() {
        return false;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + dimensions.height() * heightScale;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Unlike Minecraft, which spawns the item entity at this entity's position and skips an empty
     * stack, this stub adds one at the origin.
     */
    public void method_5775(class_3218 world, class_1799 stack) {
        world.add(new class_1297(world, "item " + stack, null));
    }

    public class_4048 method_18377(class_4050 pose) {
        return dimensions;
    }

    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
    }

    @Override
    public String toString() {
        return id + " " + kind;
    }
}
