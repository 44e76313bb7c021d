/*
 * Sets a captured enabled value on each PlaybackControllerWrapper it receives, holding the
 * SyncLock class monitor during the call.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

import java.util.function.Consumer;

import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23 implements Consumer {
    public final boolean enabled;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackControllerWrapper playbackControllerWrapper = (PlaybackControllerWrapper) obj;
        boolean enabled = this.enabled;
        synchronized (SyncLock.class) {
            playbackControllerWrapper.setEnabled(enabled);
        }
    }

    /**
     * Delegates to the library default, which runs this consumer first and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
