// Stand-in for ModelPart.
package net.minecraft;

public class class_630 {
    public float field_3654, field_3675, field_3674;
    private final class_5603 defaultTransform;

    /**
     * Takes only a default transform, while Minecraft's ModelPart is also built from cuboids and
     * child parts.
     */
    public class_630(class_5603 defaultTransform) { this.defaultTransform = defaultTransform; }
    public class_5603 method_41921() { return defaultTransform; }
}
