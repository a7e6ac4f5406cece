package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's MatrixStack: each entry holds only its x, y and z scale. */
public class class_4587 {
    final Deque<float[]> entries = new ArrayDeque<>();

    public class_4587() {
        entries.push(new float[] {1.0f, 1.0f, 1.0f});
    }

    public void method_22903() {
        entries.push(entries.peek().clone());
    }

    public void method_22909() {
        entries.pop();
    }

    public void method_22905(float x, float y, float z) {
        float[] top = entries.peek();
        top[0] *= x;
        top[1] *= y;
        top[2] *= z;
    }
}
