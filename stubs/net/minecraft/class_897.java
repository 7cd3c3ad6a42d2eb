// Stand-in for EntityRenderer.
package net.minecraft;

public class class_897 {
    /**
     * Empty here, whereas Minecraft draws the leash.
     */
    public static void method_61049(class_4587 pose, class_4597 buffers, class_10017.class_10018 leash) {}
}
