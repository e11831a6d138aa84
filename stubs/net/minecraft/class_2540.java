// Stand-in for network.PacketByteBuf: what is written is read back in order.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    private final ArrayDeque<class_2338> data = new ArrayDeque<>();
    public class_2540 method_10807(class_2338 pos) { data.add(pos); return this; }
    public class_2338 method_10811() { return data.remove(); }
}
