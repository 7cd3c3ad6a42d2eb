/*
 * Adds a gripping arm to a held lead's item rendering. The injection runs at HEAD, before the
 * original draw. It samples LeadMotion and LeadCastMotion for the holding hand and applies
 * LeadCastMotion's first-person transform to the shared pose. It then draws the player's own arm
 * from its skin texture. That arm is drawn inside a push/pop pair, so its offset stays local while
 * the cast transform carries on into the original item draw.
 */
package com.example.cowboylasso.mixin.client;

import com.example.cowboylasso.client.LeadCastMotion;
import com.example.cowboylasso.client.LeadMotion;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1664;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5603;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_8685;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldLeadHandMixin {
    @Shadow
    @Final
    private class_898 field_4046;

    @Inject(method = "method_3233", at = @At("HEAD"))
    private void cowboyLasso$renderGripHand(
            class_1309 entity,
            class_1799 item,
            class_811 mode,
            boolean leftHand,
            class_4587 pose,
            class_4597 buffers,
            int light,
            CallbackInfo ci
    ) {
        // The method does nothing unless the mode check passes, the stack matches
        // class_1802.field_8719, and the entity is a class_742.
        if (!mode.method_29998() || !item.method_31574(class_1802.field_8719) || !(entity instanceof class_742 player)) return;
        // Direction is +1 for the right hand and -1 for the left; it mirrors the roll and the
        // sideways offset below.
        float direction = leftHand ? -1.0F : 1.0F;
        LeadMotion.Snapshot motion = LeadMotion.sample(player, leftHand ? class_1306.field_6182 : class_1306.field_6183);
        LeadCastMotion.Snapshot cast = LeadCastMotion.sample(player, leftHand ? class_1306.field_6182 : class_1306.field_6183);
        LeadCastMotion.applyFirstPersonTransform(pose, motion, cast);

        // Invisible players get no gripping arm drawn.
        if (player.method_5767()) return;

        // The renderer returned for this player is assumed to be a class_1007; the cast fails
        // otherwise.
        class_1007 renderer = (class_1007) field_4046.method_3953(player);
        class_591 model = renderer.method_4038();
        class_630 arm = leftHand ? model.field_27433 : model.field_3401;
        class_5603 root = arm.method_41921();
        float swingRoll = direction * 0.1F;
        // Slim skins shift the arm point by half a model pixel instead of one.
        boolean slim = player.method_52814().comp_1629() == class_8685.class_7920.field_41122;
        float armX = -direction * (slim ? 0.5F : 1.0F);
        float armY = 9.0F;
        // Rotates the offset (armX, 9) by swingRoll, adds the arm root, and divides by 16 to turn
        // model pixels into block units. For example, with the right hand and a wide skin, armX is
        // -1 and swingRoll is 0.1, giving x ≈ root.x - 0.995 - 0.898 ≈ root.x - 1.89 before the
        // divide.
        float worldX = (root.comp_2997() + armX * (float) Math.cos(swingRoll) - armY * (float) Math.sin(swingRoll)) / 16.0F;
        float worldY = (root.comp_2998() + armX * (float) Math.sin(swingRoll) + armY * (float) Math.cos(swingRoll)) / 16.0F;
        float worldZ = root.comp_2999() / 16.0F;

        pose.method_22903();
        pose.method_22907(class_7833.field_40714.rotationDegrees(-35.0F));
        // Translating by the negated point, after the -35 degree tilt, brings that arm point to
        // the pose origin.
        pose.method_46416(-worldX, -worldY, -worldZ);
        class_2960 skinTexture = player.method_52814().comp_1626();
        if (leftHand) {
            renderer.method_4221(pose, buffers, light, skinTexture, player.method_7348(class_1664.field_7568));
        } else {
            renderer.method_4220(pose, buffers, light, skinTexture, player.method_7348(class_1664.field_7570));
        }
        // Popping restores the pose, so the arm offset does not leak into the item draw.
        pose.method_22909();
    }
}
