// Stand-in for screen.ScreenHandler.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    /**
     * The type and sync id are dropped here; the game keeps both.
     */
    protected class_1703(class_3917<?> type, int syncId) {}
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    // Abstract in the game.
    public boolean method_7597(class_1657 player) { return false; }
    /**
     * The game leaves this abstract; here it moves nothing and gives the empty stack.
     */
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    // The game returns the cursor stack and sends updates here.
    public void method_7595(class_1657 player) {}
    /**
     * The game sends content updates here; this does nothing.
     */
    public void method_7609(class_1263 inventory) {}
    // Merges into like stacks first, then fills the first empty slot that admits the stack.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            class_1799 there = slot.method_7677();
            int room = Math.min(slot.method_7676(there) - there.method_7947(), stack.method_7947());
            if (!there.method_7960() && class_1799.method_31577(stack, there) && room > 0) {
                stack.method_7934(room);
                there.method_7933(room);
                slot.method_7668();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_53512(stack.method_7971(slot.method_7676(stack)));
                return true;
            }
        }
        return moved;
    }
}
