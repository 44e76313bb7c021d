package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.Time;

/**
 * Runnable that sends a seek to the captured time to the wrapper's fetch controller.
 * It runs as a task on the wrapper's scheduler (flag 45746771), which orders the calls, so it
 * does not take the player lock.
 */
public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda16 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;
    public final Time f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda16(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, Time time) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchController mediaFetchController = this.f$0.fetchController;
        mediaFetchController.onSeek(this.f$1);
    }
}
