// Stand-in for util.TypedActionResult.
package net.minecraft;

/**
 * A record, so equal parts make equal results, unlike the game's class.
 */
public record class_1271<T>(class_1269 method_5467, T method_5466) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(class_1269.method_29236(swingHand), value); }
}
