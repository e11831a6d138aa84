// Stand-in for inventory.SimpleInventory; listeners are Consumers.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;
    private final List<Consumer<class_1263>> listeners = new ArrayList<>();
    public class_1277(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }
    public void method_5489(Consumer<class_1263> listener) { listeners.add(listener); }
    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    /**
     * Out-of-range slots throw here, whereas the game's SimpleInventory returns an empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    public class_1799 method_5434(int slot, int amount) { class_1799 taken = class_1262.method_5430(stacks, slot, amount); if (!taken.method_7960()) method_5431(); return taken; }
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        if (stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }
    public void method_5431() { listeners.forEach(l -> l.accept(this)); }
    public boolean method_5443(class_1657 player) { return true; }
}
