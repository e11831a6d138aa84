// Stand-in for screen.slot.Slot.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    /**
     * x and y are dropped here; the game keeps them as the slot's screen position.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) { field_7871 = inventory; this.index = index; }
    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public void method_53512(class_1799 stack) { field_7871.method_5447(index, stack); method_7668(); }
    public void method_7668() { field_7871.method_5431(); }
    public int method_7675() { return field_7871.method_5444(); }
    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); }
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }
    public int method_34266() { return index; }
}
