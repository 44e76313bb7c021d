package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

/**
 * Runnable that sends the app-background notice to the wrapper's fetch controller.
 * It runs as a task on the wrapper's scheduler (flag 45746771), which orders the calls, so it
 * does not take the player lock.
 */
public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda0 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda0(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchController mediaFetchController = this.f$0.fetchController;
        mediaFetchController.onAppEnterBackground();
    }
}
