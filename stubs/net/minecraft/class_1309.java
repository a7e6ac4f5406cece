package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: attributes, health, the last attacker and item use. */
public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    /** Held and carried stacks; the first is the main hand. */
    final List<class_1799> inventory = new ArrayList<>();
    class_1309 attacker;
    private float health;
    private class_1799 activeStack;
    private int useTimeLeft;

    class_1309(class_3218 world, String kind, class_4048 dimensions, float maxHealth) {
        super(world, kind, dimensions);
        attributes.put(class_5134.field_23716, new class_1324(maxHealth));
        attributes.put(class_5134.field_47760, new class_1324(1.0));
        attributes.put(class_5134.field_47761, new class_1324(0.6));
        health = maxHealth;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6194();
    }

    /**
     * Unlike Minecraft, which heals only above zero health, this stub also heals a dead entity.
     */
    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    /**
     * The hand is ignored; unlike Minecraft, an empty stack or an item already in use is not
     * skipped.
     */
    public void method_6019(class_1268 hand) {
        activeStack = inventory.get(0);
        useTimeLeft = activeStack.item.method_7881(activeStack, this);
    }

    public float method_55693() {
        return method_56077((float) method_5996(class_5134.field_47760).method_6194());
    }

    public float method_56077(float scale) {
        return scale;
    }

    public void method_6007() {
    }

    /** One server tick: counts item use down and finishes it, then moves. */
    void tick() {
        if (activeStack != null && --useTimeLeft <= 0) {
            class_1799 used = activeStack;
            activeStack = null;
            inventory.set(0, used.item.method_7861(used, world, this));
            inventory.removeIf(stack -> stack.count <= 0);
        }
        method_6007();
    }

    @Override
    public String toString() {
        return String.format("%s %s/%s SCALE %s STEP_HEIGHT %s", super.toString(), health, method_6063(),
                method_5996(class_5134.field_47760).method_6194(), method_5996(class_5134.field_47761).method_6194());
    }
}
