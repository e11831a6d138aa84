/*
 * Registers the iron filter, a FilterItem with capacity 5, as filteredhoppers:iron_filter. The
 * empty register only loads the class.
 */
package istar.filteredhoppers.items;

import istar.filteredhoppers.IStarsFilteredHoppers;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final FilterItem IRON_FILTER = class_2378.method_10230(class_7923.field_41178,
            new class_2960(IStarsFilteredHoppers.MOD_ID, "iron_filter"), new FilterItem(new class_1792.class_1793(), 5));

    public static void register() {
    }
}
