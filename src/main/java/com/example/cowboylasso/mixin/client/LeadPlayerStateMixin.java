/*
 * Extends the player render state with three two-slot arrays indexed by class_1306 ordinal. Per
 * hand, they record whether the lead item is held, plus that hand's LeadMotion and LeadCastMotion
 * snapshots. Capture fills every slot, and the three getters only read them. Until capture has run
 * on a state, the getters therefore return false or null.
 */
package com.example.cowboylasso.mixin.client;

import com.example.cowboylasso.client.LeadCastMotion;
import com.example.cowboylasso.client.LeadMotion;
import com.example.cowboylasso.client.LeadPlayerState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1306;
import net.minecraft.class_1802;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10055.class)
public abstract class LeadPlayerStateMixin implements LeadPlayerState {
    /**
     * The length of 2 matches the two hands; indexing by ordinal would throw if class_1306 had
     * more values.
     */
    @Unique
    private boolean[] cowboyLasso$held = new boolean[2];

    @Unique
    private LeadMotion.Snapshot[] cowboyLasso$motions = new LeadMotion.Snapshot[2];

    @Unique
    private LeadCastMotion.Snapshot[] cowboyLasso$casts = new LeadCastMotion.Snapshot[2];

    @Override
    public void cowboyLasso$capture(class_742 player) {
        for (class_1306 hand : class_1306.values()) {
            int index = hand.ordinal();
            // The main hand reads method_6047's stack and the other hand reads method_6079's, so
            // each slot follows the player's main-arm setting rather than a fixed side.
            cowboyLasso$held[index] = (hand == player.method_6068()
                    ? player.method_6047()
                    : player.method_6079()).method_31574(class_1802.field_8719);
            // Snapshots are sampled for both hands even when neither holds a lead.
            cowboyLasso$motions[index] = LeadMotion.sample(player, hand);
            cowboyLasso$casts[index] = LeadCastMotion.sample(player, hand);
        }
    }

    @Override
    public boolean cowboyLasso$holdsLead(class_1306 hand) {
        return cowboyLasso$held[hand.ordinal()];
    }

    @Override
    public LeadMotion.Snapshot cowboyLasso$motion(class_1306 hand) {
        return cowboyLasso$motions[hand.ordinal()];
    }

    @Override
    public LeadCastMotion.Snapshot cowboyLasso$cast(class_1306 hand) {
        return cowboyLasso$casts[hand.ordinal()];
    }
}
