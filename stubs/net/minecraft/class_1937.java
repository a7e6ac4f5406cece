package net.minecraft;

import java.io.PrintStream;

/** Stand-in for Minecraft's World: its random, its side, and sounds printed as lines. */
public class class_1937 {
    final class_5819 random = new class_5819();
    final PrintStream out;

    class_1937(PrintStream out) {
        this.out = out;
    }

    public class_5819 method_8409() {
        return random;
    }

    /** Only server worlds exist here. */
    public boolean method_8608() {
        return false;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        out.printf("sound %s at %.2f %.2f %.2f volume %s pitch %s%n", sound.id(), x, y, z, volume, pitch);
    }
}
