/*
 * Returns the playerConfig field of the captured VodPeriod, read fresh on each get so that a later
 * change to the field is seen by callers.
 */
package com.google.android.libraries.youtube.media.player.exo2.vod;

import com.google.common.base.Supplier;

import unnamed.VodPeriod;

public final class VodMediaPeriod$$ExternalSyntheticLambda1 implements Supplier {
    public final VodPeriod vodPeriod;

    public VodMediaPeriod$$ExternalSyntheticLambda1(VodPeriod vodPeriod) {
        this.vodPeriod = vodPeriod;
    }

    @Override
    public final Object get() {
        return this.vodPeriod.playerConfig;
    }
}
