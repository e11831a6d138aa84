// Stand-in for predicate.entity.EntityPredicates.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6154 = class_1297::method_5805;
    public static final Predicate<class_1297> field_6152 = e -> e instanceof class_1263 && e.method_5805();
}
