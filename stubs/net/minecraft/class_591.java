// Stand-in for PlayerEntityModel.
package net.minecraft;

public class class_591 {
    public final class_630 field_3401 = new class_630(new class_5603(-5.0F, 2.0F, 0.0F));
    public final class_630 field_27433 = new class_630(new class_5603(5.0F, 2.0F, 0.0F));

    /**
     * Empty here, whereas Minecraft sets the part angles from the state.
     */
    public void method_62110(class_10055 state) {}
}
