package net.talvolia.healthsize.size;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.talvolia.healthsize.HealthSizeConfig;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1510;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

/**
 * Keeps every living entity's scale, and its step height at half that scale,
 * derived from its current health. Players use their own scale curve.
 */
public final class SizeSync {
    private SizeSync() {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Runs every world tick over every entity in that world.
            for (class_1297 entity : world.method_27909()) {
                if (!(entity instanceof class_1309 living)) {
                    continue;
                }
                update(living);
            }
        });
    }

    public static double scaleFor(class_1309 entity, float health) {
        // Dragons get a lower cap than other mobs.
        double max = entity instanceof class_1510 ? HealthSizeConfig.DRAGON_MAX_SCALE : HealthSizeConfig.MAX_SCALE;
        // 4 health gives 1.0. Mobs reach the 5.0 cap at 20 health and dragons reach 3.0 at 12. At
        // 0.8 health or less the scale is 0.2.
        return class_3532.method_15350(health * HealthSizeConfig.HEALTH_TO_SCALE_FACTOR, HealthSizeConfig.MIN_SCALE, max);
    }

    /**
     * Player scale relative to 20 health, clamped between half and double size.
     */
    public static double scaleForPlayer(float health) {
        // 10 health gives 0.5, 20 gives 1.0 and 40 gives 2.0.
        return class_3532.method_15350(health / HealthSizeConfig.PLAYER_REFERENCE_HEALTH,
                HealthSizeConfig.PLAYER_MIN_SCALE, HealthSizeConfig.PLAYER_MAX_SCALE);
    }

    public static double currentScale(class_1309 entity) {
        class_1324 attribute = entity.method_5996(class_5134.field_47760);
        return attribute == null ? 1.0D : attribute.method_6194();
    }

    private static void update(class_1309 entity) {
        // Armor stands are never resized.
        if (entity.method_31481() || entity.method_7325() || entity instanceof class_1531) {
            return;
        }

        double scale = entity instanceof class_1657 ? scaleForPlayer(entity.method_6032())
                : scaleFor(entity, entity.method_6032());
        // Step height is always half the scale.
        double stepHeight = scale * HealthSizeConfig.STEP_HEIGHT_PER_SCALE;

        setBaseIfChanged(entity, class_5134.field_47760, scale);
        setBaseIfChanged(entity, class_5134.field_47761, stepHeight);
    }

    private static void setBaseIfChanged(class_1309 entity, class_6880<class_1320> attribute, double value) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance == null) {
            return;
        }
        // The 0.001 tolerance stops the base value being rewritten every tick when nothing
        // meaningful changed.
        if (Math.abs(instance.method_6201() - value) < HealthSizeConfig.SCALE_EPSILON) {
            return;
        }
        instance.method_6192(value);
    }
}
