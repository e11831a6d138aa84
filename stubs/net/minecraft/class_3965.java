// Stand-in for util.hit.BlockHitResult.
package net.minecraft;

public class class_3965 {
}
