// Stand-in for BufferBuilder; it records vertices and light.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Integer> lights = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        positions.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    /**
     * Ignores the color, unlike BufferBuilder, which stores it with each vertex.
     */
    public class_4588 method_39415(int color) { return this; }

    public class_4588 method_60803(int light) {
        lights.add(light);
        return this;
    }
}
