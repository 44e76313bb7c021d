/*
 * Turns any Throwable into an UNEXPECTED_ERROR PlatypusException, with the throwable as cause and
 * an empty error list. It passes the result to errorHandler.onError with the wrapper's current
 * state.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.ArrayWrapper;
import unnamed.ThrowableConsumer;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda7 implements ThrowableConsumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda7(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        PlatypusException platypusException = new PlatypusException(PlatypusException.ErrorType.UNEXPECTED_ERROR, th, ArrayWrapper.EMPTY);
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        playbackControllerWrapper.errorHandler.reportException(platypusException, playbackControllerWrapper.request);
    }

    @Override
    public final void accept(Throwable th) {
        PlatypusException platypusException = new PlatypusException(PlatypusException.ErrorType.UNEXPECTED_ERROR, th, ArrayWrapper.EMPTY);
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        playbackControllerWrapper.errorHandler.reportException(platypusException, playbackControllerWrapper.request);
    }
}
