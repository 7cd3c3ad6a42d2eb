// Stand-in for HeldItemRenderer.
package net.minecraft;

public class class_759 {
    private final class_898 field_4046;

    public class_759(class_898 dispatcher) { field_4046 = dispatcher; }
    /**
     * Empty here, whereas Minecraft renders the held item.
     */
    public void method_3233(class_1309 entity, class_1799 item, class_811 mode, boolean left, class_4587 pose, class_4597 buffers, int light) {}
}
