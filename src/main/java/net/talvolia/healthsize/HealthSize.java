package net.talvolia.healthsize;

import net.fabricmc.api.ModInitializer;
import net.talvolia.healthsize.command.HealthSizeCommand;
import net.talvolia.healthsize.item.ModItems;
import net.talvolia.healthsize.size.BonusHearts;
import net.talvolia.healthsize.size.HeartDrops;
import net.talvolia.healthsize.size.SizeSync;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ponto de entrada do mod no lado "comum" (servidor + cliente).
 *
 * <p>A regra central é a escala: a vida da entidade define o seu tamanho.
 */
public class HealthSize implements ModInitializer {
    public static final String MOD_ID = "healthsize";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Conveniência para criar um identificador no namespace do mod. */
    public static class_2960 id(String path) {
        // Every id built here is in the "healthsize" namespace, so changing MOD_ID changes every
        // id registered through this helper.
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Items are registered first, before the systems that drop or give HEART_OF_LIFE; loading
        // ModItems here also triggers its static registration.
        ModItems.register();
        SizeSync.register();
        HeartDrops.register();
        BonusHearts.register();
        HealthSizeCommand.register();
        LOGGER.info("Health = Size carregado: vida agora define o tamanho de tudo que respira.");
    }
}
