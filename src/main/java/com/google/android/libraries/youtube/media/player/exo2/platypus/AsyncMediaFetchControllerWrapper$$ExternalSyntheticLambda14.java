/*
 * Hands a captured ViewportSize to the wrapper's MediaFetchController when run.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda14 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final ViewportSize viewportSize;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda14(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, ViewportSize viewportSize) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.viewportSize = viewportSize;
    }

    @Override
    public final void run() {
        // The controller field is read when run executes, not when this object is built. The size
        // therefore goes to whichever controller is set at that time.
        this.controllerWrapper.fetchController.onViewportSizeChange(this.viewportSize);
    }
}
