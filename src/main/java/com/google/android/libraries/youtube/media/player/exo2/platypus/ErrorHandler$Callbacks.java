/*
 * Hooks that ErrorHandler needs from its owner: current time, a session's position, logging of
 * parse failures, notice of a retry, and final reporting to a listener.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import unnamed.EventSink;
import unnamed.PlaybackSession;
import unnamed.ErrorConverter;

public interface ErrorHandler$Callbacks {
    long getTimeMs();

    void logException(String videoId, PlatypusException exception);

    void onRetry(PlaybackSession session);

    void report(PlaybackSession session, EventSink listener, ErrorConverter errorConverter);

    long getPositionMs(PlaybackSession session);
}
