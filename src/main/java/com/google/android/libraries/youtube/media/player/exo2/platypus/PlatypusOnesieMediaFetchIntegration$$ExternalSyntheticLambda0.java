/*
 * Error handler installed on the buffer manager by selectForPlayback: it casts each error to
 * PlatypusException and passes it, with the captured wrapper's request, to that wrapper's
 * errorHandler. An argument of any other type fails the cast.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.EventConsumer;

public final /* synthetic */ class PlatypusOnesieMediaFetchIntegration$$ExternalSyntheticLambda0 implements EventConsumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public /* synthetic */ PlatypusOnesieMediaFetchIntegration$$ExternalSyntheticLambda0(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.errorHandler.reportException((PlatypusException) obj, this.f$0.request);
    }
}
