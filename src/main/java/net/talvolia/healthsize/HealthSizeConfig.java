package net.talvolia.healthsize;

/**
 * Centraliza as constantes de balanceamento do mod.
 */
public final class HealthSizeConfig {

    /**
     * Static constants only, never instantiated. Changing HEART_BONUS_HEALTH or MAX_PLAYER_HEALTH
     * also changes the numbers shown by /healthsize info and by the item's at-cap message.
     */
    private HealthSizeConfig() {}

    // ---------------------------------------------------------------------
    // Curva base
    // ---------------------------------------------------------------------

    /** Fator de conversão de vida máxima para escala. */
    public static final double HEALTH_TO_SCALE_FACTOR = 0.25d;

    /** Quanto o passo (altura do degrau) cresce por unidade de escala. */
    public static final double STEP_HEIGHT_PER_SCALE = 0.5d;

    /** Escala mínima geral. */
    public static final double MIN_SCALE = 0.2d;

    // ---------------------------------------------------------------------
    // Players
    // ---------------------------------------------------------------------

    /** Vida considerada "referência" (escala 1.0). Para player, isto é 20 (10 corações). */
    public static final double PLAYER_REFERENCE_HEALTH = 20.0d;
    /** Limites mínimo/máximo de escala do player. */
    public static final double PLAYER_MIN_SCALE = 0.5d;
    /**
     * Players get a narrower range than the general MIN_SCALE and MAX_SCALE (0.2 to 5.0). The
     * bounds are half and double of 1.0, the scale at the 20-health reference.
     */
    public static final double PLAYER_MAX_SCALE = 2.0d;

    // ---------------------------------------------------------------------
    // Teto geral
    // ---------------------------------------------------------------------

    /** Teto geral de escala. */
    public static final double MAX_SCALE = 5.0d;
    /** Teto de escala específico do Ender Dragon. */
    public static final double DRAGON_MAX_SCALE = 3.0d;

    // ---------------------------------------------------------------------
    // Coração da Vida
    // ---------------------------------------------------------------------

    /** Chance dos mobs dropar o item ao morrerem. 0.10f = 10%. */
    public static final float HEART_DROP_CHANCE = 0.10f;
    /**
     * Quanta vida MÁXIMA o item concede. 4.0 = 2 corações.
     */
    public static final double HEART_BONUS_HEALTH = 4.0d;

    /**
     * Teto de vida máxima do jogador. 200.0 = 100 corações.
     */
    public static final double MAX_PLAYER_HEALTH = 200.0d;

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------

    /** Epsilon usado nas comparações de escala. */
    public static final double SCALE_EPSILON = 0.001d;
}
