/*
 * Edits the list of allowed items stored on a filter item through a container menu. The
 * constructor finds the filter stack on the player, sizes a grid of filter slots from the item's
 * capacity, and fills it from the AllowedItems list under FilterData. It then appends 27 inventory
 * slots and 9 hotbar slots. Each grid change goes through method_7609, which rewrites the saved
 * list, and closing via method_7595 saves once more. saveToFilter and method_7597 both search for
 * the stack again and compare it with the one captured at construction before acting.
 */
package istar.filteredhoppers.screen.filterscreens;

import istar.filteredhoppers.items.FilterItem;
import istar.filteredhoppers.screen.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class IronFilterScreenHandler extends class_1703 {
    private final class_1277 inventory;
    private final class_1799 filterStack;
    private final int capacity;
    private final class_1657 player;
    
    public IronFilterScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.IRON_FILTER_SCREEN_HANDLER, syncId);
        this.player = playerInventory.field_7546;
        this.filterStack = findFilterStack(playerInventory.field_7546);
        // Capacity sets both the backing inventory size and the number of filter slots, so slot
        // list indices below capacity are always filter slots, which method_7601 relies on.
        this.capacity = ((FilterItem)filterStack.method_7909()).getCapacity();
        this.inventory = new class_1277(capacity);
        
        // Load filter configuration from NBT
        class_2487 nbt = filterStack.method_7948();
        if (nbt.method_10545("FilterData")) {
            class_2487 filterData = nbt.method_10562("FilterData");
            if (filterData.method_10545("AllowedItems")) {
                class_2499 list = filterData.method_10554("AllowedItems", 10);
                // Entries past capacity are ignored. Stacks fill slots in list order, so gaps left
                // by empty slots at save time close up on reload.
                for (int i = 0; i < list.size() && i < capacity; i++) {
                    class_2487 itemNbt = list.method_10602(i);
                    class_1799 stack = class_1799.method_7915(itemNbt);
                    inventory.method_5447(i, stack);
                }
            }
        }
        // Each later change reaches method_7609, which saves it into the item.
        inventory.method_5489(this::method_7609);

        // Add filter slots
        int slotSize = 18;
        int xOffset = 44; // Centered for 5 slots in a 176px wide GUI
        int yOffset = 20;
        
        for (int i = 0; i < capacity; i++) {
            // Five slots per row: i = 7 gives x = 44 + 2*18 = 80 and y = 20 + 1*18 = 38.
            int x = xOffset + (i % 5) * slotSize;
            int y = yOffset + (i / 5) * slotSize;
            this.method_7621(new FilterSlot(inventory, i, x, y));
        }
        
        // Add player inventory slots
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 go here; row 2, col 8 gives 8 + 18 + 9 = 35 at x =
                // 152, y = 87.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * slotSize, 51 + row * slotSize));
            }
        }
        
        // Add player hotbar slots
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0 to 8 sit at y = 109, below the last inventory row at y = 87.
            this.method_7621(new class_1735(playerInventory, col, 8 + col * slotSize, 109));
        }
    }
    
    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        // Runs after super on every change the inventory listener reports, so edits reach the item
        // right away.
        saveToFilter();
    }
    
    public void saveToFilter() {
        // Make sure we're still modifying the correct filter item
        class_1799 currentFilter = findFilterStack(player);
        // If the filter is no longer found, or no longer compares equal to filterStack through
        // method_7973, nothing is written.
        if (currentFilter.method_7960() || !(currentFilter.method_7909() instanceof FilterItem) || !class_1799.method_7973(currentFilter, filterStack)) {
            return; // Can't find the filter anymore
        }
        
        class_2487 filterNbt = currentFilter.method_7948();
        // The compound is stored back under FilterData at the end, so the new list ends up
        // attached to the item's NBT.
        class_2487 filterData = filterNbt.method_10562("FilterData");
        class_2499 list = new class_2499();
        
        // Only non-empty slots are written, so the list is compacted: items in slots 0, 2 and 4
        // reload into slots 0, 1 and 2.
        for (int i = 0; i < capacity; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                class_2487 itemData = new class_2487();
                stack.method_7953(itemData);
                list.add(itemData);
            }
        }
        
        // The whole list is replaced each time, so items removed from the grid drop out of the
        // saved data.
        filterData.method_10566("AllowedItems", list);
        filterNbt.method_10566("FilterData", filterData);
    }
    
    /**
     * Returns the first FilterItem found in the order main hand, offhand, then inventory slots by
     * index, or the empty stack if there is none.
     */
    private class_1799 findFilterStack(class_1657 player) {
        // Check main hand
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        if (mainHand.method_7909() instanceof FilterItem) {
            return mainHand;
        }
        
        // Check offhand
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        if (offHand.method_7909() instanceof FilterItem) {
            return offHand;
        }
        
        // Search inventory as fallback
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof FilterItem) {
                return stack;
            }
        }
        
        return class_1799.field_8037; // ItemStack.EMPTY
    }
    
    @Override
    public boolean method_7597(class_1657 player) {
        class_1799 currentFilter = findFilterStack(player);
        // The menu stays valid only while the same search still yields a filter equal to the one
        // it was opened with.
        return !currentFilter.method_7960() && currentFilter.method_7909() instanceof FilterItem && class_1799.method_7973(currentFilter, filterStack);
    }
    
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        if (!method_7597(player)) {
            return class_1799.field_8037;
        }
        
        class_1799 originalStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);

        if (slot != null && slot.method_7681()) {
            class_1799 stackToMove = slot.method_7677();
            originalStack = stackToMove.method_7972();
            
            // A filter slot's item is moved into the player slots, which span capacity up to the
            // end of the slot list.
            if (index < capacity) { // moving from filter to player inventory
                if (!this.method_7616(stackToMove, capacity, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else { // moving from player inventory to filter
                // Each empty filter slot that accepts the item gets one copy and the source
                // shrinks by one. Once a copy lands, FilterSlot's duplicate check refuses that
                // type in later empty slots. So shift-clicking 16 stone moves one and leaves 15.
                for (int i = 0; i < capacity; i++) {
                    class_1735 targetSlot = this.field_7761.get(i);
                    
                    if (!targetSlot.method_7681() && targetSlot.method_7680(stackToMove.method_46651(1))) {
                        // Handle single item insertion for filter
                        class_1799 singleItem = stackToMove.method_46651(1);
                        if (this.method_7616(singleItem, 0, capacity, false)) {
                            stackToMove.method_7934(1);
                        }
                    }
                }
            }

            if (stackToMove.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved; the empty result reports that.
            if (stackToMove.method_7947() == originalStack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, stackToMove);
        }

        return originalStack;
    }
    
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Saves again after super's close handling, so the final grid state is written to the
        // item.
        saveToFilter();
    }
    
    /**
     * A grid slot that holds at most one item and rejects filter items and any item type already
     * present in another grid slot.
     */
    private class FilterSlot extends class_1735 {
        public FilterSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }
        
        @Override
        public boolean method_7680(class_1799 stack) {
            // Don't allow filter items in filters
            if (stack.method_7909() instanceof FilterItem) {
                return false;
            }
            
            // Check if we already have this item type in another slot
            for (int i = 0; i < IronFilterScreenHandler.this.inventory.method_5439(); i++) {
                // The slot's own index is skipped, so an item can replace one of the same type in
                // this slot.
                if (i != this.method_34266()) {
                    class_1799 other = IronFilterScreenHandler.this.inventory.method_5438(i);
                    if (!other.method_7960() && other.method_7909() == stack.method_7909()) {
                        return false; // Item type already in filter
                    }
                }
            }
            
            return true;
        }
        
        @Override
        public int method_7675() {
            return 1; // Only one item per slot in filter
        }
    }
}
