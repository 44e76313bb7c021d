/*
 * Deferred task that hands the captured user preferences to the owner's media fetch controller.
 * The controller is read from the owner when the task runs, not when it is built.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda3 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackAgnosticUserPreferences preferences;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda3(AsyncMediaFetchControllerWrapper owner, PlaybackAgnosticUserPreferences preferences) {
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        this.owner.fetchController.setPlaybackAgnosticUserPreferences(this.preferences);
    }
}
