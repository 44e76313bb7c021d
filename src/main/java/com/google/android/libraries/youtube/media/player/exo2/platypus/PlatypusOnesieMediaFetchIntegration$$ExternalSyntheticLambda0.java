/*
 * Error handler installed on the buffer manager by selectForPlayback: it casts each error to
 * PlatypusException and passes it, with the captured wrapper's errorContext, to that wrapper's
 * exceptionHandler. An argument of any other type fails the cast.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.ErrorConsumer;

public final /* synthetic */ class PlatypusOnesieMediaFetchIntegration$$ExternalSyntheticLambda0 implements ErrorConsumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public /* synthetic */ PlatypusOnesieMediaFetchIntegration$$ExternalSyntheticLambda0(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj) {
        this.f$0.exceptionHandler.handle((PlatypusException) obj, this.f$0.errorContext);
    }
}
