/*
 * Block entity for a six-slot hopper in which slots 0 to 4 carry items and slot 5 holds a filter
 * item that decides, through canAcceptItem, which items may enter or leave. serverTick counts a
 * shared cooldown down and, once it runs out, calls insertAndExtract, which pushes one item into
 * the inventory the hopper faces and then pulls from the block above or from loose item entities.
 * Both directions place items through the two transfer overloads, which walk target slots, merge
 * or place stacks, and set cooldowns. onEntityCollided runs the same push and pull for one
 * touching item entity. The stacks are kept in NBT alongside the base data and exposed to a screen
 * handler that receives the block position.
 */
package istar.filteredhoppers.blocks.blockentities;

import istar.filteredhoppers.blocks.AdvancedHopperBlock;
import istar.filteredhoppers.items.FilterItem;
import istar.filteredhoppers.screen.AdvancedHopperScreenHandler;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2377;
import net.minecraft.class_238;
import net.minecraft.class_247;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2595;
import net.minecraft.class_2615;
import net.minecraft.class_2621;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3954;

import org.jetbrains.annotations.Nullable;

public class AdvancedHopperBlockEntity extends class_2621 implements ExtendedScreenHandlerFactory, class_2615, class_1278 {

    /**
     * Index of the filter slot; slots 0 to 4 carry items, so the six-entry list below must keep
     * this index in range.
     */
    private static final int FILTER_SLOT = 5;

    /**
     * Six stacks, all starting as the shared empty stack; method_11282 and method_11281 hand out
     * or replace this very list.
     */
    protected  class_2371<class_1799> inventory = class_2371.method_10213(6, class_1799.field_8037);
    /**
     * Counted down once per server tick; above zero it blocks transfers, and above 8 isDisabled
     * treats the hopper as disabled.
     */
    private int transferCooldown = 0;
    /**
     * World time of the latest serverTick, compared between two of these hoppers when one fills
     * the other.
     */
    private long lastTickTime;


