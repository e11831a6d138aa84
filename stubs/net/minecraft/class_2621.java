// Stand-in for block.entity.LootableContainerBlockEntity and its parent; no loot or locks.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    protected abstract class_2371<class_1799> method_11282();
    // Abstract in the game; chests here open no screen.
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; }
    // The block entity must still stand in its world.
    public boolean method_5443(class_1657 player) { return field_11863 != null && field_11863.method_8321(field_11867) == this; }
    public void method_54873(class_1657 player) {}
    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }
    public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(method_11282(), slot, amount); }
    public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); }
}
