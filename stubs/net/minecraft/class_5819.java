package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's Random, over a seeded java.util.Random. */
public class class_5819 {
    final Random random = new Random(0);

    public float method_43057() {
        return random.nextFloat();
    }
}
