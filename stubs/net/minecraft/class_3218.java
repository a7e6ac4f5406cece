package net.minecraft;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerWorld: its entities, in the order they appeared, and its game rules. */
public class class_3218 extends class_1937 {
    final List<class_1297> entities = new ArrayList<>();
    final class_1928 rules = new class_1928();
    private int nextId = 1;

    public class_3218(PrintStream out) {
        super(out);
    }

    void add(class_1297 entity) {
        entity.id = nextId++;
        entities.add(entity);
        out.println(entity.id + " " + entity.kind + " appears");
    }

    public Iterable<class_1297> method_27909() {
        return entities;
    }

    public class_1928 method_64395() {
        return rules;
    }

    /**
     * Unlike Minecraft, which sends particles to players, this prints a line, ignoring offsets and
     * speed.
     */
    public void method_65096(class_2960 particle, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        out.printf("particles %s x%d at %.2f %.2f %.2f%n", particle, count, x, y, z);
    }
}
