/*
 * Forwards a captured HD/HDR flag to each PlaybackControllerWrapper it receives, so one value can
 * be applied across many wrappers.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda8 implements Consumer {
    public final boolean supported;

    /**
     * Chaining falls back to the shared default, so the returned consumer runs this one first and
     * then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda8(boolean supported) {
        this.supported = supported;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((PlaybackControllerWrapper) obj).setHdHdrSupported(this.supported);
    }
}
