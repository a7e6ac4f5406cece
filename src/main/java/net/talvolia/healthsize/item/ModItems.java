package net.talvolia.healthsize.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.talvolia.healthsize.HealthSize;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registro de todos os itens criados pelo mod. Mantemos IDs como
 * {@link HealthSize#id(String)} e devolvemos as referências diretas
 * para uso nas demais partes do código.
 */
public final class ModItems {

    /**
     * Static init registers the item the first time ModItems loads, so any read of HEART_OF_LIFE
     * triggers registration.
     */
    public static final class_1792 HEART_OF_LIFE = createHeartOfLife();

    private ModItems() {}

    private static class_1792 createHeartOfLife() {
        class_2960 id = HealthSize.id("heart_of_life");
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);

        // The key must be on the settings before construction. method_7889(16) caps the stack size
        // at 16.
        HeartOfLifeItem item = new HeartOfLifeItem(
                new class_1792.class_1793()
                        .method_63686(key)
                        .method_7889(16)
                        .method_7894(class_1814.field_8903));

        // Registered under the same key given to the settings, keeping the two consistent.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    /**
     * Chamado no {@code onInitialize()} principal. O próprio registro do item
     * já ocorre no carregamento estático acima; aqui o item é adicionado a uma
     * aba do menu criativo.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
                .register(entries -> entries.method_45421(HEART_OF_LIFE));
    }
}
