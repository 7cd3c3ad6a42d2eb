// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean field_6252;
    public float field_6251;
    public class_1268 field_6266;
    public class_1306 mainArm = class_1306.field_6183;
    /**
     * Empty hands hold a stack with a null item here, unlike Minecraft's ItemStack.EMPTY.
     */
    public class_1799 mainHandStack = new class_1799(null), offHandStack = new class_1799(null);

    public class_1306 method_6068() { return mainArm; }
    public class_1799 method_6047() { return mainHandStack; }
    public class_1799 method_6079() { return offHandStack; }
}
