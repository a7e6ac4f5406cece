package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's EntityAttributeInstance: its value is its base plus its modifiers, all ADD_VALUE. */
public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double base;

    class_1324(double base) {
        this.base = base;
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public void method_6200(class_2960 id) {
        modifiers.remove(id);
    }

    /**
     * Unlike Minecraft, which throws on a duplicate id, this stub replaces the modifier.
     */
    public void method_26837(class_1322 modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public double method_6201() {
        return base;
    }

    public void method_6192(double base) {
        this.base = base;
    }

    public double method_6194() {
        return base + modifiers.values().stream().mapToDouble(class_1322::comp_2449).sum();
    }
}
