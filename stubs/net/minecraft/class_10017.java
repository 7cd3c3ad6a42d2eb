// Stand-in for EntityRenderState.
package net.minecraft;

public class class_10017 {
    public static class class_10018 {
        public class_243 field_53339, field_53340, field_53341;
        public int field_53342, field_53343, field_53344, field_53345;
    }
}
