// Stand-in for screen.HopperScreenHandler; nothing here opens it.
package net.minecraft;

public class class_1722 extends class_1703 {
    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) { super(null, syncId); }
}
