/*
 * onInitialize loads the four registration holders in turn. Their static fields then register the
 * hopper block and its item, the iron filter, the block entity type and both screen handler types.
 */
package istar.filteredhoppers;

import istar.filteredhoppers.blocks.ModBlocks;
import istar.filteredhoppers.blocks.blockentities.ModBlockEntities;
import istar.filteredhoppers.items.ModItems;
import istar.filteredhoppers.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

/**
 * Main entrypoint. Loading each Mod* class registers what it holds.
 */
public class IStarsFilteredHoppers implements ModInitializer {
    /**
     * Namespace of every id the mod registers.
     */
    public static final String MOD_ID = "filteredhoppers";

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();
    }
}
