/*
 * Turns a player's arm swing into cast values for one arm. It applies those values, with a
 * LeadMotion snapshot, to a first-person pose. The translation comes first, so the Y and X
 * rotations turn about the moved origin.
 */
package com.example.cowboylasso.client;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_7833;

public final class LeadCastMotion {
    public record Snapshot(boolean active, float extension, float catchAmount, float blend) {}

    public static Snapshot sample(class_742 player, class_1306 hand) {
        // A field_5808 swing moves the main arm; any other swing moves the opposite arm.
        class_1306 swingingArm = player.field_6266 == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        if (!player.field_6252 || swingingArm != hand) return new Snapshot(false, 0.0F, 0.0F, 0.0F);
        // For progress p, extension peaks at 1 when p=0.5 and catchAmount stays 0 until p=0.5,
        // reaching 1 at p=1. For example, p=0.25 gives extension 0.707 and blend min(1,1.414)=1.
        float extension = (float) Math.sin(player.field_6251 * Math.PI);
        float catchAmount = Math.max(0.0F, Math.min(1.0F, 2.0F * player.field_6251 - 1.0F));
        return new Snapshot(true, extension, catchAmount, Math.min(1.0F, 2.0F * extension));
    }

    public static void applyFirstPersonTransform(class_4587 pose, LeadMotion.Snapshot motion, Snapshot cast) {
        // An inactive cast has extension and blend 0, so only the LeadMotion terms move and turn
        // the pose.
        pose.method_46416(0.0F, 0.1F * motion.engagement() - 0.05F * motion.preparation(), -0.4F * cast.extension() * cast.blend());
        pose.method_22907(class_7833.field_40716.rotation(motion.phase() * motion.spinAmount()));
        pose.method_22907(class_7833.field_40714.rotationDegrees(-45.0F * cast.blend()));
    }
}
