package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's Item: knows its id, max stack size and rarity from its Settings. */
public class class_1792 {
    final class_2960 id;
    final int maxCount;
    final class_1814 rarity;

    public class_1792(class_1793 settings) {
        this.id = settings.key.value();
        this.maxCount = settings.maxCount;
        this.rarity = settings.rarity;
    }

    /**
     * Unlike Minecraft, whose default is UseAction.NONE, this stub returns null.
     */
    public class_1839 method_7853(class_1799 stack) {
        return null;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5814;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
                             Consumer<class_2561> textConsumer, class_1836 type) {
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        /**
         * Left unset, the rarity stays null here, where Minecraft gives common.
         */
        private class_1814 rarity;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
    }
}
