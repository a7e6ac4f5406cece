package net.talvolia.healthsize.size;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.talvolia.healthsize.HealthSize;
import net.talvolia.healthsize.HealthSizeConfig;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

/**
 * Stores the Heart of Life's Max Health bonus as a single ADD_VALUE attribute modifier,
 * so the bonus can be read back, capped, and reset.
 */
public final class BonusHearts {
    public static final class_2960 MODIFIER_ID = HealthSize.id("bonus_hearts");
    /**
     * This limits base value plus bonus, not the bonus alone. With base 20, at most 180 can be
     * added.
     */
    private static final double CAP = HealthSizeConfig.MAX_PLAYER_HEALTH;

    private BonusHearts() {
    }

    public static void register() {
        // The bonus is copied whether or not the player was alive, so it carries over on every
        // player copy.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            setBonus(newPlayer, getBonus(oldPlayer));
        });

        // After a death respawn, health is filled to the maximum, which now includes the copied
        // bonus.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            if (!alive) {
                newPlayer.method_6033(newPlayer.method_6063());
            }
        });
    }

    public static double getBonus(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute == null) {
            return 0.0D;
        }
        class_1322 modifier = attribute.method_6199(MODIFIER_ID);
        return modifier == null ? 0.0D : modifier.comp_2449();
    }

    /**
     * How much more bonus health this player can get before base value plus bonus
     * reaches the absolute cap.
     */
    public static double remainingCapacity(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute == null) {
            return 0.0D;
        }
        double base = attribute.method_6201();
        // Never negative. A base already above the cap yields 0.
        return Math.max(0.0D, CAP - base - getBonus(player));
    }

    /**
     * Adds bonus health, respecting the absolute cap, and heals the player by the same amount.
     * Returns how much was actually granted.
     */
    public static double grant(class_1657 player, double amount) {
        // With base 20, bonus 170 and amount 20, capacity is 10, so only 10 is granted.
        double granted = Math.min(amount, remainingCapacity(player));
        if (granted <= 0.0D) {
            return 0.0D;
        }
        setBonus(player, getBonus(player) + granted);
        // Heals by the granted amount, not the requested one.
        player.method_6025((float) granted);
        return granted;
    }

    public static void reset(class_1657 player) {
        setBonus(player, 0.0D);
        // Removing the bonus can drop the maximum below current health, so health is clamped down.
        player.method_6033(Math.min(player.method_6032(), player.method_6063()));
    }

    private static void setBonus(class_1657 player, double value) {
        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute == null) {
            return;
        }
        // Removing first keeps at most one modifier with this id. A value of zero or less leaves
        // none.
        attribute.method_6200(MODIFIER_ID);
        if (value > 0.0D) {
            attribute.method_26837(new class_1322(
                    MODIFIER_ID,
                    value,
                    class_1322.class_1323.field_6328
            ));
        }
    }
}
