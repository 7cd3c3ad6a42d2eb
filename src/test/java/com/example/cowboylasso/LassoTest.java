/*
 * Tests the lasso through the classes under net.minecraft as loaded by KnotRunner. It checks
 * third-person arm angles, the first-person held-item pose and arm drawing, and the rope vertices
 * that class_287 records. JUnit makes a new instance per test, so the player, buffer and
 * dispatcher start fresh.
 */
package com.example.cowboylasso;

import static org.junit.Assert.*;

import net.minecraft.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(KnotRunner.class)
public class LassoTest {
    private final class_742 player = new class_742();
    private final class_1799 lead = new class_1799(class_1802.field_8719);
    private final class_10055 state = new class_10055();
    private final class_287 buffer = new class_287();
    private final class_898 dispatcher = new class_898();

    /**
     * The class bodies of these two calls are empty, so any asserted angle comes from loading
     * through Knot.LOADER.
     */
    private class_591 pose() {
        class_1007 renderer = new class_1007();
        renderer.method_62604(player, state, 0.0F);
        renderer.model.method_62110(state);
        return renderer.model;
    }

    private Vector3f step(int vertex) {
        // Gives the midpoint of vertices vertex and vertex+1, which is the rope centre at one
        // step. The new Vector3f leaves the recorded positions unchanged.
        return buffer.positions.get(vertex).add(buffer.positions.get(vertex + 1), new Vector3f()).mul(0.5F);
    }

    @Test
    public void thirdPersonLeadArmSpinsAndThrows() {
        player.mainHandStack = lead;
        // At field_6012 0 the phase is 0, so LeadMotion's pitch is exactly -2.6.
        assertEquals(-2.6F, pose().field_3401.field_3654, 1.0E-6F);
        player.field_6252 = true;
        player.field_6251 = 0.5F;
        player.field_6266 = class_1268.field_5808;
        assertEquals(-1.6F, pose().field_3401.field_3654, 1.0E-6F);
        // With mainArm field_6182, a field_5810 swing falls on the empty arm while the lead arm
        // keeps spinning. The test expects field_27433 below -2 and field_3401 at 0.
        player.mainArm = class_1306.field_6182;
        player.field_6266 = class_1268.field_5810;
        class_591 model = pose();
        assertTrue(model.field_27433.field_3654 < -2.0F && model.field_3401.field_3654 == 0.0F);
        state.field_53542 = true;
        assertEquals(0.0F, pose().field_27433.field_3654, 0.0F);
    }

    @Test
    public void firstPersonLeadMovesAndIsGripped() {
        Matrix4f moved = hold(lead);
        assertNotEquals(new Matrix4f(), moved);
        // An empty stack is expected to leave the identity matrix.
        assertEquals(new Matrix4f(), hold(new class_1799(null)));
        player.invisible = true;
        assertEquals(moved, hold(lead));
        // Three hold calls are expected to give one right-arm draw and no left-arm draw, so
        // neither the empty stack nor the invisible player draws an arm.
        assertEquals(1, dispatcher.playerRenderer.rightArmPoses.size());
        assertTrue(dispatcher.playerRenderer.leftArmPoses.isEmpty());
    }

    private Matrix4f hold(class_1799 item) {
        class_4587 pose = new class_4587();
        // Renders in mode field_4322, not left-handed, with null buffers and light 0, and reads
        // back only the pose matrix.
        new class_759(dispatcher).method_3233(player, item, class_811.field_4322, false, pose, null, 0);
        return pose.method_23760().method_23761();
    }

    @Test
    public void leashIsDrawnAsRope() {
        class_10017.class_10018 leash = new class_10017.class_10018();
        leash.field_53339 = new class_243(0, 0.5, 0);
        leash.field_53340 = new class_243(0, 64, 0);
        leash.field_53341 = new class_243(3, 65, 4);
        leash.field_53342 = 15;
        leash.field_53345 = 7;
        class_4587 pose = new class_4587();
        pose.method_46416(1.0F, 2.0F, 3.0F);
        class_897.method_61049(pose, layer -> buffer, leash);
        assertEquals(100, buffer.positions.size());
        // Step 0 is the offset (0,0.5,0) moved by the pose's (1,2,3). Step 48 (n=24, t=1) adds
        // d=(3,1,4) to that, giving (4,3.5,7).
        assertTrue(step(0).equals(new Vector3f(1.0F, 2.5F, 3.0F), 1.0E-5F));
        assertTrue(step(48).equals(new Vector3f(4.0F, 3.5F, 7.0F), 1.0E-5F));
        // Without sag the midpoint (t=0.5) would sit at y=3.0.
        assertTrue(step(24).y < 2.9F);
        // Vertex 0 carries the start light and vertex 49 the far end's, each packed as block << 4
        // | sky << 20.
        assertEquals(15 << 4, (int) buffer.lights.get(0));
        assertEquals(7 << 20, (int) buffer.lights.get(49));
        leash.field_53341 = new class_243(0, 66, 0);
        class_897.method_61049(pose, layer -> buffer, leash);
        // A vertical rope is expected to add no vertices.
        assertEquals(100, buffer.positions.size());
    }
}
