/*
 * Registers both screen handler types. The advanced hopper's type is extended, so its client
 * factory reads a block position from the buffer. The iron filter's type is plain, so its client
 * handler is built from a sync id and player inventory alone.
 */
package istar.filteredhoppers.screen;

import istar.filteredhoppers.IStarsFilteredHoppers;
import istar.filteredhoppers.screen.filterscreens.IronFilterScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    // Extended, so the client side gets the block position that the block entity writes.
    public static final ExtendedScreenHandlerType<AdvancedHopperScreenHandler> ADVANCED_HOPPER_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
            new class_2960(IStarsFilteredHoppers.MOD_ID, "advanced_hopper"), new ExtendedScreenHandlerType<>(AdvancedHopperScreenHandler::new));

    /**
     * Uses the same path as the filter item, but lives in the screen handler registry.
     */
    public static final class_3917<IronFilterScreenHandler> IRON_FILTER_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
            new class_2960(IStarsFilteredHoppers.MOD_ID, "iron_filter"), new class_3917<>(IronFilterScreenHandler::new, class_7701.field_40182));

    public static void register() {
    }
}
