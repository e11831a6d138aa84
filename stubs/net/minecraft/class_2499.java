// Stand-in for nbt.NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> {
    /**
     * An index out of range throws here; the game gives an empty compound.
     */
    public class_2487 method_10602(int index) { return get(index); }
}
