// Stand-in for MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final ArrayDeque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    /**
     * Only the position matrix turns here, whereas MatrixStack also rotates its normal matrix.
     */
    public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public class_4665 method_23760() { return new class_4665(stack.peek()); }
    public record class_4665(Matrix4f method_23761) {}
}
