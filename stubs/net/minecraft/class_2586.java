// Stand-in for block.entity.BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    /**
     * The state is dropped here; the game keeps it as the cached state.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; field_11867 = pos; }
    // No chunk saving or comparators here.
    public void method_5431() {}
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {}
    public void method_11014(class_2487 nbt) {}
    protected void method_11007(class_2487 nbt) {}
    public final class_2487 method_38244() { class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; }
}
