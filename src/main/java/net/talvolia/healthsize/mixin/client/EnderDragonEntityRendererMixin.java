/*
 * Carries a dragon's scale from the entity into its drawing. The first injection copies
 * dragon.method_55693() into the class_10015 state, and the second reads that value back and
 * scales the matrix stack before the model is drawn. method_62420 must fill the state before
 * method_3918 draws it, or the state's 1.0F default applies.
 */
package net.talvolia.healthsize.mixin.client;

import net.talvolia.healthsize.client.DragonScaleHolder;
import net.minecraft.class_10015;
import net.minecraft.class_1510;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_895;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_895.class)
public class EnderDragonEntityRendererMixin {

    /**
     * Runs at TAIL, so the scale is written after the method's own work on the state. remap =
     * false means the descriptors are matched exactly as written.
     */
    @Inject(method = "method_62420(Lnet/minecraft/class_1510;Lnet/minecraft/class_10015;F)V", at = @At("TAIL"), remap = false)
    private void healthsize$captureScale(class_1510 dragon, class_10015 state, float tickDelta,
                                         CallbackInfo ci) {
        ((DragonScaleHolder) state).healthsize$setDragonScale(dragon.method_55693());
    }

    /**
     * Injected right after the first matrix push, so the scaling applies to everything this
     * method draws after that point.
     */
    @Inject(method = "method_3918(Lnet/minecraft/class_10015;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_4587;method_22903()V",
                    ordinal = 0,
                    shift = At.Shift.AFTER),
            remap = false)
    private void healthsize$scaleModel(class_10015 state, class_4587 matrices, class_4597 vertexConsumers,
                                       int light, CallbackInfo ci) {
        float s = ((DragonScaleHolder) state).healthsize$getDragonScale();
        // Skips a scale of exactly 1.0F, since multiplying by one changes nothing.
        if (s != 1.0F) {
            matrices.method_22905(s, s, s);
        }
    }
}
