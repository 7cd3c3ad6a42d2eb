// Stand-in for PlayerEntityRenderer; it records where arms are drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_1007 extends class_897 {
    public final class_591 model = new class_591();
    public final List<Matrix4f> rightArmPoses = new ArrayList<>(), leftArmPoses = new ArrayList<>();

    public class_591 method_4038() { return model; }
    /**
     * Empty in this stub, whereas Minecraft fills the render state from the player.
     */
    public void method_62604(class_742 player, class_10055 state, float delta) {}

    public void method_4220(class_4587 pose, class_4597 buffers, int light, class_2960 skin, boolean sleeve) {
        rightArmPoses.add(new Matrix4f(pose.method_23760().method_23761()));
    }

    public void method_4221(class_4587 pose, class_4597 buffers, int light, class_2960 skin, boolean sleeve) {
        leftArmPoses.add(new Matrix4f(pose.method_23760().method_23761()));
    }
}
