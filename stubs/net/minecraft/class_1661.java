// Stand-in for entity.player.PlayerInventory; a SimpleInventory of 36 main slots and the off hand, no armour.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;
    public class_1661(class_1657 player) { super(37); field_7546 = player; }
}
