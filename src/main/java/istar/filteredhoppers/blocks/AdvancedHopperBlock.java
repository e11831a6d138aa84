/*
 * Hopper block whose work is done by AdvancedHopperBlockEntity. On the server the ticker runs its
 * serverTick, using the block opens that block entity as a screen, and entity collisions go to its
 * onEntityCollided hook. A position holding any other block entity neither opens a screen nor
 * takes entities in.
 */
package istar.filteredhoppers.blocks;

import istar.filteredhoppers.blocks.blockentities.AdvancedHopperBlockEntity;
import istar.filteredhoppers.blocks.blockentities.ModBlockEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * The game's hopper block, with its FACING and ENABLED, holding an AdvancedHopperBlockEntity.
 */
public class AdvancedHopperBlock extends class_2377 {
    /**
     * The hopper's own ENABLED property, under the name the block entity reads.
     */
    public static final class_2769<Boolean> ENABLED = class_2377.field_11126;

    public AdvancedHopperBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Each placed block gets the advanced block entity that the ticker, use and collision code
     * below look for.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new AdvancedHopperBlockEntity(pos, state);
    }

    /**
     * method_31618 hands out serverTick only when the queried type is
     * ADVANCED_HOPPER_BLOCK_ENTITY. Any other type gets null, as does every client world.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the server moves items.
        return world.field_9236 ? null : method_31618(type, ModBlockEntities.ADVANCED_HOPPER_BLOCK_ENTITY, AdvancedHopperBlockEntity::serverTick);
    }

    /**
     * Only the server opens the screen, with the block entity as factory. class_1269.method_29236
     * of the client flag picks the result: field_5812 on the client and field_21466 on the server.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof AdvancedHopperBlockEntity hopper) {
            player.method_17355(hopper);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.method_8321(pos) instanceof AdvancedHopperBlockEntity hopper) {
            AdvancedHopperBlockEntity.onEntityCollided(world, pos, state, entity, hopper);
        }
    }
}
