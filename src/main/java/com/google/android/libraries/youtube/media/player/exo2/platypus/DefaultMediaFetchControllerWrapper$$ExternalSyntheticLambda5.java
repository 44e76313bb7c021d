package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

/**
 * Runnable that sends a new viewport size to the wrapper's fetch controller.
 * It runs as a task on the wrapper's scheduler (flag 45746771), which orders the calls, so it
 * does not take the player lock.
 */
public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;
    public final ViewportSize f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, ViewportSize viewportSize) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = viewportSize;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchController mediaFetchController = this.f$0.fetchController;
        mediaFetchController.onViewportSizeChange(this.f$1);
    }
}
