/*
 * Posted by ErrorHandler.handleError: on the Handler thread it hands the fatal ErrorConverter to
 * the player's onError. The listener must be an EventListener, or the cast in run throws.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.EventListener;
import unnamed.EventSink;
import unnamed.ErrorConverter;

public final class ErrorHandler$$ExternalSyntheticLambda0 implements Runnable {
    public final EventSink listener;
    public final ErrorConverter converter;

    public ErrorHandler$$ExternalSyntheticLambda0(EventSink listener, ErrorConverter converter) {
        this.listener = listener;
        this.converter = converter;
    }

    @Override
    public final void run() {
        ((EventListener) this.listener).player.onError(this.converter);
    }
}
