package net.talvolia.healthsize.mixin;

import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Multiplica as dimensões de cada parte do Ender Dragon pela escala do dragão
 * dono, para que a hitbox acompanhe o tamanho. Escala 1 não altera nada.
 */
@Mixin(class_1508.class)
public class EnderDragonPartMixin {

    @Inject(method = "method_18377(Lnet/minecraft/class_4050;)Lnet/minecraft/class_4048;", at = @At("RETURN"), cancellable = true,
            remap = false)
    private void healthsize$scaleDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        // field_7007 is the owning dragon. When it is null, the original dimensions are kept.
        class_1510 dragon = ((class_1508) (Object) this).field_7007;
        if (dragon == null) return;

        float scale = dragon.method_55693();
        // Injected at RETURN, so the original dimensions are computed first and then multiplied: a
        // 2-by-2 part at scale 3 becomes 6 by 6.
        if (scale != 1.0f) {
            cir.setReturnValue(cir.getReturnValue().method_18383(scale));
        }
    }
}
