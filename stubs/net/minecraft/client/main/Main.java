// Stand-in for Minecraft's client: the example, drawing one frame.
package net.minecraft.client.main;

import net.minecraft.*;
import org.joml.Vector3f;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses launch options and starts the game, this main builds
     * one player by hand, poses the player model, draws the held-item arm and a leash once, and
     * prints the results.
     */
    public static void main(String[] args) {
        class_742 player = new class_742();
        player.mainHandStack = new class_1799(class_1802.field_8719);
        class_898 dispatcher = new class_898();
        class_591 model = dispatcher.playerRenderer.model;
        class_10055 state = new class_10055();
        dispatcher.playerRenderer.method_62604(player, state, 0.0F);
        model.method_62110(state);
        System.out.println("arm pitch, yaw, roll: right " + angles(model.field_3401) + ", left " + angles(model.field_27433));

        class_4587 pose = new class_4587();
        new class_759(dispatcher).method_3233(player, player.mainHandStack, class_811.field_4322, false, pose, null, 0);
        System.out.println("arm drawn at " + dispatcher.playerRenderer.rightArmPoses.get(0).getTranslation(new Vector3f())
                + ", lead at " + pose.method_23760().method_23761().getTranslation(new Vector3f()));

        class_287 buffer = new class_287();
        class_10017.class_10018 leash = new class_10017.class_10018();
        leash.field_53339 = new class_243(0, 0.5, 0);
        leash.field_53340 = new class_243(0, 64, 0);
        leash.field_53341 = new class_243(3, 65, 4);
        class_897.method_61049(new class_4587(), layer -> buffer, leash);
        System.out.println("rope: " + buffer.positions.size() + " vertices, first " + buffer.positions.get(0)
                + ", far end " + buffer.positions.get(49) + ", last " + buffer.positions.get(99));
    }

    private static Vector3f angles(class_630 arm) {
        return new Vector3f(arm.field_3654, arm.field_3675, arm.field_3674);
    }
}
