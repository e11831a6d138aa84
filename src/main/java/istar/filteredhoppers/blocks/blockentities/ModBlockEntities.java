/*
 * Registers the advanced hopper's block entity type. register is empty and only loads the class.
 */
package istar.filteredhoppers.blocks.blockentities;

import istar.filteredhoppers.IStarsFilteredHoppers;
import istar.filteredhoppers.blocks.ModBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * The type is tied to ModBlocks.ADVANCED_HOPPER, so initializing this field first initializes
     * ModBlocks and its block.
     */
    public static final class_2591<AdvancedHopperBlockEntity> ADVANCED_HOPPER_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
            new class_2960(IStarsFilteredHoppers.MOD_ID, "advanced_hopper"),
            class_2591.class_2592.method_20528(AdvancedHopperBlockEntity::new, ModBlocks.ADVANCED_HOPPER).method_11034(null));

    public static void register() {
    }
}
