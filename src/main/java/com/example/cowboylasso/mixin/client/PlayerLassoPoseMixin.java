/*
 * Bends the arms of the player model after its own pose setup, for each hand whose captured state
 * holds the lead. Two blends run in order. The first is a standby spin pose weighted by motion
 * engagement, plus fixed preparation offsets. The second is a throw pose weighted by the cast
 * blend, so the throw increasingly overrides the spin as its blend approaches 1.
 */
package com.example.cowboylasso.mixin.client;

import com.example.cowboylasso.client.LeadCastMotion;
import com.example.cowboylasso.client.LeadMotion;
import com.example.cowboylasso.client.LeadPlayerState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1306;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_591.class)
public abstract class PlayerLassoPoseMixin {
    @Inject(method = "method_62110", at = @At("TAIL"))
    private void cowboyLasso$raiseArm(class_10055 state, CallbackInfo ci) {
        // When the state's field_53542 flag is set, both arms keep their vanilla pose.
        if (state.field_53542) return;
        LeadPlayerState lead = (LeadPlayerState) state;
        class_591 model = (class_591) (Object) this;
        for (class_1306 hand : class_1306.values()) {
            if (!lead.cowboyLasso$holdsLead(hand)) continue;
            LeadMotion.Snapshot motion = lead.cowboyLasso$motion(hand);
            LeadCastMotion.Snapshot cast = lead.cowboyLasso$cast(hand);
            float influence = motion.engagement();
            // Hands with no engagement, no preparation and no active cast are skipped untouched.
            if (influence <= 0.0F && motion.preparation() == 0.0F && !cast.active()) continue;

            class_630 arm = hand == class_1306.field_6183 ? model.field_3401 : model.field_27433;
            float direction = hand == class_1306.field_6183 ? 1.0F : -1.0F;
            float standbyPitch = LeadMotion.spinningArmPitch(motion);
            // Yaw and roll wobble with the spin phase around fixed offsets, scaled by spinAmount.
            // Roll's cosine lags the phase by 0.15 rad.
            float standbyYaw = direction * (-0.16F + (float) Math.sin(motion.phase()) * 0.065F * motion.spinAmount());
            float standbyRoll = direction * (0.12F + (float) Math.cos(motion.phase() - 0.15F) * 0.075F * motion.spinAmount());

            // After vanilla's walking/action animation runs, blend the lariat pose
            // onto the player model.
            arm.field_3654 += (standbyPitch - arm.field_3654) * influence + 0.12F * motion.preparation();
            arm.field_3675 += (standbyYaw - arm.field_3675) * influence;
            arm.field_3674 += (standbyRoll - arm.field_3674) * influence - direction * 0.05F * motion.preparation();

            // For example, with extension 1 and catchAmount 0, throwPitch = -1.4 - 0.2 = -1.6 rad.
            float throwPitch = -1.4F - 0.20F * cast.extension() + 0.16F * cast.catchAmount();
            float throwYaw = -direction * 0.12F;
            float throwRoll = direction * (0.055F + 0.045F * cast.catchAmount());
            // The throw blend starts from the already-blended standby angles; a blend of 0.5
            // closes half of the remaining gap.
            arm.field_3654 += (throwPitch - arm.field_3654) * cast.blend();
            arm.field_3675 += (throwYaw - arm.field_3675) * cast.blend();
            arm.field_3674 += (throwRoll - arm.field_3674) * cast.blend();
        }
    }
}
