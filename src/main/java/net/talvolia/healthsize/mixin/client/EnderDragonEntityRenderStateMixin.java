/*
 * Adds a float scale to each class_10015 instance through DragonScaleHolder, so the renderer mixin
 * can store a scale on a state and read it back when drawing.
 */
package net.talvolia.healthsize.mixin.client;

import net.talvolia.healthsize.client.DragonScaleHolder;
import net.minecraft.class_10015;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10015.class)
public class EnderDragonEntityRenderStateMixin implements DragonScaleHolder {
    /**
     * Starts at 1.0F, so a state that is never given a scale draws unscaled.
     */
    @Unique
    private float healthsize$scale = 1.0F;

    @Override
    public float healthsize$getDragonScale() {
        return healthsize$scale;
    }

    @Override
    public void healthsize$setDragonScale(float scale) {
        this.healthsize$scale = scale;
    }
}
