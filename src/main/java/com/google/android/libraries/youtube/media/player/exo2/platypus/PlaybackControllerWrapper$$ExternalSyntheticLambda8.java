/*
 * Handles a Boolean readiness result for the wrapper. True marks the media-push source as loading.
 * False reports an UNEXPECTED_ERROR PlatypusException carrying the "c.surfaceNotPrepared" entry to
 * errorHandler with the current state.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import java.util.List;

import unnamed.ErrorCategory;
import java.util.function.Consumer;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda8 implements Consumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda8(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing means a null result throws NullPointerException here.
        boolean booleanValue = (Boolean) obj;
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        if (booleanValue) {
            MediaPushMediaSource mediaPushSource = playbackControllerWrapper.mediaSource;
            ErrorCategory category = ErrorCategory.ABR;
            mediaPushSource.loading = true;
        } else {
            ErrorHandler errorHandler = playbackControllerWrapper.errorHandler;
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.UNEXPECTED_ERROR);
            List errors = builder.details;
            // The entry is added to the builder's own list, and that same list object is handed to
            // the exception below.
            errors.add("c.surfaceNotPrepared");
            PlatypusException.ErrorType errorType = builder.errorType;
            // The cause is whatever the builder holds; this code never sets it.
            errorHandler.reportException(new PlatypusException(errorType, builder.cause, errors), playbackControllerWrapper.request);
        }
    }
}
