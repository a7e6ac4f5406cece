package net.talvolia.healthsize.client;

/**
 * Interface injetada via Mixin para guardar a escala do Ender Dragon.
 */
public interface DragonScaleHolder {

    /**
     * Read side of the per-dragon scale written through the setter below.
     */
    float healthsize$getDragonScale();

    void healthsize$setDragonScale(float scale);
}
