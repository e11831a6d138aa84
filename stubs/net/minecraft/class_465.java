// Stand-in for client.gui.screen.ingame.HandledScreen and Screen.render.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
    protected class_465(T handler, class_1661 inventory, class_2561 title) {}
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    /**
     * Only the background is drawn here; the game also draws slots, labels and tooltips.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_2389(context, delta, mouseX, mouseY); }
}
