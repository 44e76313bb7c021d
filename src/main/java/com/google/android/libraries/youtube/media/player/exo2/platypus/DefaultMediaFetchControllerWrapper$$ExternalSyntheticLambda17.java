package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

/**
 * Runnable that sends the captured user preferences to the wrapper's fetch controller.
 * It runs as a task on the wrapper's scheduler (flag 45746771), which orders the calls, so it
 * does not take the player lock.
 */
public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda17 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;
    public final PlaybackAgnosticUserPreferences f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda17(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, PlaybackAgnosticUserPreferences playbackAgnosticUserPreferences) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = playbackAgnosticUserPreferences;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchController mediaFetchController = this.f$0.fetchController;
        mediaFetchController.setPlaybackAgnosticUserPreferences(this.f$1);
    }
}
