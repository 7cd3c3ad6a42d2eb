// Stand-in for AbstractClientPlayerEntity.
package net.minecraft;

public class class_742 extends class_1309 {
    public class_8685 method_52814() {
        return new class_8685(new class_2960(), class_8685.class_7920.field_41123);
    }

    /**
     * Always true here, whereas Minecraft checks the player's model-part options.
     */
    public boolean method_7348(class_1664 part) { return true; }
}
