// Stand-in for screen.ScreenHandlerType; Fabric API opens its constructor and Factory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public class_3917(class_3918<T> factory, Object features) {}
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
