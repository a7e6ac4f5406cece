package net.talvolia.healthsize.item;

import java.util.function.Consumer;

import net.talvolia.healthsize.HealthSizeConfig;
import net.talvolia.healthsize.size.BonusHearts;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Coração da Vida — item consumível que concede vida máxima bônus ao jogador
 * via {@link BonusHearts#grant}, até o teto cumulativo.
 *
 * <p>Quando o teto já foi atingido, o uso é recusado sem consumir o item.
 * Ao terminar de consumir, o servidor concede o bônus e dispara som,
 * partículas e uma mensagem para o jogador.
 */
public class HeartOfLifeItem extends class_1792 {

    /** 32 ticks (1,6s) de consumo. */
    private static final int EAT_TICKS = 32;

    public HeartOfLifeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return EAT_TICKS;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Teto cumulativo atingido: recusa o uso sem consumir o item.
        if (BonusHearts.remainingCapacity(user) <= 0.0d) {
            // Only the non-client side sends the refusal message, but both sides return the same
            // result.
            if (!world.method_8608()) {
                user.method_7353(class_2561.method_43469(
                                "item.healthsize.heart_of_life.at_cap",
                                (int) (HealthSizeConfig.MAX_PLAYER_HEALTH / 2.0d))
                        .method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814;
        }

        // Use only starts under the cap. The bonus is granted in finishUsing once EAT_TICKS have
        // passed.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            // Só o servidor escreve o estado persistente.
            if (world instanceof class_3218 serverWorld) {
                // granted is used as a flag: sound, particles and message appear only when it is
                // above 0.
                double granted = BonusHearts.grant(player, HealthSizeConfig.HEART_BONUS_HEALTH);

                if (granted > 0.0d) {
                    // Feedback: som e partículas para o jogador.
                    serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14709, class_3419.field_15248,
                            1.0f, 1.2f);
                    // Twelve particles at 0.75 of the player's height, spread 0.5 on each axis.
                    serverWorld.method_65096(class_2398.field_11201,
                            player.method_23317(), player.method_23323(0.75d), player.method_23321(),
                            12, 0.5d, 0.5d, 0.5d, 0.1d);

                    player.method_7353(class_2561.method_43469(
                                    "item.healthsize.heart_of_life.gained",
                                    (int) (player.method_6063() / 2f))
                            .method_27692(class_124.field_1061), true);
                }
            }

            // Runs on both sides and even when granted was 0, so finishing use takes one item. A
            // user that is not a player keeps the stack.
            stack.method_57008(1, player);
        }
        return stack;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                             class_10712 displayComponent, Consumer<class_2561> textConsumer,
                             class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.healthsize.heart_of_life.tooltip")
                .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.healthsize.heart_of_life.tooltip_size")
                .method_27692(class_124.field_1063));
    }
}
