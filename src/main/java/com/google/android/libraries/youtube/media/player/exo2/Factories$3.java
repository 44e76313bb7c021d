/*
 * Supplies the captured PlaybackSession's playerAdapter on each get(), so the adapter current at
 * call time is returned; Factories$4 reads the same field.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlaybackSession;

public class Factories$3 implements Supplier {
    final PlaybackSession session;

    public Factories$3(PlaybackSession playbackSession) {
        this.session = playbackSession;
    }

    @Override
    public final Object get() {
        return this.session.playerAdapter;
    }
}
