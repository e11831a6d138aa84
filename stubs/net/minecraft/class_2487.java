// Stand-in for nbt.NbtCompound; put takes any value.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();
    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10567(String key, byte value) { values.put(key, value); }
    public byte method_10571(String key) { return values.get(key) instanceof Byte b ? b : 0; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * The element type is ignored here; the game gives an empty list when the stored list holds
     * another type.
     */
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
    public Object method_10566(String key, Object element) { return values.put(key, element); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553()
                : v instanceof class_2499 l ? l.stream().map(class_2487::method_10553).collect(Collectors.toCollection(class_2499::new)) : v));
        return copy;
    }
    public boolean equals(Object o) { return o instanceof class_2487 c && values.equals(c.values); }
    public int hashCode() { return values.hashCode(); }
}
