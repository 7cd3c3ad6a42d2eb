/*
 * Runs at the TAIL of method_62604, once the player's render state has been filled. It hands the
 * live player to the state's cowboyLasso$capture, so per-hand lead data is stored with the rest of
 * that frame's state. The cast succeeds because LeadPlayerStateMixin makes class_10055 implement
 * LeadPlayerState.
 */
package com.example.cowboylasso.mixin.client;

import com.example.cowboylasso.client.LeadPlayerState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class LeadPlayerExtractMixin {
    @Inject(method = "method_62604", at = @At("TAIL"))
    private void cowboyLasso$motion(class_742 player, class_10055 state, float delta, CallbackInfo ci) {
        ((LeadPlayerState) state).cowboyLasso$capture(player);
    }
}
