package net.talvolia.healthsize.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.talvolia.healthsize.HealthSizeConfig;
import net.talvolia.healthsize.item.ModItems;
import net.talvolia.healthsize.size.BonusHearts;
import net.talvolia.healthsize.size.SizeSync;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Comandos do mod.
 *
 * <p><b>{@code /healthsize info}</b> — para qualquer jogador. Mostra a vida
 * atual e máxima, a escala e quantos corações bônus do Coração da Vida já comeu.
 *
 * <p><b>{@code /healthsize reset <player>}</b> — operador. Zera a barra bônus
 * do(s) jogador(es) alvo.
 *
 * <p><b>{@code /healthsize give <player> [quantidade]}</b> — operador. Entrega
 * itens Coração da Vida diretamente no inventário.
 */
public final class HealthSizeCommand {

    private HealthSizeCommand() {}

    public static void register() {
        // Bare /healthsize and /healthsize info both run info, so players need no subcommand.
        // reset and give exist only for sources passing the level-2 check. Without count, give
        // hands out 1; the argument type rejects counts outside 1 to 64 before give runs.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess,
                environment) -> dispatcher.register(
                class_2170.method_9247("healthsize")
                        .executes(HealthSizeCommand::info)
                        .then(class_2170.method_9247("info")
                                .executes(HealthSizeCommand::info))
                        .then(class_2170.method_9247("reset")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .executes(HealthSizeCommand::reset)))
                        .then(class_2170.method_9247("give")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("targets", class_2186.method_9308())
                                        .executes(ctx -> give(ctx, 1))
                                        .then(class_2170.method_9244("count",
                                                        IntegerArgumentType.integer(1, 64))
                                                .executes(ctx -> give(ctx,
                                                        IntegerArgumentType.getInteger(ctx, "count"))))))
        ));
    }

    /** {@code /healthsize} — mostra status do próprio player. */
    private static int info(CommandContext<class_2168> context)
            throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();

        // Values are read once into locals, so all report lines show the same snapshot, and the
        // lambdas below can capture them.
        float health = player.method_6032();
        float maxHealth = player.method_6063();
        double scale = SizeSync.currentScale(player);
        // bonus is in health points. The report divides by HEART_BONUS_HEALTH and truncates, so 10
        // points at 4 per item shows 2 eaten.
        double bonus = BonusHearts.getBonus(player);

        // Cabeçalho destacado.
        context.getSource().method_9226(() -> class_2561.method_43470("Health = Size")
                .method_27695(class_124.field_1061, class_124.field_1067), false);

        // Vida atual e máxima.
        context.getSource().method_9226(() -> class_2561.method_43470(String.format(
                        "Vida: %.1f / %.1f (%.1f corações)",
                        health, maxHealth, maxHealth / 2f))
                .method_27692(class_124.field_1080), false);

        // Tamanho atual (multiplicador de escala).
        context.getSource().method_9226(() -> class_2561.method_43470(String.format(
                        "Tamanho: %.2fx", scale))
                .method_27692(class_124.field_1080), false);

        // Progresso do Coração da Vida.
        context.getSource().method_9226(() -> class_2561.method_43470(String.format(
                        "Corações bônus comidos: %d (teto: %d corações)",
                        (int) (bonus / HealthSizeConfig.HEART_BONUS_HEALTH),
                        (int) (HealthSizeConfig.MAX_PLAYER_HEALTH / 2.0d)))
                .method_27692(class_124.field_1063), false);

        // One report sent counts as a result of 1.
        return 1;
    }

    /** {@code /healthsize reset <targets>} — zera a barra bônus. */
    private static int reset(CommandContext<class_2168> context)
            throws CommandSyntaxException {
        // Every matched player is reset; the returned count is the number of players affected.
        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
        for (class_3222 p : targets) {
            BonusHearts.reset(p);
        }

        int count = targets.size();
        // The true flag also shares this feedback beyond the sender, since reset changes other
        // players' state.
        context.getSource().method_9226(() -> class_2561.method_43470(
                        "Corações bônus removidos de " + count + " player(s)."), true);
        return count;
    }

    /** {@code /healthsize give <targets> [count]} — entrega o item. */
    private static int give(CommandContext<class_2168> context, int count)
            throws CommandSyntaxException {
        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
        for (class_3222 p : targets) {
            // Each target gets its own new stack, because one stack instance must not sit in two
            // inventories. What doesn't fit is dropped, not lost.
            class_1799 stack = new class_1799(ModItems.HEART_OF_LIFE, count);
            p.method_7270(stack);
            if (!stack.method_7960()) {
                p.method_5775((class_3218) p.method_37908(), stack);
            }
        }

        int n = targets.size();
        context.getSource().method_9226(() -> class_2561.method_43470(
                        "Entregue " + count + " Coração(ões) da Vida para " + n + " player(s)."), true);
        // The result counts players, not items handed out.
        return n;
    }
}
