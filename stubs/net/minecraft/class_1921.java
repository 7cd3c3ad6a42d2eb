// Stand-in for RenderLayer.
package net.minecraft;

public class class_1921 {
    public static class_1921 method_23587() { return new class_1921(); }
}
