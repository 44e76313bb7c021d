/*
 * Runs on ErrorHandler's Handler to complete a dispatched error. It fills in a missing time from
 * the session's playback position. It reports non-fallback errors as they are, while fallback
 * errors first call onRetry and have the FallbackConfig flags applied before reporting.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;

import java.util.Optional;

import unnamed.EventSink;
import unnamed.PlaybackSession;
import unnamed.ErrorBuilder;
import unnamed.ErrorConverter;

public final class ErrorHandler$$ExternalSyntheticLambda2 implements Runnable {
    public final ErrorHandler handler;
    public final ErrorConverter converter;
    public final FallbackConfig config;
    public final PlaybackSession session;

    public ErrorHandler$$ExternalSyntheticLambda2(ErrorHandler handler, ErrorConverter converter, FallbackConfig config,
            PlaybackSession session) {
        this.handler = handler;
        this.converter = converter;
        this.config = config;
        this.session = session;
    }

    @Override
    public final void run() {
        boolean disableSsdai;
        boolean disableRetry;
        ErrorHandler handler = this.handler;
        ErrorConverter converterBuilder = this.converter;
        PlaybackSession session = this.session;
        FallbackConfig config = this.config;

        // Both flags are read outside the try, so a failure in these getters is not routed to
        // handleError.
        disableRetry = config.getDisableRetry();
        disableSsdai = config.getDisableSsdai();

        try {
            // Errors built by reportException already carry a time, so only errors without one get
            // the current position. The copy keeps all other fields.
            if (!converterBuilder.timestamp.isPresent()) {
                ErrorBuilder builder = new ErrorBuilder(converterBuilder);
                ErrorHandler$Callbacks callbacks = handler.callbacks;
                long pos = callbacks.getPositionMs(session);
                Long position = Long.valueOf(pos);
                builder.timeMs = Optional.of(position);
                converterBuilder = builder.build();
            }
            if (!converterBuilder.fallback) {
                ErrorHandler$Callbacks callbacks = handler.callbacks;
                EventSink sink = session.eventSink;
                callbacks.report(session, sink, converterBuilder);
            } else {
                ErrorHandler$Callbacks callbacks = handler.callbacks;
                callbacks.onRetry(session);
                // Marks the error so it is not retried, and fallback stays true.
                if (disableRetry) {
                    converterBuilder.fallback = true;
                    converterBuilder.retryDisabled = true;
                }
                // The SSDAI modifier is added only when retry is allowed. With disableRetry and
                // disableSsdai both true, only retryDisabled is set; with disableRetry false and
                // disableSsdai true, the modifier is added.
                if (disableSsdai && !disableRetry) {
                    ErrorHandler$$ExternalSyntheticLambda1 ssdaiOverride = new ErrorHandler$$ExternalSyntheticLambda1(0);
                    ErrorBuilder builder = new ErrorBuilder(converterBuilder);
                    // The modifier goes onto a copy, and converterBuilder is replaced by the
                    // rebuilt error before reporting.
                    builder.configModifiers.add(ssdaiOverride);
                    converterBuilder = builder.build();
                }
                EventSink listener = session.eventSink;
                callbacks.report(session, listener, converterBuilder);
            }
        } catch (RuntimeException exception) {
            handler.handleError(exception, session.eventSink);
        }
    }
}
