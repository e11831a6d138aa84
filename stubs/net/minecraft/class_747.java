// Stand-in for screen.SimpleNamedScreenHandlerFactory.
package net.minecraft;

public record class_747(class_1270 base, class_2561 method_5476) implements class_3908 {
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return base.createMenu(syncId, playerInventory, player); }
}
