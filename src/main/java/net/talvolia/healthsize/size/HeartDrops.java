/*
 * Drops one Heart of Life where a non-player mob dies, if the class_1928.field_19391 rule is on, a
 * player killed it and a random roll passes. onDeath runs each check in turn and returns at the
 * first that fails, so the roll is made only for qualifying kills.
 */
package net.talvolia.healthsize.size;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.talvolia.healthsize.HealthSizeConfig;
import net.talvolia.healthsize.item.ModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_3218;

public final class HeartDrops {
    private HeartDrops() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register(HeartDrops::onDeath);
    }

    private static void onDeath(class_1309 entity, class_1282 source) {
        // Players never drop a heart here.
        if (entity instanceof class_1657) {
            return;
        }
        if (!(entity.method_37908() instanceof class_3218 world)) {
            return;
        }
        if (!world.method_64395().method_8355(class_1928.field_19391)) {
            return;
        }
        if (!killedByPlayer(entity, source)) {
            return;
        }
        // A roll at or above HEART_DROP_CHANCE cancels the drop. With a chance of 0.05, a roll of
        // 0.3 returns, and a roll of 0.02 drops the heart.
        if (world.method_8409().method_43057() >= HealthSizeConfig.HEART_DROP_CHANCE) {
            return;
        }
        entity.method_5775(world, new class_1799(ModItems.HEART_OF_LIFE));
    }

    private static boolean killedByPlayer(class_1309 entity, class_1282 source) {
        // Falls back to the entity's last attacker when the source's attacker is not a player.
        if (source.method_5529() instanceof class_1657) {
            return true;
        }
        return entity.method_6065() instanceof class_1657;
    }
}
