/*
 * Supplies the captured PlaybackSession's playerConfig, read on each get(). Unlike the
 * bundle-based supplier, it has no default and returns whatever the field holds.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlaybackSession;

public final class Factories$$ExternalSyntheticLambda2 implements Supplier {
    public final PlaybackSession f$0;

    public Factories$$ExternalSyntheticLambda2(PlaybackSession playbackSession) {
        this.f$0 = playbackSession;
    }

    @Override
    public final Object get() {
        return this.f$0.playerConfig;
    }
}
