/*
 * Closes a ClipWrapper received as an Object, as ClipWrapper.close does. It sets the state on its
 * playback's handler to CLOSED, then clears its video clip while holding the SyncLock class lock.
 * The state change happens outside that lock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

import java.util.function.Consumer;

import unnamed.ClipState;
import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4 implements Consumer {
    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4() {
    }

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4(int i) {
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object o) {
        ClipWrapper wrapper = (ClipWrapper) o;
        wrapper.clip.handler.state = ClipState.CLOSED;
        synchronized (SyncLock.class) {
            wrapper.videoClip = null;
        }
    }
}
