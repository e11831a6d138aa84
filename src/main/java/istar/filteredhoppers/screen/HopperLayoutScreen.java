package istar.filteredhoppers.screen;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Both handlers lay their slots out as the game's hopper screen does, so both draw its background.
 */
public class HopperLayoutScreen extends class_465<class_1703> {
    private static final class_2960 TEXTURE = new class_2960("textures/gui/container/hopper.png");

    public HopperLayoutScreen(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The hopper background is shorter than the default one.
        this.field_2779 = 133;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }
}
