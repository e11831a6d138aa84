// Stand-in for entity.Entity; every box is item-sized, as only item entities are searched for here.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    final double x, y, z;
    private boolean removed;
    protected class_1297(class_1937 world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public class_1937 method_37908() { return world; }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public class_238 method_5829() { return new class_238(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125); }
}
