// Stand-in for EntityRenderDispatcher: one player renderer.
package net.minecraft;

public class class_898 {
    public final class_1007 playerRenderer = new class_1007();

    /**
     * Returns the one player renderer for any entity, whereas Minecraft looks up a renderer per
     * entity type.
     */
    public class_897 method_3953(class_1297 entity) { return playerRenderer; }
}
