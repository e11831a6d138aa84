/*
 * Hopper filter item. contains tells whether a stack's item type is listed in a filter stack's
 * NBT, matching on item type alone. Using the item on the server opens the iron filter screen.
 */
package istar.filteredhoppers.items;

import istar.filteredhoppers.screen.filterscreens.IronFilterScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_747;

/**
 * Its allowed item types are in its NBT, as IronFilterScreenHandler.saveToFilter writes them.
 */
public class FilterItem extends class_1792 {
    private final int capacity;

    public FilterItem(class_1792.class_1793 settings, int capacity) {
        super(settings);
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * Scans the AllowedItems list of compound entries (NBT type 10) inside FilterData and compares
     * each entry's item with the stack's item. A missing compound or list reads as empty, so the
     * result is false. Example: a list holding stone accepts 10 stone and rejects dirt.
     */
    public boolean contains(class_1799 filterStack, class_1799 stack) {
        class_2487 nbt = filterStack.method_7969();
        if (nbt == null) {
            return false; // Never configured, so nothing is allowed
        }
        class_2499 list = nbt.method_10562("FilterData").method_10554("AllowedItems", 10);
        for (int i = 0; i < list.size(); i++) {
            if (class_1799.method_7915(list.method_10602(i)).method_7909() == stack.method_7909()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler gets only the sync id and the player inventory, and the held stack is returned
     * unchanged.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            user.method_17355(new class_747((syncId, playerInventory, player) -> new IronFilterScreenHandler(syncId, playerInventory), class_2561.method_43471("Iron Filter")));
        }
        return class_1271.method_29237(user.method_5998(hand), world.field_9236);
    }
}
