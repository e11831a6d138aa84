// Stand-in for block.entity.ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2621 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(27, class_1799.field_8037);
    public class_2595(class_2338 pos, class_2680 state) { super(null, pos, state); } // chests do not tick
    public int method_5439() { return 27; }
    protected class_2371<class_1799> method_11282() { return stacks; }
}
