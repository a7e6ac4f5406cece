package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count. */
public class class_1799 {
    final class_1792 item;
    int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    /** No player is in creative mode here, so the count always goes down. */
    public void method_57008(int amount, class_1309 entity) {
        count -= amount;
    }

    @Override
    public String toString() {
        return count + " " + item.id;
    }
}
