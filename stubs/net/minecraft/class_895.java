package net.minecraft;

import java.io.PrintStream;

/** Stand-in for Minecraft's EnderDragonEntityRenderer; its model prints the scale it is drawn at. */
public class class_895 {
    private final PrintStream out;

    class_895(PrintStream out) {
        this.out = out;
    }

    /** The stand-in state holds nothing of the dragon's own. */
    public void method_62420(class_1510 dragon, class_10015 state, float tickDelta) {
    }

    public void method_3918(class_10015 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float[] scale = matrices.entries.peek();
        out.println("dragon model drawn at scale " + scale[0] + " " + scale[1] + " " + scale[2]);
        matrices.method_22909();
    }
}
