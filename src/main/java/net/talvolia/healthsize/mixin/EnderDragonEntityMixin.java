package net.talvolia.healthsize.mixin;

import net.minecraft.class_1508;
import net.minecraft.class_1510;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Faz o Ender Dragon respeitar a escala de tamanho do mod: libera a escala,
 * posiciona as partes conforme a escala e recalcula as hitboxes das partes
 * quando ela muda.
 */
@Mixin(class_1510.class)
public class EnderDragonEntityMixin {

    /**
     * NaN never equals any float, so the first call always refreshes the part hitboxes.
     */
    @Unique
    private float healthsize$lastScale = Float.NaN;

    @Unique
    private class_1510 healthsize$self() {
        return (class_1510) (Object) this;
    }

    /**
     * Devolve a escala recebida sem alteração, permitindo que o dragão seja
     * redimensionado.
     */
    @Inject(method = "method_56077(F)F", at = @At("HEAD"), cancellable = true,
            remap = false)
    private void healthsize$allowScaling(float scale,
                                         CallbackInfoReturnable<Float> cir) {
        // Returning at HEAD skips the original body for every input, so the scale passes through
        // unchanged.
        cir.setReturnValue(scale);
    }

    /**
     * Posiciona cada parte com o deslocamento multiplicado pela escala atual
     * do dragão. Em escala 1 o comportamento original é mantido.
     */
    @Inject(method = "method_22863(Lnet/minecraft/class_1508;DDD)V", at = @At("HEAD"),
            cancellable = true, remap = false)
    private void healthsize$scalePartOffset(class_1508 part, double dx, double dy, double dz,
                                            CallbackInfo ci) {
        class_1510 dragon = healthsize$self();
        float scale = dragon.method_55693();

        // Exact comparison: at 1.0 the original placement runs. Otherwise offsets grow with scale,
        // so dx 2 at scale 3 puts the part 6 out.
        if (scale == 1.0f) return;
        part.method_5814(dragon.method_23317() + dx * scale,
                dragon.method_23318() + dy * scale,
                dragon.method_23321() + dz * scale);
        ci.cancel();
    }

    /**
     * Recalcula as dimensões de todas as partes sempre que a escala do dragão muda.
     */
    @Inject(method = "method_6007()V", at = @At("HEAD"), remap = false)
    private void healthsize$refreshPartHitboxes(CallbackInfo ci) {
        class_1510 dragon = healthsize$self();

        float scale = dragon.method_55693();
        // Refresh only when the scale changes, not on every call.
        if (scale == healthsize$lastScale) {
            return;
        }
        healthsize$lastScale = scale;

        for (class_1508 part : dragon.method_5690()) {
            // Each part recomputes its dimensions here, which EnderDragonPartMixin multiplies by
            // the new scale.
            part.method_18382();
        }
    }
}
