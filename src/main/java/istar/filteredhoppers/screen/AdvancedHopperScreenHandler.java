package istar.filteredhoppers.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

/**
 * The advanced hopper's six slots in the game's hopper layout, then the player's inventory.
 */
public class AdvancedHopperScreenHandler extends class_1703 {
    private final class_1263 inventory;

    // Client side: works on the inventory at the position that writeScreenOpeningData wrote.
    public AdvancedHopperScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(syncId, playerInventory, (class_1263) playerInventory.field_7546.method_37908().method_8321(buf.method_10811()));
    }

    public AdvancedHopperScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.ADVANCED_HOPPER_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        // Slots 0 to 4 sit where the game's hopper screen puts them, and the filter slot follows.
        for (int i = 0; i < inventory.method_5439(); i++) {
            this.method_7621(new class_1735(inventory, i, 44 + i * 18, 20) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return inventory.method_5437(this.method_34266(), stack);
                }
            });
        }
        // Main inventory rows (9 to 35), then the hotbar (0 to 8), as IronFilterScreenHandler adds them.
        for (int i = 9; i < 45; i++) {
            int slot = i % 36;
            this.method_7621(new class_1735(playerInventory, slot, 8 + slot % 9 * 18, slot < 9 ? 109 : 33 + slot / 9 * 18));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // Hopper stacks go to the player, and the player's to the first hopper slots that admit them.
        int size = inventory.method_5439();
        if (index < size ? !this.method_7616(stack, size, this.field_7761.size(), true) : !this.method_7616(stack, 0, size, false)) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }
}
