// Stand-in for entity.player.PlayerEntity with LivingEntity.getStackInHand.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    private int syncId;
    protected class_1657(class_1937 world) { super(world, 0, 0, 0); }
    public class_1661 method_31548() { return inventory; }
    /**
     * The off hand is slot 36 here; the game puts it at 40, after armour.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : 36); }
    // Server side; nothing is sent to a client.
    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
}
