/*
 * Starts the mod the way fabric.mod.json lists it. The test builds each listed entrypoint, runs
 * the main one, looks every mod id up in its registry and then runs data generation.
 */
package istar.filteredhoppers;

import static org.junit.jupiter.api.Assertions.*;

import istar.filteredhoppers.blocks.AdvancedHopperBlock;
import istar.filteredhoppers.items.FilterItem;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// A JVM of its own (pom.xml), so the registries start empty.
class ModStartTest {
    @Test
    void entrypointsNamedInFabricModJsonStartTheMod() throws Exception {
        // The pattern matches only "key": ["class" with exactly this spacing, and takes just the
        // first class of each array, so other spacing leaves entries unmatched. Each class needs a
        // public no-argument constructor.
        Matcher entry = Pattern.compile("\"([\\w-]+)\": \\[\"([\\w.]+)\"").matcher(new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes()));
        Map<String, Object> entrypoints = new HashMap<>();
        while (entry.find()) entrypoints.put(entry.group(1), Class.forName(entry.group(2)).getConstructor().newInstance());
        // Exactly three entrypoint keys must be found.
        assertEquals(3, entrypoints.size());
        ((ModInitializer) entrypoints.get("main")).onInitialize();
        // The hopper id is shared by the block, its item, the block entity type and a screen
        // handler type, each in its own registry. The filter id is shared by the item and its
        // screen handler type.
        class_2960 hopper = new class_2960("filteredhoppers:advanced_hopper"), filter = new class_2960("filteredhoppers:iron_filter");
        assertInstanceOf(AdvancedHopperBlock.class, class_7923.field_41175.method_10223(hopper));
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(hopper));
        assertInstanceOf(FilterItem.class, class_7923.field_41178.method_10223(filter));
        assertNotNull(class_7923.field_41181.method_10223(hopper));
        assertInstanceOf(ExtendedScreenHandlerType.class, class_7923.field_41187.method_10223(hopper));
        assertNotNull(class_7923.field_41187.method_10223(filter));
        // Data generation runs and, by design, adds nothing.
        ((DataGeneratorEntrypoint) entrypoints.get("fabric-datagen")).onInitializeDataGenerator(new FabricDataGenerator());
    }
}
