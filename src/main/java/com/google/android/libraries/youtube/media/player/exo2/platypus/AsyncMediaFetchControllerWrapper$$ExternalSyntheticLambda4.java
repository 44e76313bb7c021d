/*
 * Resets a ClipWrapper received as an Object. It sets the buffer state on its request handler back
 * to the default MediaState, then clears its video clip while holding the ClipRegistry class lock.
 * The buffer reset happens outside that lock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

import java.util.function.Consumer;

import unnamed.ClipRegistry;
import unnamed.MediaState;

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
        wrapper.request.handler.bufferState = MediaState.DEFAULT;
        synchronized (ClipRegistry.class) {
            wrapper.videoClip = null;
        }
    }
}
