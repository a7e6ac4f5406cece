package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: a named living entity with an inventory. */
public class class_1657 extends class_1309 {
    final String name;

    class_1657(class_3218 world, String name) {
        super(world, name, new class_4048(0.6f, 1.8f), 20.0f);
        this.name = name;
    }

    /** Adds the stack in stacks of at most the item's max count, in 36 slots. */
    public void method_7270(class_1799 stack) {
        while (stack.count > 0 && inventory.size() < 36) {
            int moved = Math.min(stack.count, stack.item.maxCount);
            inventory.add(new class_1799(stack.item, moved));
            stack.count -= moved;
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        world.out.println("[" + name + "] " + message);
    }

    @Override
    public String toString() {
        return super.toString() + " inventory " + inventory;
    }
}
