/*
 * Tells the wrapper's MediaFetchController that the app has entered the background.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda16 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda16(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        // The field read and the call both happen under the SyncLock class monitor. This orders
        // the notice against the other controller calls that take the same lock.
        synchronized (SyncLock.class) {
            asyncMediaFetchControllerWrapper.fetchController.onAppEnterBackground();
        }
    }
}
