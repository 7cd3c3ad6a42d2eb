// Stand-in for ModelTransform.
package net.minecraft;

public record class_5603(float comp_2997, float comp_2998, float comp_2999) {
}
