/*
 * Builds a leash rope as vertex pairs written into the buffer for class_1921.method_23587. Each
 * point lies on the straight line from offset to offset plus (end minus start), lowered by a
 * parabola when slack. A caller fills a LeashState and calls renderLeash. A false return means
 * nothing was written.
 */
package com.example.cowboylasso.client;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class BlockbenchRopeMesh {
    private static final int SEGMENTS = 24;
    /**
     * Half of a 1.5/16-block width, 0.046875, so across and up both have this length and each
     * ribbon is 0.09375 wide.
     */
    private static final float HALF_WIDTH = 1.5F / 16.0F / 2.0F;
    private static final int DARK_BROWN = 0xFF5C3A1E;
    private static final int LIGHT_BROWN = 0xFF7A5230;

    public static final class LeashState {
        public class_243 offset, start, end;
        public boolean slack;
        public int startBlockLight, startSkyLight, endBlockLight, endSkyLight;
    }

    public static boolean renderLeash(Matrix4f matrix, class_4597 buffers, LeashState leash) {
        Vector3f d = vector(leash.end).sub(vector(leash.start));
        // Guards the division in across, since a rope with almost no horizontal run has a length
        // near zero.
        if (Math.abs(d.x) < 1.0E-4F && Math.abs(d.z) < 1.0E-4F) return false;
        float length = (float) Math.hypot(d.x, d.z);
        // Example: start (0,64,0) and end (3,65,4) give d=(3,1,4) and length 5. Slack then gives
        // sag 1.25, so the midpoint drops 1.25*0.25=0.3125.
        float sag = leash.slack ? 0.25F * length : 0.0F;
        // This is the horizontal perpendicular to d; (d.z,0,-d.x) already has magnitude length.
        // For example, d=(3,1,4) gives (0.0375,0,-0.028125).
        Vector3f across = new Vector3f(d.z, 0.0F, -d.x).mul(HALF_WIDTH / length);
        Vector3f up = new Vector3f(0.0F, HALF_WIDTH, 0.0F);
        class_4588 buffer = buffers.getBuffer(class_1921.method_23587());
        for (int n = 0; n < 2 * SEGMENTS + 2; n++) {
            // n 0..24 walks out with the flat ribbon and n 25..49 walks back (step 24..0) with the
            // upright one, giving 100 vertices. n 24 and 25 share the far point.
            int step = n <= SEGMENTS ? n : 2 * SEGMENTS + 1 - n;
            float t = (float) step / SEGMENTS;
            // vector() returns a new Vector3f, so fma and sub change only this point and never
            // across or up.
            Vector3f point = vector(leash.offset).fma(t, d).sub(0.0F, sag * t * (1.0F - t), 0.0F);
            Vector3f half = n <= SEGMENTS ? across : up;
            int color = step % 2 == 0 ? DARK_BROWN : LIGHT_BROWN;
            // Light is interpolated along t and packed as block << 4 | sky << 20. At t=0, start
            // block light 15 and sky light 0 give 240.
            int light = Math.round(leash.startBlockLight + (leash.endBlockLight - leash.startBlockLight) * t) << 4
                    | Math.round(leash.startSkyLight + (leash.endSkyLight - leash.startSkyLight) * t) << 20;
            buffer.method_22918(matrix, point.x - half.x, point.y - half.y, point.z - half.z).method_39415(color).method_60803(light);
            buffer.method_22918(matrix, point.x + half.x, point.y + half.y, point.z + half.z).method_39415(color).method_60803(light);
        }
        return true;
    }

    private static Vector3f vector(class_243 vec) {
        return new Vector3f((float) vec.field_1352, (float) vec.field_1351, (float) vec.field_1350);
    }
}
