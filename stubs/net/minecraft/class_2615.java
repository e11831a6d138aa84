// Stand-in for block.entity.Hopper.
package net.minecraft;

public interface class_2615 extends class_1263 {
    class_265 field_12026 = class_259.method_1084(class_259.method_1078(new class_238(0.125, 0.6875, 0.125, 0.875, 1, 0.875)), class_259.method_1078(new class_238(0, 1, 0, 1, 2, 1)));
    default class_265 method_11262() { return field_12026; }
}
