// Stand-in for item.Item; all stack to 64.
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) {}
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(class_1269.field_5811, user.method_5998(hand)); }
    public final int method_7882() { return 64; }
    // Settings change nothing here.
    public static class class_1793 {}
}
