/*
 * Supplies the captured PlayerCore's originalLengthMs, boxed. The field is read fresh on each
 * get(), so later changes are seen.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerCore;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda5 implements Supplier {
    public final PlayerCore f$0;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda5(PlayerCore playerCore) {
        this.f$0 = playerCore;
    }

    @Override
    public final Object get() {
        return this.f$0.originalLengthMs;
    }
}
