// Stand-in for item.Items (some).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air"), field_20391 = register("stone"), field_20412 = register("cobblestone"), field_8831 = register("dirt");
    /**
     * Each name gets a plain item here, where the game registers stone, cobblestone and dirt as
     * BlockItems.
     */
    private static class_1792 register(String name) { return class_2378.method_10230(class_7923.field_41178, new class_2960(name), new class_1792(new class_1792.class_1793())); }
}
