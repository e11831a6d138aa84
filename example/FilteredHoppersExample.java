// Example host on the stand-in in stubs/; README.md says what it shows.

import istar.filteredhoppers.IStarsFilteredHoppers;
import istar.filteredhoppers.IStarsFilteredHoppersClient;
import istar.filteredhoppers.blocks.ModBlocks;
import istar.filteredhoppers.items.ModItems;

import net.minecraft.*;

/**
 * Runs one filtered transfer end to end: a chest at y 2, the advanced hopper at y 1 and a chest at
 * y 0. It then prints what each one holds and which screen opens when the hopper is used.
 */
public class FilteredHoppersExample {
    public static void main(String[] args) {
        // Both entrypoints run first, so the registries and the screen providers exist before any
        // block, item or screen is made.
        new IStarsFilteredHoppers().onInitialize();
        new IStarsFilteredHoppersClient().onInitializeClient();
        class_1937 world = new class_1937(false);
        class_2281 chest = new class_2281(class_4970.class_2251.method_9637());
        // method_10084 gives the position above, so the three positions stack at y 0, 1 and 2.
        class_2338 bottom = new class_2338(0, 0, 0), hopper = bottom.method_10084(), top = hopper.method_10084();
        world.method_8501(top, chest.method_9564());
        world.method_8501(hopper, ModBlocks.ADVANCED_HOPPER.method_9564()); // faces down
        world.method_8501(bottom, chest.method_9564());
        ((class_1263) world.method_8321(top)).method_5447(0, new class_1799(class_1802.field_20391, 3));
        ((class_1263) world.method_8321(top)).method_5447(1, new class_1799(class_1802.field_8831, 3));

        class_3222 player = new class_3222(world);
        // The filter goes in hotbar slot 0 and one stone in slot 1. On the filter screen, 5 filter
        // slots and 27 main slots come first, so hotbar slot 1 is slot 5 + 27 + 1 = 33.
        player.method_31548().method_5447(0, new class_1799(ModItems.IRON_FILTER));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_20391));
        ModItems.IRON_FILTER.method_7836(world, player, class_1268.field_5808);
        player.field_7512.method_7601(player, 33); // shift-clicks hotbar slot 1 into the filter
        // After the screen closes, the configured filter is taken out of hotbar slot 0 and placed
        // in the hopper's slot 5, the filter slot.
        player.field_7512.method_7595(player);
        ((class_1263) world.method_8321(hopper)).method_5447(5, player.method_31548().method_5434(0, 1));

        // The filter lists only stone. As FilteredHoppersTest checks, stone then moves down while
        // dirt stays in the top chest.
        for (int tick = 0; tick < 100; tick++) world.tick();
        // Each line reports one y level, skipping empty slots and printing every other stack as
        // its count and item registry id.
        for (class_2338 pos : new class_2338[] {top, hopper, bottom}) {
            class_1263 inventory = (class_1263) world.method_8321(pos);
            StringBuilder line = new StringBuilder("y=" + pos.method_10264() + ":");
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) line.append(" ").append(stack.method_7947()).append(" ").append(class_7923.field_41178.method_10221(stack.method_7909()));
            }
            System.out.println(line);
        }
        // Using the block leaves the hopper's screen handler open on the player, and its class
        // name is printed.
        ModBlocks.ADVANCED_HOPPER.method_9534(world.method_8320(hopper), world, hopper, player, class_1268.field_5808, null);
        System.out.println("using the hopper opened " + player.field_7512.getClass().getSimpleName());
    }
}
