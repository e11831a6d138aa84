/*
 * Client-side entry point that, when the client initializes, only calls ModScreens.register to set
 * up the mod's screens.
 */
package istar.filteredhoppers;

import istar.filteredhoppers.screen.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class IStarsFilteredHoppersClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModScreens.register();
    }
}
