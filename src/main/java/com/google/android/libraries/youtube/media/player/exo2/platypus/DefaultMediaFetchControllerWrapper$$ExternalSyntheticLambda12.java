/*
 * Consumer that applies one captured HD/HDR-support flag to each PlaybackControllerWrapper it
 * receives, under the SyncLock.class monitor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

import java.util.function.Consumer;

import unnamed.SyncLock;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12 implements Consumer {
    public final boolean f$0;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12(boolean z) {
        this.f$0 = z;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a PlaybackControllerWrapper; any other object makes this cast throw
        // ClassCastException before the lock is taken.
        PlaybackControllerWrapper playbackControllerWrapper = (PlaybackControllerWrapper) obj;
        boolean z = this.f$0;
        synchronized (SyncLock.class) {
            playbackControllerWrapper.setHdHdrSupported(z);
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Keeps the default Consumer composition, where this consumer runs first and then the
        // given one.
        return Consumer.super.andThen(consumer);
    }
}
