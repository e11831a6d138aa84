/*
 * Exercises the mod in a world built from class_1937. Each test gets a fresh world, player and
 * advanced hopper at y 1, and drives it through ticks, shift-clicks and screen opening. Screen
 * slot numbers follow each handler's layout: machine slots first, then 27 main inventory slots,
 * then the hotbar.
 */
package istar.filteredhoppers;

import static org.junit.jupiter.api.Assertions.*;

import istar.filteredhoppers.blocks.AdvancedHopperBlock;
import istar.filteredhoppers.blocks.ModBlocks;
import istar.filteredhoppers.blocks.blockentities.AdvancedHopperBlockEntity;
import istar.filteredhoppers.items.ModItems;
import istar.filteredhoppers.screen.AdvancedHopperScreenHandler;
import istar.filteredhoppers.screen.ModScreenHandlers;
import istar.filteredhoppers.screen.filterscreens.IronFilterScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FilteredHoppersTest {
    static final class_1792 STONE = class_1802.field_20391, DIRT = class_1802.field_8831;
    final class_1937 world = new class_1937(false);
    final class_3222 player = new class_3222(world);
    final class_1661 inventory = player.method_31548();
    final class_2338 pos = new class_2338(0, 1, 0), below = new class_2338(0, 0, 0);
    AdvancedHopperBlockEntity hopper;

    /**
     * Runs before every test. The registrations themselves happen once per JVM, when the holder
     * classes load; later calls add nothing.
     */
    @BeforeEach
    void placeHopper() {
        new IStarsFilteredHoppers().onInitialize();
        world.method_8501(pos, ModBlocks.ADVANCED_HOPPER.method_9564());
        hopper = (AdvancedHopperBlockEntity) world.method_8321(pos);
    }

    class_1263 placeChest(class_2338 at, class_1799... stacks) {
        world.method_8501(at, new class_2281(class_4970.class_2251.method_9637()).method_9564());
        class_1263 chest = (class_1263) world.method_8321(at);
        for (int i = 0; i < stacks.length; i++) chest.method_5447(i, stacks[i]);
        return chest;
    }

    class_1703 useFilter() {
        ModItems.IRON_FILTER.method_7836(world, player, class_1268.field_5808);
        return player.field_7512;
    }

    // Shift-clicks hotbar slot 1 (filter screen slot 33) into a filter held in hotbar slot 0.
    class_1799 ironFilterAllowing(class_1792 item) {
        inventory.method_5447(0, new class_1799(ModItems.IRON_FILTER));
        inventory.method_5447(1, new class_1799(item));
        useFilter().method_7601(player, 33);
        player.field_7512.method_7595(player);
        return inventory.method_5434(0, 1);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    /**
     * Sums counts over every slot holding the item, so a type split across slots adds up.
     */
    static int count(class_1263 inventory, class_1792 item) {
        return java.util.stream.IntStream.range(0, inventory.method_5439()).map(i -> inventory.method_5438(i).method_7909() == item ? inventory.method_5438(i).method_7947() : 0).sum();
    }

    @Test
    void pushesOneItemEveryEightTicksUnlessDisabled() {
        hopper.method_5447(0, new class_1799(STONE, 3));
        class_1263 chest = placeChest(below);
        // The counts pin the pace: one stone within the first 8 ticks, and the next on the ninth
        // tick.
        tick(8);
        assertEquals(1, count(chest, STONE));
        tick(1);
        assertEquals(2, count(chest, STONE));
        // With ENABLED false in the block state, 20 more ticks move nothing.
        world.method_8501(pos, world.method_8320(pos).method_11657(AdvancedHopperBlock.ENABLED, false));
        tick(20);
        assertEquals(2, count(chest, STONE));
    }

    @Test
    void pullsOnlyWhatTheFilterListsAndEverythingWithoutOne() {
        class_1263 above = placeChest(pos.method_10084(), new class_1799(STONE, 2), new class_1799(DIRT, 2));
        class_1263 chest = placeChest(below);
        // With stone listed, 60 ticks carry both stone to the chest below while both dirt stay
        // above.
        hopper.method_5447(5, ironFilterAllowing(STONE));
        tick(60);
        assertEquals(2, count(chest, STONE));
        assertEquals(2, count(above, DIRT));
        for (class_2350 side : class_2350.values()) assertFalse(hopper.method_5493(5, hopper.method_5438(5), side));
        // Taking the filter out lets every item through, so the 2 dirt follow within the next 60
        // ticks.
        hopper.method_5434(5, 1);
        tick(60);
        assertEquals(2, count(chest, DIRT));
    }

    @Test
    void collisionAbsorbsOnlyItemEntitiesTheFilterAccepts() {
        hopper.method_5447(5, ironFilterAllowing(STONE));
        placeChest(pos.method_10084()); // an empty chest above: only the collision hook takes items in
        // class_1297 gives each entity a box from y 1.75 to 2.0, inside the hopper's block at y 1.
        // Nothing moves the entities, so they stay there.
        class_1542 dirt = new class_1542(world, 0.5, 1.75, 0.5, new class_1799(DIRT));
        class_1542 stone = new class_1542(world, 0.5, 1.75, 0.5, new class_1799(STONE));
        world.method_8649(dirt);
        world.method_8649(stone);
        // One tick decides both: the accepted stone entity is removed and the dirt one stays
        // alive.
        tick(1);
        assertTrue(dirt.method_5805());
        assertFalse(stone.method_5805());
    }

    @Test
    void nbtKeepsAllSixSlots() {
        hopper.method_5447(0, new class_1799(STONE, 7));
        hopper.method_5447(5, ironFilterAllowing(STONE));
        // The hopper's method_38244 result is read into a fresh block entity. All six slots must
        // then match, including the filter with its NBT.
        AdvancedHopperBlockEntity loaded = new AdvancedHopperBlockEntity(pos, world.method_8320(pos));
        loaded.method_11014(hopper.method_38244());
        for (int i = 0; i < 6; i++) assertTrue(class_1799.method_7973(hopper.method_5438(i), loaded.method_5438(i)));
    }

    @Test
    void usingTheBlockOpensItsScreenOnBothSides() {
        inventory.method_5447(0, new class_1799(STONE, 10));
        ModBlocks.ADVANCED_HOPPER.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
        // The client handler, rebuilt from the written buffer through the registered type, must
        // reach the same block entity through its slot 0.
        class_1703 server = assertInstanceOf(AdvancedHopperScreenHandler.class, player.field_7512);
        class_2540 buf = new class_2540();
        hopper.writeScreenOpeningData(player, buf);
        var type = (ExtendedScreenHandlerType<?>) class_7923.field_41187.method_10223(new class_2960("filteredhoppers:advanced_hopper"));
        assertSame(hopper, type.create(2, inventory, buf).field_7761.get(0).field_7871);

        // Hotbar slot 0 is screen slot 33; back from the hopper, the hotbar fills from its end.
        server.method_7601(player, 33);
        assertEquals(10, count(hopper, STONE));
        server.method_7601(player, 0);
        assertEquals(10, inventory.method_5438(8).method_7947());
        // Through the hopper's method_5437, slot 5 admits an iron filter but not stone.
        assertFalse(server.field_7761.get(5).method_7680(new class_1799(STONE)));
        assertTrue(server.field_7761.get(5).method_7680(new class_1799(ModItems.IRON_FILTER)));
    }

    @Test
    void filterScreenKeepsOneItemPerTypeAndSavesIntoTheItem() {
        class_1799 filter = new class_1799(ModItems.IRON_FILTER), stone = new class_1799(STONE, 10), dirt = new class_1799(DIRT, 3);
        inventory.method_5447(0, filter);
        inventory.method_5447(1, stone);
        inventory.method_5447(2, dirt);
        inventory.method_5447(3, new class_1799(ModItems.IRON_FILTER));
        assertFalse(ModItems.IRON_FILTER.contains(filter, stone), "an unset filter allows nothing");
        class_1703 handler = assertInstanceOf(IronFilterScreenHandler.class, useFilter());
        assertEquals(5 + 36, handler.field_7761.size());
        // Filter screen slots 33, 34 and 35 are hotbar slots 1, 2 and 3.
        for (int slot : new int[] {33, 33, 34, 35}) handler.method_7601(player, slot); // stone twice, dirt, a filter
        // Stone went from 10 to 9: the second click added nothing because stone was already
        // listed. The spare filter in slot 3 was not taken either.
        assertEquals(9, stone.method_7947());
        assertEquals(1, inventory.method_5438(3).method_7947());
        assertTrue(ModItems.IRON_FILTER.contains(filter, stone), "saved before the screen closes");
        assertFalse(ModItems.IRON_FILTER.contains(filter, new class_1799(class_1802.field_20412)));

        handler.method_7595(player);
        class_1703 reopened = useFilter();
        // Reopening shows the saved types in order. Shift-clicking slot 0 removes stone, and the
        // item's NBT drops it at once.
        assertEquals(STONE, reopened.field_7761.get(0).method_7677().method_7909());
        assertEquals(DIRT, reopened.field_7761.get(1).method_7677().method_7909());
        reopened.method_7601(player, 0);
        assertFalse(ModItems.IRON_FILTER.contains(filter, stone));
        inventory.method_5434(0, 1); // thrown out before the screen closes
        reopened.method_7595(player);
        // With the configured filter gone from hotbar slot 0, closing must not save dirt into the
        // other filter in slot 3.
        assertFalse(ModItems.IRON_FILTER.contains(inventory.method_5438(3), dirt));
    }

    @Test
    void clientStartRegistersAScreenForEachHandlerType() {
        // Each handler type must have a provider whose screen renders without throwing. The filter
        // handler needs a filter in hotbar slot 0 first.
        new IStarsFilteredHoppersClient().onInitializeClient();
        render(ModScreenHandlers.ADVANCED_HOPPER_SCREEN_HANDLER, new AdvancedHopperScreenHandler(1, inventory, hopper));
        inventory.method_5447(0, new class_1799(ModItems.IRON_FILTER));
        render(ModScreenHandlers.IRON_FILTER_SCREEN_HANDLER, (IronFilterScreenHandler) useFilter());
    }

    <T extends class_1703> void render(class_3917<T> type, T handler) {
        // Builds the screen from the type's provider and renders it once at mouse 0, 0 with delta
        // 0.
        class_3929.getProvider(type).create(handler, inventory, class_2561.method_43471("title")).method_25394(new class_332(), 0, 0, 0);
    }
}
