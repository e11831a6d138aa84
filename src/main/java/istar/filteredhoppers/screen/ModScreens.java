/*
 * Client-only binding of both handler types to HopperLayoutScreen, so either screen draws the
 * hopper background.
 */
package istar.filteredhoppers.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ModScreens {
    public static void register() {
        class_3929.method_17542(ModScreenHandlers.ADVANCED_HOPPER_SCREEN_HANDLER, HopperLayoutScreen::new);
        class_3929.method_17542(ModScreenHandlers.IRON_FILTER_SCREEN_HANDLER, HopperLayoutScreen::new);
    }
}
