/*
 * Per-arm lead queries on an object that takes a player through cowboyLasso$capture. The other
 * methods take only an arm and return whether it holds a lead, or its LeadMotion and
 * LeadCastMotion snapshots.
 */
package com.example.cowboylasso.client;

import net.minecraft.class_1306;
import net.minecraft.class_742;

public interface LeadPlayerState {
    void cowboyLasso$capture(class_742 player);

    boolean cowboyLasso$holdsLead(class_1306 hand);

    LeadMotion.Snapshot cowboyLasso$motion(class_1306 hand);

    LeadCastMotion.Snapshot cowboyLasso$cast(class_1306 hand);
}