    public AdvancedHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ADVANCED_HOPPER_BLOCK_ENTITY, pos, state);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        this.method_54873(null);
        return class_1262.method_5430(this.method_11282(), slot, amount);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.method_54873(null);
        // The stack object itself is stored, so clamping its count to method_5444 afterwards
        // changes the stored stack as well.
        this.method_11282().set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
    }


    protected class_2561 method_17823() {
        return class_2561.method_43471("Advanced Hopper");
    }

    /**
     * Decrements before checking, so a cooldown of 8 set after a transfer blocks the next seven
     * ticks and the eighth tick runs again; resetting to 0 keeps the counter from sinking below
     * zero while idle.
     */
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, AdvancedHopperBlockEntity hopper) {
        --hopper.transferCooldown;
        hopper.lastTickTime = world.method_8510();
        if (!hopper.needsCooldown()) {
            hopper.setTransferCooldown(0);
            insertAndExtract(world, pos, state, hopper, () -> extract(world, hopper));
        }
    }

    private static boolean insertAndExtract(class_1937 world, class_2338 pos, class_2680 state, AdvancedHopperBlockEntity hopper, BooleanSupplier extractor) {
        // Runs only while world.field_9236 is false, the cooldown has run out and the block
        // state's ENABLED property is true; otherwise nothing moves.
        if (!world.field_9236 && !hopper.needsCooldown() && state.method_11654(AdvancedHopperBlock.ENABLED)) {
            // Pushing is tried first and only when method_5442 is false; pulling follows unless
            // isFull, so one call can both push and pull.
            boolean transferred = !hopper.method_5442() && insert(world, pos, state, hopper);
            if (!hopper.isFull()) {
                transferred |= extractor.getAsBoolean();
            }

            // Any movement restarts the 8-tick cooldown and marks the block changed through
            // method_31663.
            if (transferred) {
                hopper.setTransferCooldown(8);
                method_31663(world, pos, state);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Every slot counts, the filter slot included, so with slot 5 empty this is always false; e.g.
     * slots 0 to 4 each at 64 of 64 with no filter still reports not full.
     */
    private boolean isFull() {
        for (class_1799 stack : inventory) {
            if (stack.method_7960() || stack.method_7947() < stack.method_7914()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves at most one item per call, going through the slots in index order and returning true
     * at the first item the output takes in full.
     */
    private static boolean insert(class_1937 world, class_2338 pos, class_2680 state, class_1263 inventory) {
        class_1263 output = getOutputInventory(world, pos, state);
        // The target is the inventory one block over in the facing direction, seen from the side
        // that method_10153 derives from that direction; a full target ends the call at once.
        if (output != null && !isInventoryFull(output, state.method_11654(class_2377.field_11129).method_10153())) {
            for (int i = 0; i < inventory.method_5439(); ++i) {
                // The filter item itself is never pushed out.
                if (inventory instanceof AdvancedHopperBlockEntity && i == FILTER_SLOT) {
                    continue; // Skip filter slot
                }
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) {
                    class_1799 original = stack.method_7972();
                    // Check if item can go through filter
                    if (inventory instanceof AdvancedHopperBlockEntity hopper) {
                        if (!hopper.canAcceptItem(original)) {
                            continue;
                        }
                    }
                    // Removes a single item and offers it to the output's slots for that side.
                    class_1799 leftover = transfer(inventory, output, inventory.method_5434(i, 1), state.method_11654(class_2377.field_11129).method_10153());
                    if (leftover.method_7960()) {
                        output.method_5431();
                        return true;
                    }
                    // The item was not taken, so the slot is reset to the copy made before
                    // removal; e.g. a 10-item slot drops to 9 on removal and goes back to 10 here.
                    inventory.method_5447(i, original);
                }
            }
            return false;
        }
        return false;
    }

    /**
     * A sided inventory exposes only the slots it lists for the side; any other exposes every
     * index.
     */
    private static IntStream getAvailableSlots(class_1263 inventory, class_2350 side) {
        return inventory instanceof class_1278 sided ? IntStream.of(sided.method_5494(side)) : IntStream.range(0, inventory.method_5439());
    }

    private static boolean isInventoryFull(class_1263 inventory, class_2350 direction) {
        return getAvailableSlots(inventory, direction).allMatch((slot) -> inventory.method_5438(slot).method_7947() >= inventory.method_5438(slot).method_7914());
    }

    private static boolean isInventoryEmpty(class_1263 inv, class_2350 side) {
        return getAvailableSlots(inv, side).allMatch((slot) -> inv.method_5438(slot).method_7960());
    }

    /**
     * Pulls from the block whose centre is one above the hopper's; only when no inventory is found
     * there does it fall back to item entities in the input area, and anyMatch stops at the first
     * slot or entity that moves something.
     */
    public static boolean extract(class_1937 world, AdvancedHopperBlockEntity hopper) {
        class_1263 inventory = getInputInventory(world, hopper);
        if (inventory != null) {
            // The source is seen through its down face, so only the slots it lists for that side
            // count.
            if (isInventoryEmpty(inventory, class_2350.field_11033)) {
                return false;
            }
            return getAvailableSlots(inventory, class_2350.field_11033).anyMatch((slot) -> extract(hopper, inventory, slot, class_2350.field_11033));
        }
        List<class_1542> items = getInputItemEntities(world, hopper);
        return items.stream().anyMatch((item) -> extract(hopper, item));
    }

    private static boolean extract(AdvancedHopperBlockEntity hopper, class_1263 inv, int slot, class_2350 side) {
        class_1799 stack = inv.method_5438(slot);
        // The item must pass the source's method_49104 check and, for a sided source, method_5493
        // for the down side.
        if (!stack.method_7960() && canExtract(hopper, inv, stack, slot, side)) {
            class_1799 copy = stack.method_7972();
            // One item is moved with a null side, so every slot of this hopper is tried in order
            // and canInsert applies the filter to slots 0 to 4.
            class_1799 leftover = transfer(inv, hopper, inv.method_5434(slot, 1), null);
            if (leftover.method_7960()) {
                inv.method_5431();
                return true;
            }
            // Puts the source slot back from the copy when the hopper could not take the item.
            inv.method_5447(slot, copy);
        }
        return false;
    }

    private static boolean canExtract(class_1263 hopperInventory, class_1263 fromInventory, class_1799 stack, int slot, class_2350 facing) {
        return fromInventory.method_49104(hopperInventory, slot, stack) && (!(fromInventory instanceof class_1278) || ((class_1278) fromInventory).method_5493(slot, stack, facing));
    }

    /**
     * Offers a copy of the entity's whole stack; if all of it fits, the entity is emptied and
     * method_31472 is called on it, otherwise the entity keeps only the remainder.
     */
    public static boolean extract(class_1263 inv, class_1542 itemEntity) {
        boolean absorbed = false;
        class_1799 copy = itemEntity.method_6983().method_7972();
        class_1799 result = transfer(null, inv, copy, null);
        if (result.method_7960()) {
            absorbed = true;
            itemEntity.method_6979(class_1799.field_8037);
            itemEntity.method_31472();
        } else {
            itemEntity.method_6979(result);
        }
        return absorbed;
    }

    /**
     * Returns what could not be placed, so an empty result means full success; with a sided target
     * and a known side only that side's slots are tried, otherwise slots from 0 upward, stopping
     * once the stack runs out.
     */
    public static class_1799 transfer(@Nullable class_1263 from, class_1263 to, class_1799 stack, @Nullable class_2350 side) {
        if (to instanceof class_1278 sided && side != null) {
            for (int slot : sided.method_5494(side)) {
                if (stack.method_7960()) break;
                stack = transfer(from, to, stack, slot, side);
            }
            return stack;
        } else {
            int i = 0;
            while (i < to.method_5439() && !stack.method_7960()) {
                stack = transfer(from, to, stack, i, side);
                ++i;
            }
        }
        return stack;
    }

    /**
     * Fills one slot: an empty target takes the whole stack, a matching one takes as much as its
     * free room allows; e.g. a target at 60 of max 64 and an incoming 10 give toAdd 4, the target
     * reaches 64 and 6 are returned.
     */
    private static class_1799 transfer(@Nullable class_1263 from, class_1263 to, class_1799 stack, int slot, @Nullable class_2350 side) {
        class_1799 targetStack = to.method_5438(slot);
        if (canInsert(to, stack, slot, side)) {
            boolean didTransfer = false;
            // The down face lists only item slots 0 to 4.
            boolean wasEmpty = to instanceof AdvancedHopperBlockEntity && isInventoryEmpty(to, class_2350.field_11033);
            if (targetStack.method_7960()) {
                to.method_5447(slot, stack);
                stack = class_1799.field_8037;
                didTransfer = true;
            } else if (canMergeItems(targetStack, stack)) {
                int space = targetStack.method_7914() - targetStack.method_7947();
                int toAdd = Math.min(stack.method_7947(), space);
                stack.method_7934(toAdd);
                targetStack.method_7933(toAdd);
                // A merge that added nothing does not count as a transfer.
                didTransfer = toAdd > 0;
            }

            if (didTransfer) {
                // A hopper that was empty and not disabled gets a fresh cooldown on its first
                // item, one tick shorter when it ticked no earlier than the sending hopper; e.g.
                // both last ticked at time 100, so the cooldown becomes 7.
                if (wasEmpty && to instanceof AdvancedHopperBlockEntity hopperEntity) {
                    if (!hopperEntity.isDisabled()) {
                        int adjustment = 0;
                        if (from instanceof AdvancedHopperBlockEntity fromHopper) {
                            if (hopperEntity.lastTickTime >= fromHopper.lastTickTime) {
                                adjustment = 1;
                            }
                        }
                        hopperEntity.setTransferCooldown(8 - adjustment);
                    }
                }
                // The target is marked changed only when something actually moved.
                to.method_5431();
            }
        }
        return stack;
    }

    /**
     * Both the general slot check and, for a sided inventory, its side-specific insert check must
     * pass; the side may be null here.
     */
    private static boolean canInsert(class_1263 inventory, class_1799 stack, int slot, @Nullable class_2350 side) {
        return inventory.method_5437(slot, stack) && (!(inventory instanceof class_1278) || ((class_1278) inventory).method_5492(slot, stack, side));
    }

    /**
     * Merging needs room below the stack maximum and two stacks that class_1799.method_31577
     * reports as matching.
     */
    private static boolean canMergeItems(class_1799 first, class_1799 second) {
        return first.method_7947() < first.method_7914() && class_1799.method_31577(first, second);
    }

    /**
     * Centre of the block position field_11867 on each axis, used to locate the input block and to
     * offset the input area.
     */
    public double method_11266() {
        return field_11867.method_10263() + 0.5D;
    }

    public double method_11264() {
        return field_11867.method_10264() + 0.5D;
    }

    public double method_11265() {
        return field_11867.method_10260() + 0.5D;
    }

    private void setTransferCooldown(int transferCooldown) {
        this.transferCooldown = transferCooldown;
    }

    private boolean needsCooldown() {
        return this.transferCooldown > 0;
    }

    /**
     * Values above the normal 8-tick cooldown count as disabled, and transfer then leaves the
     * cooldown untouched.
     */
    private boolean isDisabled() {
        return this.transferCooldown > 8;
    }

    /**
     * Hands out the live list, so changes made through it change the hopper.
     */
    protected class_2371<class_1799> method_11282() {
        return inventory;
    }

    protected void method_11281(class_2371<class_1799> list) {
        this.inventory = list;
    }

    @Nullable
    private static class_1263 getOutputInventory(class_1937 world, class_2338 pos, class_2680 state) {
        // Reads the facing property from the block state and looks one block over in that
        // direction.
        class_2350 direction = state.method_11654(class_2377.field_11129);
        return getInventoryAt(world, pos.method_10093(direction));
    }

    @Nullable
    private static class_1263 getInputInventory(class_1937 world, AdvancedHopperBlockEntity hopper) {
        return getInventoryAt(world, hopper.method_11266(), hopper.method_11264() + 1.0D, hopper.method_11265());
    }

    @Nullable
    public static class_1263 getInventoryAt(class_1937 world, class_2338 pos) {
        return getInventoryAt(world, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D);
    }

    /**
     * Lookup order: a block implementing class_3954 supplies its own inventory; otherwise a block
     * entity that is a class_1263, where a class_2595 under a class_2281 block is swapped for what
     * class_2281.method_17458 returns. Only if both fail are entities in a one-block box around
     * the point that pass class_1301.field_6152 searched, one picked at random with
     * world.field_9229; null when nothing is found.
     */
    @Nullable
    private static class_1263 getInventoryAt(class_1937 world, double x, double y, double z) {
        Object inv = null;
        class_2338 pos = class_2338.method_49637(x, y, z);
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        if (block instanceof class_3954) {
            inv = ((class_3954) block).method_17680(state, world, pos);
        } else if (state.method_31709()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_1263) {
                inv = blockEntity;
                if (inv instanceof class_2595 && block instanceof class_2281) {
                    inv = class_2281.method_17458((class_2281) block, state, world, pos, true);
                }
            }
        }

        if (inv == null) {
            List<class_1297> list = world.method_8333(null, new class_238(x - 0.5D, y - 0.5D, z - 0.5D, x + 0.5D, y + 0.5D, z + 0.5D), class_1301.field_6152);
            if (!list.isEmpty()) {
                inv = list.get(world.field_9229.method_43048(list.size()));
            }
        }

        return (class_1263) inv;
    }

    /**
     * Each box of method_11262 is shifted from block-local coordinates by the centre minus 0.5,
     * which is the block corner, and item entities inside it that pass class_1301.field_6154 are
     * gathered into one list.
     */
    public static List<class_1542> getInputItemEntities(class_1937 world, AdvancedHopperBlockEntity hopper) {
        return hopper
                .method_11262()
                .method_1090()
                .stream()
                .flatMap(box -> world.method_8390(
                        class_1542.class,
                        box.method_989(hopper.method_11266() - 0.5, hopper.method_11264() - 0.5, hopper.method_11265() - 0.5),
                        class_1301.field_6154
                ).stream())
                .collect(Collectors.toList());
    }

    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
        // Writes only the block position into the buffer sent when the screen opens.
        buf.method_10807(field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return method_17823();
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Builds the mod's handler around this hopper directly, without going through method_5465.
        return new AdvancedHopperScreenHandler(syncId, playerInventory, this);
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_1722(syncId, playerInventory, this);
    }

    /**
     * Reacts only to item entities holding a non-empty stack; their box is shifted into
     * block-local coordinates to compare with method_11262, and on overlap the usual push and pull
     * run, pulling from this entity only.
     */
    public static void onEntityCollided(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, AdvancedHopperBlockEntity hopper) {
        if (entity instanceof class_1542 itemEntity) {
            if (!itemEntity.method_6983().method_7960()) {
                class_265 shape = class_259.method_1078(entity.method_5829().method_989(-pos.method_10263(), -pos.method_10264(), -pos.method_10260()));
                if (class_259.method_1074(shape, hopper.method_11262(), class_247.field_16896)) {
                    insertAndExtract(world, pos, state, hopper, () -> extract(hopper, itemEntity));
                }
            }
        }
    }

    /**
     * An empty filter slot lets everything through, a FilterItem decides through contains, and any
     * other item in slot 5 blocks every item.
     */
    public boolean canAcceptItem(class_1799 stack) {
        class_1799 filterStack = this.method_5438(FILTER_SLOT);
        if (filterStack.method_7960()) {
            return true; // No filter, accept everything
        }
        if (filterStack.method_7909() instanceof FilterItem filterItem) {
            return filterItem.contains(filterStack, stack);
        }
        return false;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        if (slot == FILTER_SLOT) {
            return stack.method_7909() instanceof FilterItem;
        }
        return canAcceptItem(stack);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == FILTER_SLOT) {
            return stack.method_7909() instanceof FilterItem;
        }
        return canAcceptItem(stack);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return side == class_2350.field_11033 ? new int[]{0, 1, 2, 3, 4} : new int[]{0, 1, 2, 3, 4, FILTER_SLOT};
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return slot != FILTER_SLOT;
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, this.inventory);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        class_1262.method_5426(nbt, this.inventory);
        super.method_11007(nbt);
    }
}
