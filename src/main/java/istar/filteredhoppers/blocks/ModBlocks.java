/*
 * Registers the advanced hopper block and its block item under one shared id. register is empty;
 * calling it only loads the class so that these fields run.
 */
package istar.filteredhoppers.blocks;

import istar.filteredhoppers.IStarsFilteredHoppers;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    private static final class_2960 ADVANCED_HOPPER_ID = new class_2960(IStarsFilteredHoppers.MOD_ID, "advanced_hopper");

    public static final AdvancedHopperBlock ADVANCED_HOPPER = class_2378.method_10230(class_7923.field_41175, ADVANCED_HOPPER_ID,
            new AdvancedHopperBlock(class_4970.class_2251.method_9637()));

    /**
     * Must stay after ADVANCED_HOPPER, because static fields initialize in order and the block
     * item needs the registered block.
     */
    public static final class_1747 ADVANCED_HOPPER_ITEM = class_2378.method_10230(class_7923.field_41178, ADVANCED_HOPPER_ID,
            new class_1747(ADVANCED_HOPPER, new class_1792.class_1793()));

    public static void register() {
    }
}
