// Stand-in for util.shape.VoxelShapes.
package net.minecraft;

import java.util.*;

public class class_259 {
    public static class_265 method_1078(class_238 box) { return new class_265(List.of(box)); }
    public static class_265 method_1084(class_265 a, class_265 b) { List<class_238> boxes = new ArrayList<>(a.method_1090()); boxes.addAll(b.method_1090()); return new class_265(boxes); }
    // Only AND is asked for: do the shapes overlap?
    public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
        // With OR, the game needs any non-empty shape; here, overlap.
        return function.apply(true, true) && a.method_1090().stream().anyMatch(x -> b.method_1090().stream().anyMatch(x::method_994));
    }
}
