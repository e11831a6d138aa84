// Stand-in for world.World, as a server world with its tick.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private static final class_2680 AIR = new class_2248(class_4970.class_2251.method_9637()).method_9564(); // Blocks.AIR
    private long time;
    public class_1937(boolean isClient) { field_9236 = isClient; }
    public long method_8510() { return time; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    // The block entity stays while its block does.
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2586 old = blockEntities.remove(pos);
        if (state.method_31709()) {
            class_2586 be = old != null && method_8320(pos).method_26204() == state.method_26204() ? old : ((class_2237) state.method_26204()).method_10123(pos, state);
            be.field_11863 = this;
            blockEntities.put(pos, be);
        }
        states.put(pos, state);
        // This always reports success, where the game returns false when the state is unchanged.
        return true;
    }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }
    // ServerWorld.tick: entities touch the block they are in, then tickers run.
    public void tick() {
        time++;
        for (class_1297 e : List.copyOf(entities)) {
            class_2338 pos = class_2338.method_49637(e.x, e.y, e.z);
            // Only the block at the entity's floored position is touched here; the game checks
            // every block the entity's box overlaps.
            if (e.method_5805()) method_8320(pos).method_26204().method_9548(method_8320(pos), this, pos, e);
        }
        entities.removeIf(e -> !e.method_5805());
        List.copyOf(blockEntities.values()).forEach(this::tick);
    }
    private <T extends class_2586> void tick(T be) {
        class_2680 state = method_8320(be.field_11867);
        class_5558<T> ticker = ((class_2237) state.method_26204()).method_31645(this, state, (class_2591<T>) be.type);
        if (ticker != null) ticker.tick(this, be.field_11867, state, be);
    }
}
