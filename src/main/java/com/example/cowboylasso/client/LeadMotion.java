/*
 * Derives per-arm values each frame. Engagement says whether that arm's hand holds field_8719,
 * preparation adds sneaking, and phase comes from field_6012 ticks. spinningArmPitch turns a
 * snapshot into an arm pitch.
 */
package com.example.cowboylasso.client;

import net.minecraft.class_1306;
import net.minecraft.class_1802;
import net.minecraft.class_742;

public final class LeadMotion {
    private static final float SPIN_RADIANS_PER_TICK = 0.45F;
    private static final float SPINNING_PITCH = -2.6F;

    public record Snapshot(float engagement, float preparation, float phase, float spinAmount) {}

    public static Snapshot sample(class_742 player, class_1306 hand) {
        // The main arm reads the main-hand stack; the other arm reads the off-hand stack.
        float engagement = (hand == player.method_6068() ? player.method_6047() : player.method_6079()).method_31574(class_1802.field_8719) ? 1.0F : 0.0F;
        float preparation = player.method_5715() ? engagement : 0.0F;
        // spinAmount is 1 when holding, 0.5 when also sneaking, and 0 otherwise. Phase grows by
        // 0.45 radians per tick.
        return new Snapshot(engagement, preparation, player.field_6012 * SPIN_RADIANS_PER_TICK, engagement - 0.5F * preparation);
    }

    public static float spinningArmPitch(Snapshot motion) {
        // At full spin the pitch stays within 0.1 of -2.6 radians, and it is exactly -2.6 at phase
        // 0.
        return SPINNING_PITCH + (float) Math.sin(motion.phase()) * 0.1F * motion.spinAmount();
    }
}
