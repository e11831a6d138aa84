/*
 * Data-generation entry point whose initializer receives the generator but registers no providers,
 * so it adds no output.
 */
package istar.filteredhoppers;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class IStarsFilteredHoppersDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    }
}
