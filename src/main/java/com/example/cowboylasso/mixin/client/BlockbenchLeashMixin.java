/*
 * Draws a rope mesh from BlockbenchRopeMesh in place of the original rope rendering. At the head
 * of the injected static method it copies the source's offset, its two endpoints, and the block
 * and sky light at each end into a LeashState. It then passes that state to renderLeash along with
 * the current pose matrix and the buffers.
 */
package com.example.cowboylasso.mixin.client;

import com.example.cowboylasso.client.BlockbenchRopeMesh;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class BlockbenchLeashMixin {
    @Inject(method = "method_61049", at = @At("HEAD"), cancellable = true)
    private static void cowboyLasso$rope(
            class_4587 pose,
            class_4597 buffers,
            class_10017.class_10018 source,
            CallbackInfo ci
    ) {
        BlockbenchRopeMesh.LeashState leash = new BlockbenchRopeMesh.LeashState();
        leash.offset = source.field_53339;
        leash.start = source.field_53340;
        leash.end = source.field_53341;
        // Slack is always requested, whatever the source holds.
        leash.slack = true;
        leash.startBlockLight = source.field_53342;
        leash.startSkyLight = source.field_53344;
        leash.endBlockLight = source.field_53343;
        leash.endSkyLight = source.field_53345;
        // The original routine is cancelled only when renderLeash returns true, so a false result
        // lets the default drawing run as usual.
        if (BlockbenchRopeMesh.renderLeash(pose.method_23760().method_23761(), buffers, leash)) ci.cancel();
    }
}
