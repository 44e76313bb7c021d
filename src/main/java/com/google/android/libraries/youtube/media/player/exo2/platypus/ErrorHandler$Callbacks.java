/*
 * Hooks that ErrorHandler needs from its owner: current time, a session's position, logging of
 * parse failures, notice of a retry, and final reporting to a listener.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.Listener;
import unnamed.PlatypusSession;
import unnamed.ErrorConverter;

public interface ErrorHandler$Callbacks {
    long getTimeMs();

    void logException(String videoId, PlatypusException exception);

    void onRetry(PlatypusSession session);

    void report(PlatypusSession session, Listener listener, ErrorConverter errorConverter);

    long getPositionMs(PlatypusSession session);
}
